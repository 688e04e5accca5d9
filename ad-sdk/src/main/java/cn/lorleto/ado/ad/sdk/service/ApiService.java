/*
 * Shared JSON Content-Type and Accept headers, applied through @Headers to the Feign clients that
 * extend this interface.
 */
package cn.lorleto.ado.ad.sdk.service;

import feign.Headers;

@Headers({ApiService.CONTENT_TYPE, ApiService.ACCEPT})
public interface ApiService {

  String CONTENT_TYPE = "Content-Type: application/json";

  String ACCEPT = "Accept: application/json";
}
