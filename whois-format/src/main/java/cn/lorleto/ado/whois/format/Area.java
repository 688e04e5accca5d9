/*
 * Models one area record with a numeric code, a name, optional aliases, a level and a parent code,
 * and makes records comparable to each other. The default methods let a caller match free text
 * loosely against the name or any alias, and build a display label.
 */
package cn.lorleto.ado.whois.format;

import cn.lorleto.ado.whois.format.enums.Level;

import java.util.Collections;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Predicate;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 区域信息接口。
 */
public interface Area extends Comparable<Area> {

  /**
   * 区域编码。
   *
   * @return 区域编码
   */
  @NotNull
  Long getCode();

  /**
   * 区域名称。
   *
   * @return 区域名称
   */
  @NotBlank
  String getName();

  /**
   * 区域别名。<br />
   * 例如: 新疆伊犁州伊宁市，别名为新疆伊犁哈萨克自治州伊宁市。
   *
   * @return 别名
   */
  default Set<String> getAlias() {
    // With no aliases, like tests only the name and name() returns the bare name.
    return Collections.emptySet();
  }

  /**
   * 区域级别。
   *
   * @return 区域级别
   */
  @NotNull
  Level getLevel();

  /**
   * 父级区域编号。
   *
   * @return 父级区域编号
   */
  Long getParentCode();

  /**
   * 判断输入名称是否与当前区域名称一致或互相包含。
   *
   * @param testName 检测名称
   * @return 是否包含测试名称
   */
  default boolean like(final String testName) {
    // A null name never matches, and returning early keeps contains from throwing.
    if (Objects.isNull(testName)) {
      return false;
    }

    // Matches in either direction, so 广州 matches 广州市 and 广州市天河区 also matches 广州市.
    final Predicate<String> predicate = name -> name.contains(testName) || testName.contains(name);
    // Wrapping in Optional makes a null alias set count as having no aliases.
    return predicate.test(getName()) || Optional
            .ofNullable(getAlias())
            .stream()
            .anyMatch(e -> e.stream().anyMatch(predicate));
  }

  /**
   * 名称。
   *
   * @return 名称
   */
  default String name() {
    // For name 伊宁市 with one alias A the label is 伊宁市(A); several aliases are joined by commas in
    // the set's iteration order.
    return Objects.isNull(getAlias()) || getAlias().isEmpty() ? getName()
            : String.format("%s(%s)", getName(), String.join(",", getAlias()));
  }

}
