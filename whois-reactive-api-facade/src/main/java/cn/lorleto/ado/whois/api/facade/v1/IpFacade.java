/*
 * Declares a reactive Feign client for the whois service's IP endpoints. Spring generates the
 * implementation, and each method returns a Mono for one HTTP GET under /rpc/v1/ips.
 */
package cn.lorleto.ado.whois.api.facade.v1;

import cn.lorleto.ado.whois.api.facade.v1.dto.IpRegionDTO;

import java.util.Map;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

import reactivefeign.spring.config.ReactiveFeignClient;

import reactor.core.publisher.Mono;

/**
 * The url resolves to an empty string when feign.whois.ip is unset, and primary = false keeps this
 * proxy from being the primary bean of its type.
 */
@RequestMapping("/rpc/v1/ips")
@ReactiveFeignClient(name = "is-ado-whois", url = "${feign.whois.ip:}", primary = false)
public interface IpFacade {

    /**
     * Fetches the region record for the given address.
     */
    @RequestMapping(value = "/{ip}", method = {RequestMethod.GET})
    Mono<IpRegionDTO> ip(@PathVariable(value = "ip") String ip);

    /**
     * Fetches a map from string keys to region records for the given address.
     */
    @RequestMapping(value = "/{ip}/details", method = {RequestMethod.GET})
    Mono<Map<String, IpRegionDTO>> detail(@PathVariable(value = "ip") String ip);
}
