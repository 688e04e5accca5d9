/*
 * Declares a Feign client to the is-ado-ad service that fetches published launches as LaunchDTO
 * objects.
 */
package cn.lorleto.ado.ad.api.facade.v1;

import cn.lorleto.ado.ad.sdk.dto.LaunchDTO;
import cn.lorleto.ado.ad.api.facade.v1.support.Constant;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;

@FeignClient(
        path = LaunchFacade.PATH,
        name = "is-ado-ad",
        url = Constant.API_URL,
        contextId = "launch",
        primary = false
)
public interface LaunchFacade {
    String PATH = "/rpc/v1/launches";

    /**
     * Issues GET /rpc/v1/launches/published with no parameters and maps the response body to a
     * list.
     */
    @GetMapping("/published")
    List<LaunchDTO> listPublishedLaunches();
}
