package cn.lorleto.ado.whois.format;

import cn.lorleto.ado.whois.format.enums.Level;

import java.util.List;
import java.util.Objects;

/**
 * 地区列表。
 */
public interface AreaList extends List<Area> {

  /**
   * 获取特定级别地区对象。
   *
   * @param level 层级
   * @return 地区对象
   */
  default Area get(final Level level) {
    // Returns the first area of that level in list order, or null when none exists.
    return stream().filter(e -> Objects.equals(level, e.getLevel())).findFirst().orElse(null);
  }

  /**
   * 第一个地区对象。
   *
   * @return 第一个地区
   */
  default Area first() {
    // Returns null, not an exception, on an empty list.
    return isEmpty() ? null : get(0);
  }

  /**
   * 最后一个地区对象。
   *
   * @return 最后一个地区
   */
  default Area last() {
    // Returns null on an empty list.
    return isEmpty() ? null : get(size() - 1);
  }

}
