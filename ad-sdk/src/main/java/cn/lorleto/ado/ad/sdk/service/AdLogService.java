/*
 * Declares a Feign call that fetches ad log records whose creation time lies between two instants,
 * both formatted by LocalDateTimeExpander.
 */
package cn.lorleto.ado.ad.sdk.service;

import cn.lorleto.ado.ad.sdk.dto.AdLogDTO;
import cn.lorleto.ado.ad.sdk.expander.LocalDateTimeExpander;

import feign.Param;
import feign.RequestLine;

import java.time.LocalDateTime;
import java.util.List;

import javax.validation.constraints.NotNull;

public interface AdLogService extends ApiService {

  /**
   * pageSize=99999 asks for one large page, and unlike the other clients the result is a plain
   * list rather than a Response wrapper.
   */
  @RequestLine("GET /listForJson.htm?pageSize=99999&q_ge_createDate_t={timeBegin}&q_le_createDate_t={timeEnd}")
  List<AdLogDTO> list(
      @NotNull @Param(value = "timeBegin", expander = LocalDateTimeExpander.class) LocalDateTime timeBegin,
      @NotNull @Param(value = "timeEnd", expander = LocalDateTimeExpander.class) LocalDateTime timeEnd);
}
