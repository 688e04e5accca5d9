/*
 * Feign client contract that fetches a bill's items and decodes them into a Response wrapping a
 * list.
 */
package cn.lorleto.ado.workflow.sdk.service;

import cn.lorleto.ado.workflow.sdk.common.Response;
import cn.lorleto.ado.workflow.sdk.configuration.URIConfiguration;
import cn.lorleto.ado.workflow.sdk.dto.BillItemDTO;

import feign.Param;
import feign.RequestLine;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface BillService extends ApiService {
  /**
   * For billId 42 this expands to GET /admin/interface/getADById.do?billId=42 against the base
   * URL.
   */
  @RequestLine("GET " + URIConfiguration.QUERY_BILLITEMS_API + "?billId={billId}")
  Response<List<BillItemDTO>> getBillItemsByBillId(@NotNull @Param("billId") Long billId);
}
