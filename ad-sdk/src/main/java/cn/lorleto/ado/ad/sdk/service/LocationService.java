/*
 * Feign client that looks up locations either by id or by location text, and returns each result
 * as a Response of LocationDTO lists.
 */
package cn.lorleto.ado.ad.sdk.service;

import cn.lorleto.ado.ad.sdk.common.Response;
import cn.lorleto.ado.ad.sdk.dto.LocationDTO;

import feign.Param;
import feign.RequestLine;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface LocationService extends ApiService {

  @RequestLine("GET /location.htm?opt_type=query_location&locationIds={locationIds}")
  Response<List<LocationDTO>> getLocationByIds(@NotNull @Param("locationIds") String locationIds);

  /**
   * Overload for a single Long id; both overloads fill the same locationIds placeholder, and the
   * String form passes whatever text the caller prepared.
   */
  @RequestLine("GET /location.htm?opt_type=query_location&locationIds={locationIds}")
  Response<List<LocationDTO>> getLocationByIds(@NotNull @Param("locationIds") Long locationIds);

  /**
   * likeQuery is a primitive boolean, so the like_query value is always sent as true or false.
   */
  @RequestLine("GET /location.htm?opt_type=query_location&locations={locations}&like_query={like_query}")
  Response<List<LocationDTO>> findByLocations(@NotNull @Param("locations") String locations,
      @Param("like_query") boolean likeQuery);
}
