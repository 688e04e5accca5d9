/*
 * Holds the relative request path that BillService appends to the configured base URL.
 */
package cn.lorleto.ado.workflow.sdk.configuration;

public interface URIConfiguration {
  String QUERY_BILLITEMS_API = "/admin/interface/getADById.do";
}
