/*
 * Declares a Feign client for the referers path on the "is-ado-ad-counter" service, fetching
 * referer DTOs for an hour, either grouped into a map or for a single ad launch.
 */
package cn.lorleto.ado.ad.counter.api.facade.v1;

import cn.lorleto.ado.ad.counter.api.facade.v1.dto.AdRefererDTO;
import cn.lorleto.ado.ad.counter.api.facade.v1.support.Constant;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@Qualifier
@FeignClient(name = "is-ado-ad-counter", path = RefererFacade.PATH, contextId = "referer", primary = false,
        url = Constant.API_URL)
public interface RefererFacade {

    String PATH = "/rpc/v1/referers";

    /**
     * GETs the base path for an hour and returns the lists grouped under string keys.
     */
    @RequestMapping(method = RequestMethod.GET)
    Map<String, List<AdRefererDTO>> getAll(@RequestParam("hour") Integer hour);

    /**
     * The value is appended to PATH, so this call GETs /rpc/v1/referers/launch, narrowing the
     * result to one adId and adLocation for the hour.
     */
    @RequestMapping(value = "/launch", method = RequestMethod.GET)
    List<AdRefererDTO> getByLaunch(@RequestParam("adId") Long adId,
                                   @RequestParam("adLocation") String adLocation,
                                   @RequestParam("hour") Integer hour);
}
