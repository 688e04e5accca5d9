/*
 * Feign client for launch information, queried over a date range, from a start date onward, or for
 * one ad within a range; dates pass through LocalDateExpander and results come back wrapped in
 * Response.
 */
package cn.lorleto.ado.ad.sdk.service;

import cn.lorleto.ado.ad.sdk.common.Response;
import cn.lorleto.ado.ad.sdk.dto.LaunchDTO;
import cn.lorleto.ado.ad.sdk.expander.LocalDateExpander;

import feign.Param;
import feign.RequestLine;

import java.time.LocalDate;
import java.util.List;

import javax.validation.constraints.NotNull;

public interface LaunchService extends ApiService {

  /**
   * The two dates fill ad_start_date and ad_end_date, with exclude_zhanNai=true fixed in the
   * template.
   */
  @RequestLine("GET /launch.htm?opt_type=get_launch_info&ad_start_date={startDate}&ad_end_date={endDate}&exclude_zhanNai=true")
  Response<List<LaunchDTO>> list(
      @NotNull @Param(value = "startDate", expander = LocalDateExpander.class) LocalDate startDate,
      @NotNull @Param(value = "endDate", expander = LocalDateExpander.class) LocalDate endDate);

  /**
   * Same query without ad_end_date, so only the start bound is sent.
   */
  @RequestLine("GET /launch.htm?opt_type=get_launch_info&ad_start_date={startDate}&exclude_zhanNai=true")
  Response<List<LaunchDTO>> listAfter(
      @NotNull @Param(value = "startDate", expander = LocalDateExpander.class) LocalDate startDate);

  /**
   * Unlike the other two queries, this one omits exclude_zhanNai; adId is expanded with Feign's
   * default toString.
   */
  @RequestLine("GET /launch.htm?opt_type=get_launch_info&ad_id={adId}&ad_start_date={startDate}&ad_end_date={endDate}")
  Response<List<LaunchDTO>> listByAdId(@NotNull @Param("adId") Long adId,
      @NotNull @Param(value = "startDate", expander = LocalDateExpander.class) LocalDate startDate,
      @NotNull @Param(value = "endDate", expander = LocalDateExpander.class) LocalDate endDate);
}
