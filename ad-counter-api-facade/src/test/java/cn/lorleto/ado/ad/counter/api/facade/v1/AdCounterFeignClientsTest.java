/*
 * Runs the counter facades in a non-web Spring Boot context whose is-ado-ad-counter address points
 * at a local MockWebServer, and checks each method's request line and decoded reply. Each test
 * pairs reply, which queues the next JSON answer, with taken, which blocks until the next recorded
 * request arrives. The answer must be queued before the facade call. Every call also needs exactly
 * one taken after it, or a later call or test would read the wrong request. The server and context
 * are static and shared across tests.
 */
package cn.lorleto.ado.ad.counter.api.facade.v1;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.time.LocalDate;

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
 * The counter facades of a service that enables them, against a local server playing
 * is-ado-ad-counter.
 */
class AdCounterFeignClientsTest {
    static final MockWebServer server = new MockWebServer();
    static ConfigurableApplicationContext service;
    /**
     * DAY is sent as ISO yyyy-MM-dd text in both the day and date query parameters.
     */
    static final LocalDate DAY = LocalDate.of(2026, 12, 1);

    @EnableAutoConfiguration
    @EnableAdCounterFeignClients
    static class Service {
    }

    @BeforeAll
    static void start() throws Exception {
        server.start();
        service = new SpringApplicationBuilder(Service.class).web(WebApplicationType.NONE)
                .run("--service.direct-url.is-ado-ad-counter=http://localhost:" + server.getPort());
    }

    @AfterAll
    static void stop() throws Exception {
        service.close();
        server.shutdown();
    }

    static void reply(String json) {
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json").setBody(json));
    }

    /** The request that the server took, as "METHOD path?query". */
    static String taken() throws InterruptedException {
        var request = server.takeRequest();
        return request.getMethod() + " " + request.getPath();
    }

    @Test
    void addCounterGetsTheFinishedCount() throws Exception {
        reply("12");
        // The reply "12" is a bare JSON number. getFinished(7L, "top", DAY, 30) maps its arguments
        // to adId, adLocation, day and minuteIdx, in that order.
        assertEquals(12, service.getBean(AddCounterFacade.class).getFinished(7L, "top", DAY, 30));
        assertEquals("GET /rpc/v1/add-counters?adId=7&adLocation=top&day=2026-12-01&minuteIdx=30", taken());
    }

    @Test
    void counterGetsByAdAndListsByDate() throws Exception {
        CounterFacade counter = service.getBean(CounterFacade.class);
        reply("{\"pv\":[1,2],\"click\":[3],\"pvTrace\":{\"5\":[4]}}");
        var byAd = counter.getAdCounterByAd(7L, "top", DAY);
        assertEquals("GET /rpc/v1/counters?adId=7&adLocation=top&date=2026-12-01", taken());
        assertArrayEquals(new Long[]{1L, 2L}, byAd.getPv());
        // The JSON key "5" of pvTrace is found with get(5), so the map is keyed by the number
        // decoded from that text.
        assertArrayEquals(new Long[]{4L}, byAd.getPvTrace().get(5));

        reply("[{\"click\":[8]}]");
        var byDate = counter.listAdCountersByDate(DAY);
        // Only the date parameter is sent here, unlike getAdCounterByAd, which also sends adId and
        // adLocation.
        assertEquals("GET /rpc/v1/counters?date=2026-12-01", taken());
        assertArrayEquals(new Long[]{8L}, byDate.get(0).getClick());
    }

    @Test
    void refererGetsAllAndByLaunch() throws Exception {
        RefererFacade referer = service.getBean(RefererFacade.class);
        reply("{\"7-top\":[{\"adId\":7,\"adLocation\":\"top\",\"referer\":\"https://r.example\",\"pv\":5}]}");
        var all = referer.getAll(10);
        assertEquals("GET /rpc/v1/referers?hour=10", taken());
        // The key "7-top" is kept as it appears in the JSON object.
        assertEquals(5L, all.get("7-top").get(0).getPv());

        reply("[{\"referer\":\"https://s.example\"}]");
        var byLaunch = referer.getByLaunch(7L, "top", 10);
        assertEquals("GET /rpc/v1/referers/launch?adId=7&adLocation=top&hour=10", taken());
        assertEquals("https://s.example", byLaunch.get(0).getReferer());
    }
}
