/*
 * Declares a Feign client to the is-ado-ad service that fetches referer records for an ad at a
 * given ad location, returned as AdRefererDTO objects.
 */
package cn.lorleto.ado.ad.api.facade.v1;

import cn.lorleto.ado.ad.counter.api.facade.v1.dto.AdRefererDTO;
import cn.lorleto.ado.ad.api.facade.v1.support.Constant;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(
        path = RefererFacade.PATH,
        name = "is-ado-ad",
        url = Constant.API_URL,
        contextId = "ad-referer",
        primary = false
)
public interface RefererFacade {
    String PATH = "/rpc/v1/referer";

    /**
     * Both values go out as query parameters, for example GET /rpc/v1/referer?adId=5&adLocation=x.
     */
    @GetMapping
    List<AdRefererDTO> getByAd(@RequestParam("adId") Long adId, @RequestParam("adLocation") String adLocation);
}
