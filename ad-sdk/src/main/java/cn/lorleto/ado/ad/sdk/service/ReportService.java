/*
 * Feign client for report rows per ad and location; ArrayExpander comma-joins the id arrays and
 * LocalDateExpander formats the start and end dates.
 */
package cn.lorleto.ado.ad.sdk.service;

import cn.lorleto.ado.ad.sdk.common.Response;
import cn.lorleto.ado.ad.sdk.dto.ReportDTO;
import cn.lorleto.ado.ad.sdk.expander.ArrayExpander;
import cn.lorleto.ado.ad.sdk.expander.LocalDateExpander;

import feign.Param;
import feign.RequestLine;

import java.time.LocalDate;
import java.util.List;

import javax.validation.constraints.NotNull;

public interface ReportService extends ApiService {

  /**
   * For example, adIds {1L, 2L} and locationIds {5L} fill ad_ids=1,2 and location_ids=5; arrays
   * must be object arrays like the declared Long[] to pass the expander's cast.
   */
  @RequestLine("GET /report.htm?opt_type=get_ad_location_report&ad_ids={adIds}&location_ids={locationIds}&start_date={startDate}&end_date={endDate}")
  Response<List<ReportDTO>> query(
      @NotNull @Param(value = "adIds", expander = ArrayExpander.class) Long[] adIds,
      @NotNull @Param(value = "locationIds", expander = ArrayExpander.class) Long[] locationIds,
      @NotNull @Param(value = "startDate", expander = LocalDateExpander.class) LocalDate startDate,
      @NotNull @Param(value = "endDate", expander = LocalDateExpander.class) LocalDate endDate);
}
