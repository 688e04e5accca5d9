/*
 * Declares a Feign client to the is-ado-ad service that looks up one location by its id.
 */
package cn.lorleto.ado.ad.api.facade.v1;

import cn.lorleto.ado.ad.sdk.dto.LocationDTO;
import cn.lorleto.ado.ad.api.facade.v1.support.Constant;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;

@FeignClient(
        path = LocationFacade.PATH,
        name = "is-ado-ad",
        url = Constant.API_URL,
        contextId = "location",
        primary = false
)
public interface LocationFacade {
    String PATH = "/rpc/v1/locations";

    /**
     * The id fills the path segment, so id 7 is sent as GET /rpc/v1/locations/7.
     */
    @GetMapping("/{id}")
    LocationDTO getById(@PathVariable Long id);
}
