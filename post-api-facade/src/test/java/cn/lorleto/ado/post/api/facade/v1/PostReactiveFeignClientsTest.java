/*
 * Starts a non-web Spring Boot context with the reactive post Feign clients enabled and the
 * is-ado-post URL pointed at a MockWebServer. It then calls BanFacade.geBanKeys once and checks
 * both sides of the call. On the result side, the queued JSON array must come back as a set of ban
 * keys. On the request side, the client must send one GET to the bans path with the IP and cookie
 * as query parameters.
 */
package cn.lorleto.ado.post.api.facade.v1;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Set;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.jupiter.api.Test;
import org.springframework.boot.WebApplicationType;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;

/**
 * The reactive ban facade of a service that enables it, against a local server playing is-ado-post.
 */
class PostReactiveFeignClientsTest {

    @EnableAutoConfiguration
    @EnablePostReactiveFeignClients
    static class Service {
    }

    @Test
    void banGetsTheBanKeysOfAnIpAndCookie() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // The single queued reply; its Content-Type header marks the body as JSON so the
            // client decodes the array into the set.
            server.enqueue(new MockResponse().setHeader("Content-Type", "application/json").setBody("[\"ip:1.2.3.4\"]"));
            server.start();
            // The direct-url argument sends the client's calls to the mock server's port, and
            // WebApplicationType.NONE keeps the context from opening an HTTP server of its own.
            try (var service = new SpringApplicationBuilder(Service.class).web(WebApplicationType.NONE)
                    .run("--service.direct-url.is-ado-post=http://localhost:" + server.getPort())) {
                // block() waits for the Mono to finish, so the request has surely reached the
                // server before takeRequest reads it below.
                Set<String> keys = service.getBean(BanFacade.class).geBanKeys("1.2.3.4", "c1").block();
                assertEquals(Set.of("ip:1.2.3.4"), keys);
                var request = server.takeRequest();
                assertEquals("GET", request.getMethod());
                var url = request.getRequestUrl();
                // The trailing slash is part of the expected path, so a client mapping without it
                // fails here.
                assertEquals("/rpc/v1/bans/", url.encodedPath());
                assertEquals("1.2.3.4", url.queryParameter("ip"));
                assertEquals("c1", url.queryParameter("cookie"));
            }
        }
    }
}
