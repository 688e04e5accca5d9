package cn.lorleto.ado.line.bus.v1.dto;

import cn.lorleto.ado.line.bus.v1.enums.ClientTypeEnum;
import cn.lorleto.fx.common.lang.convert.Convertible;
import lombok.Data;

import java.io.Serializable;

/**
 * One access of a line by a client.
 */
@Data
public class AccessLogDTO implements Convertible, Serializable {
  private ClientTypeEnum clientType;
  private String line;
  private String host;
  private String ip;
  private String userAgent;
  /**
   * yyyy-MM-dd HH:mm:ss
   */
  private String time;
}
