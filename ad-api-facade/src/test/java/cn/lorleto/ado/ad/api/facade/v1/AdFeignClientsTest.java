/*
 * Runs the ad facades, enabled by @EnableAdFeignClients, in a non-web Spring Boot context whose
 * is-ado-ad address points at a local MockWebServer, and checks the request line each facade sends
 * and the object it decodes. The server and the context are static, so every test shares them.
 * Each test goes through call, which queues one JSON reply, runs the facade and then takes one
 * recorded request, so queued replies and taken requests stay paired one to one.
 */
package cn.lorleto.ado.ad.api.facade.v1;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.function.Supplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.boot.WebApplicationType;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * The facades of a service that enables them, against a local server playing is-ado-ad.
 */
class AdFeignClientsTest {
    static final MockWebServer server = new MockWebServer();
    static ConfigurableApplicationContext service;

    @EnableAutoConfiguration
    @EnableAdFeignClients
    static class Service {
    }

    @BeforeAll
    static void start() throws Exception {
        server.start();
        // service.direct-url.is-ado-ad sends the clients to the mock server's port.
        // WebApplicationType.NONE starts no web server, because only the client beans are needed.
        service = new SpringApplicationBuilder(Service.class).web(WebApplicationType.NONE)
                .run("--service.direct-url.is-ado-ad=http://localhost:" + server.getPort());
    }

    @AfterAll
    static void stop() throws Exception {
        service.close();
        server.shutdown();
    }

    /**
     * The reply must be queued before call.get() runs, because the server answers requests from
     * its queue in order. takeRequest has no timeout, so a facade that sends nothing blocks the
     * test. The compared path includes the query, for example "GET
     * /rpc/v1/analysis?adId=7&adLocation=top".
     */
    static <T> T call(String request, String reply, Supplier<T> call) throws InterruptedException {
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json").setBody(reply));
        T result = call.get();
        var recorded = server.takeRequest();
        assertEquals(request, recorded.getMethod() + " " + recorded.getPath());
        return result;
    }

    @Test
    void analysisListsTheUrlsOfAnAdAtALocation() throws Exception {
        List<String> urls = call("GET /rpc/v1/analysis?adId=7&adLocation=top", "[\"https://a.example/1\"]",
                () -> service.getBean(AnalysisFacade.class).getUrls(7L, "top"));
        assertEquals(List.of("https://a.example/1"), urls);
    }

    @Test
    void launchListsThePublishedLaunches() throws Exception {
        var launches = call("GET /rpc/v1/launches/published",
                "[{\"launchId\":3,\"adId\":7,\"locationId\":9,\"adStartDate\":\"2026-12-01T08:00:00\"}]",
                () -> service.getBean(LaunchFacade.class).listPublishedLaunches());
        assertEquals(3L, launches.get(0).getLaunchId());
        assertEquals(9L, launches.get(0).getLocationId());
        // LocalDateTime.toString leaves out zero seconds, so a JSON time whose seconds are 00
        // comes back without them here.
        assertEquals("2026-12-01T08:00", launches.get(0).getAdStartDate().toString());
    }

    @Test
    void locationGetsOneById() throws Exception {
        var location = call("GET /rpc/v1/locations/9", "{\"locationId\":9,\"location\":\"top\"}",
                () -> service.getBean(LocationFacade.class).getById(9L));
        assertEquals("top", location.getLocation());
    }

    @Test
    void refererListsTheReferersOfAnAd() throws Exception {
        var referers = call("GET /rpc/v1/referer?adId=7&adLocation=top",
                "[{\"adId\":7,\"adLocation\":\"top\",\"referer\":\"https://r.example\",\"pv\":5}]",
                () -> service.getBean(RefererFacade.class).getByAd(7L, "top"));
        assertEquals("https://r.example", referers.get(0).getReferer());
        assertEquals(5L, referers.get(0).getPv());
    }
}
