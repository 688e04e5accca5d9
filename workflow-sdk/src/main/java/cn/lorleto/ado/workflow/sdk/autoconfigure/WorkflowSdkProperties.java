/*
 * Binds app.sdk.workflow.base-url, the platform address that the SDK's clients send their calls
 * to.
 */
package cn.lorleto.ado.workflow.sdk.autoconfigure;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;

@Data
@ConfigurationProperties("app.sdk.workflow")
public class WorkflowSdkProperties {

  /**
   * 平台地址
   */
  private String baseUrl;
}
