package cn.lorleto.ado.analysis.sdk.service;

import cn.lorleto.ado.analysis.sdk.common.Response;
import cn.lorleto.ado.analysis.sdk.dto.AdcReportDTO;
import cn.lorleto.ado.analysis.sdk.expander.ArrayExpander;
import cn.lorleto.ado.analysis.sdk.expander.LocalDateExpander;

import feign.Param;
import feign.RequestLine;

import java.time.LocalDate;
import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * <p>描述： oe广告报表接口</p>
 **/
public interface AdcReportService extends ApiService {

  /**
   * 查询广告报表 GET/api/adc_report.jsp?beginDate={beginDate}&endDate={endDate}&adIds={adIds}
   * @param adIds 广告id 数组
   * @param beginDate 开始日期
   * @param endDate 结束日期
   * @return  响应结果
   */
  @RequestLine("GET /api/adc_report.jsp?beginDate={beginDate}&endDate={endDate}&adIds={adIds}")
  public Response<List<AdcReportDTO>> getReport(@NotNull @Param(value = "adIds", expander = ArrayExpander.class) Long[] adIds,
      @NotNull @Param(value = "beginDate", expander = LocalDateExpander.class) LocalDate beginDate,
      @NotNull @Param(value = "endDate", expander = LocalDateExpander.class) LocalDate endDate);
}
