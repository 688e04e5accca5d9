/*
 * Declares a Feign client for the add report endpoint: calling getReport sends a GET with the ad
 * id array and the two dates filled into the query string, the array rendered by ArrayExpander and
 * each date by LocalDateExpander, and the JSON body decoded into a Response holding a list of
 * AddReportDTO.
 */
package cn.lorleto.ado.analysis.sdk.service;

import cn.lorleto.ado.analysis.sdk.common.Response;
import cn.lorleto.ado.analysis.sdk.dto.AddReportDTO;
import cn.lorleto.ado.analysis.sdk.expander.ArrayExpander;
import cn.lorleto.ado.analysis.sdk.expander.LocalDateExpander;

import feign.Param;
import feign.RequestLine;

import java.time.LocalDate;
import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * Extending ApiService gives the request JSON headers, and lets
 * DefaultApiFactoryServiceImpl.create build a proxy for it with the base URL.
 */
public interface AddReportService extends ApiService{

  /**
   * 查询广告报表 GET/api/add_report.jsp?beginDate={beginDate}&endDate={endDate}&adIds={adIds}
   * @param adIds 广告id 数组
   * @param beginDate 开始日期
   * @param endDate 结束日期
   * @return  响应结果
   */
  @RequestLine("GET /api/add_report.jsp?beginDate={beginDate}&endDate={endDate}&adIds={adIds}")
  public Response<List<AddReportDTO>> getReport(@NotNull @Param(value = "adIds", expander = ArrayExpander.class) Long[] adIds,
      @NotNull @Param(value = "beginDate", expander = LocalDateExpander.class) LocalDate beginDate,
      @NotNull @Param(value = "endDate", expander = LocalDateExpander.class) LocalDate endDate);
}
