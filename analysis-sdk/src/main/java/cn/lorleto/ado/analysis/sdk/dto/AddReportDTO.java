/*
 * Lombok data holder for one ad's report on a date, with target and show counts.
 */
package cn.lorleto.ado.analysis.sdk.dto;

import cn.lorleto.ado.common.pojo.AdKeyable;

import java.time.LocalDate;

import lombok.Data;

@Data
public class AddReportDTO implements AdKeyable {

  private Long adId;
  private String adLocation;
  private Long target;
  private Long show;
  private LocalDate reportDate;
}
