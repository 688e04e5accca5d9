/*
 * Holds the request paths of the two report query endpoints.
 */
package cn.lorleto.ado.analysis.sdk.configuration;

public interface URIConfiguration {
  String QUERY_ADC_REPORT_API = "/api/adc_report.jsp";
  String QUERY_ADD_REPORT_API = "/api/add_report.jsp";
}
