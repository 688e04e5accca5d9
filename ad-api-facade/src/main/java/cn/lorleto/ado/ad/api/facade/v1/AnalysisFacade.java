/*
 * Declares a Feign client for the is-ado-ad service whose single call issues GET /rpc/v1/analysis
 * with adId and adLocation query parameters and returns a list of strings.
 */
package cn.lorleto.ado.ad.api.facade.v1;

import cn.lorleto.ado.ad.api.facade.v1.support.Constant;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * contextId keeps this client's bean apart from the other clients that share the name is-ado-ad.
 */
@FeignClient(
        path = AnalysisFacade.PATH,
        name = "is-ado-ad",
        url = Constant.API_URL,
        contextId = "analysis",
        primary = false
)
public interface AnalysisFacade {
    String PATH = "/rpc/v1/analysis";

    @GetMapping
    List<String> getUrls(@RequestParam("adId") Long adId, @RequestParam("adLocation") String adLocation);
}
