/*
 * Attached to each client that DefaultApiFactoryServiceImpl creates, and given that factory's
 * WorkflowSdkProperties, which apply does not read.
 */
package cn.lorleto.ado.workflow.sdk.support;

import cn.lorleto.ado.workflow.sdk.autoconfigure.WorkflowSdkProperties;

import feign.RequestInterceptor;
import feign.RequestTemplate;

import lombok.AllArgsConstructor;

/**
 * request 拦截器，目前不对请求做任何修改。
 */
@AllArgsConstructor
public class FeignAuthorizedInterceptor implements RequestInterceptor {
  private final WorkflowSdkProperties properties;

  @Override
  public void apply(RequestTemplate template) {
  }

}
