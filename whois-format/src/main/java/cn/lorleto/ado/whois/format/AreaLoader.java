/*
 * Supplies the full set of areas and can dump them as an indented code listing.
 */
package cn.lorleto.ado.whois.format;

import cn.lorleto.ado.whois.format.exception.AreaLoadException;

import java.io.PrintWriter;
import java.util.Set;

/**
 * 区域加载。
 */
public interface AreaLoader {

  /**
   * 加载区域信息。
   *
   * @return 区域信息列表
   * @throws AreaLoadException 地区加载异常
   */
  Set<Area> load() throws AreaLoadException;

  /**
   * 打印区域代码。
   *
   * @param printWriter 打印流
   */
  default void print(final PrintWriter printWriter) {
    // Each print calls load again, and lines follow the set's iteration order.
    final Set<Area> areas = load();
    for (final Area area : areas) {
      // Adds one leading space per level value, then the code, a tab and the name.
      String line = String.format("%s%s\t%s",
              " ".repeat(area.getLevel().level),
              area.getCode(),
              area.getName());
      printWriter.println(line);
    }
  }
}
