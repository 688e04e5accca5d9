/*
 * Produces an instance of the requested ApiService subtype from its class object.
 */
package cn.lorleto.ado.analysis.sdk;

import cn.lorleto.ado.analysis.sdk.service.ApiService;

public interface ApiFactoryService {

  <T extends ApiService> T create(Class<T> apiServiceClass);
}
