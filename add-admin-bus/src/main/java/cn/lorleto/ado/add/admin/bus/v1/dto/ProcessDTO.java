/*
 * Serializable holder linking a task and a quarter to a limit key and a curve of values that
 * starts at an index. It also carries ad location, area, cost, priority, cookie, URL and resource
 * fields.
 */
package cn.lorleto.ado.add.admin.bus.v1.dto;

import cn.lorleto.fx.common.lang.convert.Convertible;
import lombok.Data;

import java.io.Serializable;

@Data
public class ProcessDTO implements Convertible, Serializable {
  private Long   id;
  private Long   taskId;
  private Integer quarterFlag;
  private String limitKey;
  /**
   * Being primitive, this reads 0 when unset, while the boxed fields read null.
   */
  private int    curveStartIdx;
  /**
   * Lombok's generated equals and hashCode compare array fields by content.
   */
  private Long[] curve;

  private Long   adId;
  private Long   adLocationId;
  private String adLocation;
  private String[] areas;
  private String[] adAreas;
  private Short  cost;
  private String customerFlag;
  private Short  priority;
  private Integer uvCookieTime;
  private Short  repeat;
  private Boolean https;

  private String[] urls;

  private String[] postUrls;

  private Long[]   resLocationIds;
}
