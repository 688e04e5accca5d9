package cn.lorleto.ado.whois.format;

import cn.lorleto.ado.whois.format.exception.AreaFormatException;

/**
 * 地区格式化服务。
 */
public interface AreaFormatter {

  /**
   * 根据全称或区域名称或编码解析地区信息。
   *
   * @param name 全称或区域名称或编码
   * @return 地区信息列表
   * @throws AreaFormatException 地区格式化异常
   */
  AreaList format(final String name) throws AreaFormatException;

}
