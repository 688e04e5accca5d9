/*
 * Declares a Feign client for the counters path on the "is-ado-ad-counter" service with two GET
 * calls: one for a single ad and location on a date, and one for every counter DTO on a date.
 */
package cn.lorleto.ado.ad.counter.api.facade.v1;

import cn.lorleto.ado.ad.counter.api.facade.v1.dto.AdCounterDTO;
import cn.lorleto.ado.ad.counter.api.facade.v1.support.Constant;

import java.time.LocalDate;
import java.util.List;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Qualifier
@FeignClient(name = "is-ado-ad-counter", path = CounterFacade.PATH, contextId = "counter", primary = false,
        url = Constant.API_URL)
public interface CounterFacade {

    String PATH = "/rpc/v1/counters";

    /**
     * Both methods GET the same base path; the params condition naming adId and adLocation is what
     * distinguishes this mapping from the date-only listing.
     */
    @GetMapping(params = {"adId", "adLocation"})
    AdCounterDTO getAdCounterByAd(@RequestParam("adId") Long adId, @RequestParam("adLocation") String adLocation,
                                  @DateTimeFormat(pattern = "yyyy-MM-dd") @RequestParam("date") LocalDate date);

    /**
     * Returns the counters for the given date as a list rather than one DTO.
     */
    @GetMapping
    List<AdCounterDTO> listAdCountersByDate(@DateTimeFormat(pattern = "yyyy-MM-dd") @RequestParam("date") LocalDate date);
}
