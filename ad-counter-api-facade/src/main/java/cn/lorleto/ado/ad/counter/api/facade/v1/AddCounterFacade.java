/*
 * Declares a Spring Cloud OpenFeign client with one GET call to the service named
 * "is-ado-ad-counter", sending the ad id, ad location, day and minute index as query parameters
 * and reading an integer result.
 */
package cn.lorleto.ado.ad.counter.api.facade.v1;

import cn.lorleto.ado.ad.counter.api.facade.v1.support.Constant;

import java.time.LocalDate;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The contextId gives this client its own bean name and Feign configuration even though other
 * clients share the same service name.
 */
@Qualifier
@FeignClient(name = "is-ado-ad-counter", path = AddCounterFacade.PATH, contextId = "add-counter", primary = false,
        url = Constant.API_URL)
public interface AddCounterFacade {

    String PATH = "/rpc/v1/add-counters";

    /**
     * The Java parameter idx is sent under the query name minuteIdx, and day is declared with the
     * yyyy-MM-dd pattern.
     */
    @GetMapping
    Integer getFinished(@RequestParam("adId") Long adId, @RequestParam("adLocation") String adLocation,
                        @DateTimeFormat(pattern = "yyyy-MM-dd") @RequestParam("day") LocalDate day,
                        @RequestParam("minuteIdx") Integer idx);
}
