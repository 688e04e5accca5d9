/*
 * Starts a non-web context with the reactive whois clients enabled and feign.whois.ip pointing at
 * a MockWebServer, then checks both IpFacade calls. Both replies are queued before any call and
 * are served in order, so ip must be called before detail. Each Mono is blocked on before
 * takeRequest, so the request has been recorded when it is read.
 */
package cn.lorleto.ado.whois.api.facade.v1;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cn.lorleto.ado.whois.api.facade.v1.enums.ProviderEnum;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.jupiter.api.Test;
import org.springframework.boot.WebApplicationType;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;

/**
 * The reactive IP facade of a service that enables it, against a local server playing is-ado-whois.
 */
class WhoisReactiveFeignClientsTest {

    @EnableAutoConfiguration
    @EnableWhoisReactiveFeignClients
    static class Service {
    }

    @Test
    void ipGetsTheRegionAndTheDetailsOfAnIp() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setHeader("Content-Type", "application/json")
                    .setBody("{\"ip\":\"1.2.3.4\",\"provider\":\"QQ\",\"province\":\"广东省\",\"city\":\"广州市\"}"));
            server.enqueue(new MockResponse().setHeader("Content-Type", "application/json")
                    .setBody("{\"BAIDU\":{\"provider\":\"BAIDU\",\"city\":\"深圳市\"}}"));
            server.start();
            try (var service = new SpringApplicationBuilder(Service.class).web(WebApplicationType.NONE)
                    .run("--feign.whois.ip=http://localhost:" + server.getPort())) {
                IpFacade ip = service.getBean(IpFacade.class);
                var region = ip.ip("1.2.3.4").block();
                // The protocol is cut from the end of the request line, so only the method and
                // path are compared.
                assertEquals("GET /rpc/v1/ips/1.2.3.4", server.takeRequest().getRequestLine().replace(" HTTP/1.1", ""));
                assertEquals(ProviderEnum.QQ, region.getProvider());
                assertEquals("广州市", region.getCity());

                var detail = ip.detail("1.2.3.4").block();
                assertEquals("GET /rpc/v1/ips/1.2.3.4/details", server.takeRequest().getRequestLine().replace(" HTTP/1.1", ""));
                // detail is keyed by the provider name as text, so the lookup uses the enum's
                // name().
                assertEquals("深圳市", detail.get(ProviderEnum.BAIDU.name()).getCity());
            }
        }
    }
}
