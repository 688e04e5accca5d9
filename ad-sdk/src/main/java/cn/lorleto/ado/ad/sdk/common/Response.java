/*
 * A generic envelope for a platform reply: a status text, a message and the typed data.
 */
package cn.lorleto.ado.ad.sdk.common;

import lombok.Data;

/**
 * 平台响应
 */
@Data
public class Response<T> {

  private String status;

  private String message;

  private T data;
}
