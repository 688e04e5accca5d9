/*
 * Binds app.sdk.analysis.base-url, the address of the analysis platform that the SDK's clients
 * call.
 */
package cn.lorleto.ado.analysis.sdk.autoconfigure;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;

@Data
@ConfigurationProperties("app.sdk.analysis")
public class AnalysisSdkProperties {

  /**
   * 平台地址
   */
  private String baseUrl;
}
