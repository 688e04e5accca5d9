/*
 * Binds the app.sdk.ad properties: the platform's base URL, the sign-in address, and the userId,
 * token and appCode sent when signing in.
 */
package cn.lorleto.ado.ad.sdk.autoconfigure;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 广告平台配置
 */
@Data
@ConfigurationProperties("app.sdk.ad")
public class AdSdkProperties {

  /**
   * 平台地址
   */
  private String baseUrl;

  /**
   * 登录地址
   */
  private String authUri;

  private Long userId;

  private String token;

  private String appCode;
}
