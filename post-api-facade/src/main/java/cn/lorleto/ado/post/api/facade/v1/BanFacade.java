/*
 * Declares a reactive Feign client that asks the post service, by HTTP GET, for the set of ban
 * keys matching an optional ip and cookie, and returns them as a Mono. Its base URL is a
 * placeholder property that defaults to empty.
 */
package cn.lorleto.ado.post.api.facade.v1;

import static cn.lorleto.ado.post.api.facade.v1.support.Constant.API_URL;

import java.util.Set;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

import reactivefeign.spring.config.ReactiveFeignClient;

import reactor.core.publisher.Mono;

/**
 * With primary set to false, this client proxy is not marked as the primary bean of its type.
 */
@ReactiveFeignClient(
        primary = false,
        name = "is-ado-post",
        path = BanFacade.PATH,
        url = API_URL
)
public interface BanFacade {
    /**
     * The GET mapping adds no path of its own, so ban-key queries go to exactly this path, and
     * either parameter may be left out.
     */
    String PATH = "/rpc/v1/bans";

    /**
     * Query ban keys.
     *
     * @param ip     the ip
     * @param cookie the cookie
     * @return the set of ban keys
     */
    @RequestMapping(method = RequestMethod.GET)
    Mono<Set<String>> geBanKeys(@RequestParam(value = "ip", required = false) String ip,
                                @RequestParam(value = "cookie", required = false) String cookie);
}
