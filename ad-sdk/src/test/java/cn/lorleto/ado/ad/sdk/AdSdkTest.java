/*
 * Boots the ad SDK's auto-configuration in a non-web context and drives the Feign clients that
 * ApiFactoryService creates against a single MockWebServer. That server answers the sign-in at
 * auth-uri directly. It also acts as the HTTP proxy set by fx.web.proxy, so it receives every
 * platform call in absolute form, which is why platform request lines begin with the method and
 * the base-url host. The access token lives in static fields of FeignAuthorizedInterceptor that
 * every client shares. Each test clears those fields, so the first reply a test queues is the
 * sign-in answer, and later clients in the same test reuse that token.
 */
package cn.lorleto.ado.ad.sdk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import cn.lorleto.ado.ad.sdk.expander.ArrayExpander;
import cn.lorleto.ado.ad.sdk.expander.LocalDateExpander;
import cn.lorleto.ado.ad.sdk.expander.LocalDateTimeExpander;
import cn.lorleto.ado.ad.sdk.service.AdLogService;
import cn.lorleto.ado.ad.sdk.service.LaunchService;
import cn.lorleto.ado.ad.sdk.service.LocationService;
import cn.lorleto.ado.ad.sdk.service.MediaService;
import cn.lorleto.ado.ad.sdk.service.ReportService;
import cn.lorleto.ado.ad.sdk.support.FeignAuthorizedInterceptor;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.WebApplicationType;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * The SDK's clients in a service, with the proxy set: a local server signs in directly and plays
 * the proxy in front of the ad platform, so every platform request names the platform's host.
 */
class AdSdkTest {
    static final MockWebServer server = new MockWebServer();
    /**
     * A proxied request line carries the full URL, so the method is followed by scheme and host
     * rather than a bare path.
     */
    static final String PLATFORM = "GET http://ad-platform.test";
    static final LocalDate FIRST = LocalDate.of(2026, 12, 1);
    static final LocalDate LAST = LocalDate.of(2026, 12, 31);
    static ConfigurableApplicationContext service;
    static ApiFactoryService factory;

    @EnableAutoConfiguration
    static class Service {
    }

    @BeforeAll
    static void start() throws Exception {
        server.start();
        // The user-id, token and app-code values come back as the form body of the sign-in, which
        // the first test checks.
        service = new SpringApplicationBuilder(Service.class).web(WebApplicationType.NONE).run(
                "--app.sdk.ad.base-url=http://ad-platform.test", "--app.sdk.ad.auth-uri=" + server.url("/login"),
                "--app.sdk.ad.user-id=42", "--app.sdk.ad.token=secret", "--app.sdk.ad.app-code=ado",
                "--fx.web.proxy.enable=true", "--fx.web.proxy.host=localhost", "--fx.web.proxy.port=" + server.getPort());
        factory = service.getBean(ApiFactoryService.class);
    }

    @AfterAll
    static void stop() throws Exception {
        service.close();
        server.shutdown();
    }

    /** The token is shared by all clients: each test starts signed out. */
    @BeforeEach
    void signOut() {
        // ReflectionTestUtils.setField with a Class as target writes the static field. Clearing
        // both the token and the expiry time makes the next call sign in again, as each test
        // expects.
        ReflectionTestUtils.setField(FeignAuthorizedInterceptor.class, "accessToken", null);
        ReflectionTestUtils.setField(FeignAuthorizedInterceptor.class, "expireTime", 0L);
    }

    static void reply(String json) {
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json").setBody(json));
    }

    static String line(RecordedRequest request) {
        // Decoding lets encoded characters in the query, such as the space in a date-time, be
        // written plainly in the expected strings. The protocol suffix is dropped.
        return URLDecoder.decode(request.getRequestLine(), StandardCharsets.UTF_8).replace(" HTTP/1.1", "");
    }

    @Test
    void signInGivesTheAccessTokenThatTheCallsCarry() throws Exception {
        // The token is read from a top-level accessToken field of the sign-in reply, not from
        // data.
        reply("{\"status\":\"success\",\"accessToken\":\"t0k\"}");
        reply("{\"status\":\"success\",\"data\":[{\"mediaId\":5,\"launchId\":3,\"clickUrl\":\"https://c.example\"}]}");
        var media = factory.create(MediaService.class).queryByLaunch(3L);
        RecordedRequest signIn = server.takeRequest();
        assertEquals("POST /login userId=42&token=secret&appCode=ado", line(signIn) + " " + signIn.getBody().readUtf8());
        RecordedRequest call = server.takeRequest();
        assertEquals(PLATFORM + "/getMedia.htm?validity=all&launchIds=3", line(call));
        // The token obtained at sign-in travels in the accessToken header of each platform call.
        assertEquals("t0k", call.getHeader("accessToken"));
        assertEquals("https://c.example", media.getData().get(0).getClickUrl());
    }

    @Test
    void aRefusedSignInFailsTheCall() throws Exception {
        reply("{\"status\":\"failure\"}");
        // A sign-in whose status is not success reaches the caller as a NoSuchElementException.
        assertThrows(NoSuchElementException.class, () -> factory.create(MediaService.class).queryByLaunch(3L));
        assertEquals("POST /login", line(server.takeRequest()));
        // The 100 ms wait returns null, which shows the platform call was never sent after the
        // refused sign-in.
        assertNull(server.takeRequest(100, TimeUnit.MILLISECONDS));
    }

    @Test
    void clientsSendTheirRequestLinesAndDecodeTheReplies() throws Exception {
        reply("{\"status\":\"success\",\"accessToken\":\"t0k\"}");
        reply("{\"status\":\"success\",\"data\":[{\"launchId\":3,\"adStartDate\":\"2026-12-01T08:00:00\"}]}");
        var launches = factory.create(LaunchService.class).list(FIRST, LAST);
        // Skips the sign-in request, which is not checked again here.
        server.takeRequest();
        assertEquals(PLATFORM + "/launch.htm?opt_type=get_launch_info&ad_start_date=2026-12-01&ad_end_date=2026-12-31"
                + "&exclude_zhanNai=true", line(server.takeRequest()));
        assertEquals(LocalDateTime.of(2026, 12, 1, 8, 0), launches.getData().get(0).getAdStartDate());

        // No sign-in reply is queued, because the location client reuses the token that the launch
        // client obtained.
        reply("{\"status\":\"success\",\"data\":[{\"locationId\":9,\"location\":\"top\"}]}");
        var locations = factory.create(LocationService.class).getLocationByIds("9,10");
        assertEquals(PLATFORM + "/location.htm?opt_type=query_location&locationIds=9,10", line(server.takeRequest()));
        assertEquals("top", locations.getData().get(0).getLocation());

        reply("{\"status\":\"success\",\"data\":[{\"adId\":7,\"adLocation\":\"top\",\"clickPv\":4,\"dataDate\":\"2026-12-01\"}]}");
        // Long arrays are joined with commas, so {7, 8} becomes ad_ids=7,8 and {9} becomes
        // location_ids=9.
        var reports = factory.create(ReportService.class).query(new Long[]{7L, 8L}, new Long[]{9L}, FIRST, LAST);
        assertEquals(PLATFORM + "/report.htm?opt_type=get_ad_location_report&ad_ids=7,8&location_ids=9"
                + "&start_date=2026-12-01&end_date=2026-12-31", line(server.takeRequest()));
        assertEquals(4L, reports.getData().get(0).getClickPv());
        assertEquals(FIRST, reports.getData().get(0).getDataDate());

        // The log list is a bare JSON array, not wrapped in a status and data envelope.
        reply("[{\"adId\":7,\"content\":\"上刊\",\"createDate\":\"2026-12-01T08:00:00\"}]");
        var logs = factory.create(AdLogService.class).list(FIRST.atStartOfDay(), LAST.atTime(23, 59, 59));
        // LocalDateTime bounds are written as yyyy-MM-dd HH:mm:ss, and pageSize is fixed at 99999.
        assertEquals(PLATFORM + "/listForJson.htm?pageSize=99999&q_ge_createDate_t=2026-12-01 00:00:00"
                + "&q_le_createDate_t=2026-12-31 23:59:59", line(server.takeRequest()));
        assertEquals("上刊", logs.get(0).getContent());
    }

    @Test
    void expandersRejectNullAndOtherTypes() {
        // ArrayExpander throws NullPointerException on null but UnsupportedOperationException on a
        // non-array value. LocalDateExpander throws UnsupportedOperationException on null or on a
        // LocalDateTime, and LocalDateTimeExpander throws it on a LocalDate.
        assertThrows(NullPointerException.class, () -> new ArrayExpander().expand(null));
        assertThrows(UnsupportedOperationException.class, () -> new ArrayExpander().expand(7L));
        assertThrows(UnsupportedOperationException.class, () -> new LocalDateExpander().expand(null));
        assertThrows(UnsupportedOperationException.class, () -> new LocalDateExpander().expand(FIRST.atStartOfDay()));
        assertThrows(UnsupportedOperationException.class, () -> new LocalDateTimeExpander().expand(FIRST));
    }
}
