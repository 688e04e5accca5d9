/*
 * Defines one factory method that builds a callable client for an ApiService subinterface.
 */
package cn.lorleto.ado.workflow.sdk;

import cn.lorleto.ado.workflow.sdk.service.ApiService;

public interface ApiFactoryService {
  <T extends ApiService> T create(Class<T> apiClass);
}
