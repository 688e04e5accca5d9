/*
 * Base of the client interfaces; its Feign @Headers make extending interfaces send and accept
 * JSON.
 */
package cn.lorleto.ado.workflow.sdk.service;

import feign.Headers;

/**
 * contentType 常量。
 */
@Headers({
    ApiService.CONTENT_TYPE,
    ApiService.ACCEPT
})
public interface ApiService {
  String CONTENT_TYPE = "Content-Type: application/json";
  String ACCEPT = "Accept: application/json";
}
