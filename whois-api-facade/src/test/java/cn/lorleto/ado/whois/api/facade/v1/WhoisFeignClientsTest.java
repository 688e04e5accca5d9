/*
 * Runs one non-web context with the blocking whois Feign clients and Hystrix on, shared by every
 * test. It points at one MockWebServer that starts before all tests and shuts down after them.
 * Each step queues a JSON reply with reply, calls a facade method, and then uses taken to check
 * the decoded request the client sent. The server serves replies in queue order, so each call
 * needs one queued reply before it and one taken after it. Without that, requests and replies fall
 * out of step with their checks. A 500 reply shows the fallbacks returning null.
 */
package cn.lorleto.ado.whois.api.facade.v1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import cn.lorleto.ado.whois.api.facade.v1.enums.AreaLevelEnum;
import cn.lorleto.ado.whois.api.facade.v1.enums.ProviderEnum;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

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
 * The whois facades of a service that enables them with Hystrix on, against a local server playing
 * is-ado-whois.
 */
class WhoisFeignClientsTest {
    static final MockWebServer server = new MockWebServer();
    /**
     * A city whose parent is its province, used as the reply of every area lookup in the first
     * test.
     */
    static final String GUANGZHOU = "{\"code\":440100,\"name\":\"广州市\",\"level\":\"CITY\","
            + "\"parent\":{\"code\":440000,\"name\":\"广东省\",\"level\":\"PROVINCE\"}}";
    /**
     * A standard area with both province and city set, reused by the format replies.
     */
    static final String STANDARD = "{\"provinceCode\":440000,\"provinceName\":\"广东省\",\"cityCode\":440100,\"cityName\":\"广州市\"}";
    static ConfigurableApplicationContext service;
    static AreaFacade area;

    @EnableAutoConfiguration
    @EnableWhoisFeignClients
    static class Service {
    }

    @BeforeAll
    static void start() throws Exception {
        server.start();
        // Raises the Hystrix default command timeout to 20000 ms, so each call gets up to 20
        // seconds before Hystrix takes the fallback.
        service = new SpringApplicationBuilder(Service.class).web(WebApplicationType.NONE).run(
                "--service.direct-url.is-ado-whois=http://localhost:" + server.getPort(), "--feign.hystrix.enabled=true",
                "--hystrix.command.default.execution.isolation.thread.timeoutInMilliseconds=20000");
        area = service.getBean(AreaFacade.class);
    }

    @AfterAll
    static void stop() throws Exception {
        service.close();
        server.shutdown();
    }

    /**
     * Queues one JSON reply for the next call; the Content-Type header marks the body as JSON for
     * the decoder.
     */
    static void reply(String json) {
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json").setBody(json));
    }

    /** The request that the server took, as "METHOD path?query", decoded. */
    static String taken() throws InterruptedException {
        var request = server.takeRequest();
        // The path is URL-decoded so the expected strings can hold names as written, for example
        // name=广州 rather than its percent-encoded UTF-8 bytes.
        return request.getMethod() + " " + URLDecoder.decode(request.getPath(), StandardCharsets.UTF_8);
    }

    @Test
    void areaLooksUpAreas() throws Exception {
        reply(GUANGZHOU);
        var byName = area.getByName("广州");
        // getByName sends the name as a query parameter, as getByCode does with the code below.
        assertEquals("GET /rpc/v1/areas/getByName?name=广州", taken());
        assertEquals("广东省广州市", byName.address());

        reply(GUANGZHOU);
        assertEquals(AreaLevelEnum.PROVINCE, area.getByCode(440100L).getParent().getLevel());
        assertEquals("GET /rpc/v1/areas/getByCode?code=440100", taken());

        reply(GUANGZHOU);
        assertEquals(440100L, area.getByIp("1.2.3.4").getCode());
        // Unlike the lookups by name and by code, getByIp puts the IP in the path.
        assertEquals("GET /rpc/v1/areas/ip/1.2.3.4", taken());

        reply(GUANGZHOU);
        // The same single-city reply serves getCitiesByParentCode, whose result is read here as
        // one area with a parent.
        assertEquals("广东省", area.getCitiesByParentCode(440000L).getParent().getName());
        assertEquals("GET /rpc/v1/areas/provinces/440000/cities", taken());
    }

    @Test
    void areaFormatsNamesToStandardAreas() throws Exception {
        reply("{\"areas\":{\"广州\":" + STANDARD + "}}");
        var formatted = area.format(List.of("广州"));
        // The raw request is read here instead of through taken(), because the body is checked
        // too: format of a list POSTs the names as a JSON array.
        var request = server.takeRequest();
        assertEquals("POST /rpc/v1/areas/format [\"广州\"]", request.getMethod() + " " + request.getPath() + " "
                + request.getBody().readUtf8());
        assertEquals("广东省广州市", formatted.getAreas().get("广州").address());

        reply(STANDARD);
        // format of one name is a GET with the name in the path, not a POST.
        assertEquals(440100L, area.format("广州").getCityCode());
        assertEquals("GET /rpc/v1/areas/广州/format", taken());

        reply(STANDARD);
        assertEquals("广州市", area.get(440100L).getCityName());
        assertEquals("GET /rpc/v1/areas/StandardArea/440100", taken());

        reply("[" + STANDARD + "]");
        assertEquals(440000L, area.getProvinces().get(0).getProvinceCode());
        assertEquals("GET /rpc/v1/areas/provinces", taken());
    }

    @Test
    void ipGetsTheRegionAndTheDetailsOfAnIp() throws Exception {
        IpFacade ip = service.getBean(IpFacade.class);
        reply("{\"ip\":\"1.2.3.4\",\"provider\":\"GAO_DE\",\"city\":\"广州市\"}");
        assertEquals(ProviderEnum.GAO_DE, ip.ip("1.2.3.4").getProvider());
        assertEquals("GET /rpc/v1/ips/1.2.3.4", taken());

        reply("{\"IP_NET\":{\"city\":\"深圳市\"}}");
        assertEquals("深圳市", ip.detail("1.2.3.4").get("IP_NET").getCity());
        assertEquals("GET /rpc/v1/ips/1.2.3.4/details", taken());
    }

    @Test
    void aFailedCallGivesTheFallbacksResult() throws Exception {
        // A 500 reply makes the call fail, and Hystrix returns the fallback's null instead of
        // throwing. taken() still drains the request, so it cannot be mistaken for a later call's.
        server.enqueue(new MockResponse().setResponseCode(500));
        assertNull(area.getByName("广州"));
        taken();
        server.enqueue(new MockResponse().setResponseCode(500));
        assertNull(service.getBean(IpFacade.class).detail("1.2.3.4"));
        taken();
    }
}
