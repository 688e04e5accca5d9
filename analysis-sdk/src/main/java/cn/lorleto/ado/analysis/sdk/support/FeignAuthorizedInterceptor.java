/*
 * Feign request interceptor attached to every client the factory builds.
 */
package cn.lorleto.ado.analysis.sdk.support;

import cn.lorleto.ado.analysis.sdk.autoconfigure.AnalysisSdkProperties;

import feign.RequestInterceptor;
import feign.RequestTemplate;

import lombok.AllArgsConstructor;

/**
 * <p>描述： feign 请求token处理</p>
 **/
@AllArgsConstructor
public class FeignAuthorizedInterceptor implements RequestInterceptor {
  private final AnalysisSdkProperties properties;

  /**
   * Feign calls this for each request before sending it, so changes here affect every ApiService
   * call.
   */
  @Override
  public void apply(RequestTemplate template) {
    // 目前不对请求做任何处理
  }
}
