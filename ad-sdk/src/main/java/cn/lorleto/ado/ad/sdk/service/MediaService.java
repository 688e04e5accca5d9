/*
 * Feign client that fetches the media of one launch id, sent as the launchIds value with
 * validity=all fixed, and returns them wrapped in Response.
 */
package cn.lorleto.ado.ad.sdk.service;

import cn.lorleto.ado.ad.sdk.common.Response;
import cn.lorleto.ado.ad.sdk.dto.MediaDTO;

import feign.Param;
import feign.RequestLine;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface MediaService extends ApiService {

  @RequestLine("GET /getMedia.htm?validity=all&launchIds={launchId}")
  Response<List<MediaDTO>> queryByLaunch(@NotNull @Param("launchId") Long launchId);
}
