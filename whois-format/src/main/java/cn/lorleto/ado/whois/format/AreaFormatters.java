/*
 * Gives static access to one formatter over the built-in CSV data, with no Spring wiring and no
 * caching.
 */
package cn.lorleto.ado.whois.format;

import cn.lorleto.ado.whois.format.exception.AreaFormatException;
import cn.lorleto.ado.whois.format.loader.CSVAreaLoader;
import cn.lorleto.ado.whois.format.support.DefaultAreaFormatter;

/**
 * 区域格式化工具类。
 */
public class AreaFormatters {

  /**
   * Built once when the class initialises, and shared by every call.
   */
  private static final AreaFormatter formatter = new DefaultAreaFormatter(new CSVAreaLoader());

  /**
   * 根据全称或区域名称或编码解析地区信息。
   *
   * @param name 全称或区域名称或编码
   * @return 地区信息列表
   * @throws AreaFormatException 地区格式化异常
   */
  public static AreaList format(final String name) throws AreaFormatException {
    return formatter.format(name);
  }

  public static void main(String[] args) {
    System.out.println(format("广东广州天河"));
  }
}
