/*
 * Feign applies this type-level @Headers to interfaces extending it, so their requests send and
 * accept JSON.
 */
package cn.lorleto.ado.analysis.sdk.service;

import feign.Headers;

/**
 * api service 基础接口
 **/
@Headers({ApiService.CONTENT_TYPE, ApiService.ACCEPT})
public interface ApiService {
  String CONTENT_TYPE = "Content-Type: application/json";
  String ACCEPT = "Accept: application/json";
}
