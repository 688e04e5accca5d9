/*
 * Holds one report row of show and click counts for an ad at a location on one date, with Lombok
 * generating accessors, equals and toString.
 */
package cn.lorleto.ado.ad.sdk.dto;

import cn.lorleto.ado.common.pojo.AdKeyable;
import cn.lorleto.fx.common.lang.convert.Convertible;

import java.time.LocalDate;

import lombok.Data;

@Data
public class ReportDTO implements Convertible, AdKeyable {

  private Long adId;

  private String adLocation;

  private Long showPv;

  private Long showUv;

  private Long showIp;

  private Long clickPv;

  private Long clickUv;

  private Long clickIp;

  private LocalDate dataDate;
}
