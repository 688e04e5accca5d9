/*
 * Starts the analysis SDK's auto-configuration with base-url pointing at a MockWebServer. It
 * checks that both report clients send the same query to their own JSP path and decode the report
 * rows.
 */
package cn.lorleto.ado.analysis.sdk;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cn.lorleto.ado.analysis.sdk.service.AdcReportService;
import cn.lorleto.ado.analysis.sdk.service.AddReportService;

import java.time.LocalDate;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.jupiter.api.Test;
import org.springframework.boot.WebApplicationType;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;

/**
 * The SDK's clients in a service, against a local server playing the analysis platform.
 */
class AnalysisSdkTest {

    @EnableAutoConfiguration
    static class Service {
    }

    @Test
    void reportClientsSendTheirRequestLinesAndDecodeTheReports() throws Exception {
        try (MockWebServer platform = new MockWebServer()) {
            // Both replies are queued before the server starts and are served in order, so the adc
            // call must come first.
            platform.enqueue(new MockResponse().setBody("{\"status\":\"success\",\"data\":[{\"adId\":7,\"adLocation\":\"top\","
                    + "\"click\":4,\"secondClick\":1,\"reportDate\":\"2026-12-01\"}]}"));
            // This reply has no status, so only data is filled and status stays unset.
            platform.enqueue(new MockResponse().setBody("{\"data\":[{\"adId\":8,\"show\":9}]}"));
            platform.start();
            try (var service = new SpringApplicationBuilder(Service.class).web(WebApplicationType.NONE)
                    .run("--app.sdk.analysis.base-url=http://localhost:" + platform.getPort())) {
                ApiFactoryService factory = service.getBean(ApiFactoryService.class);
                Long[] ads = {7L, 8L};
                LocalDate first = LocalDate.of(2026, 12, 1);
                LocalDate last = LocalDate.of(2026, 12, 31);

                var adc = factory.create(AdcReportService.class).getReport(ads, first, last).getData().get(0);
                // The path is not URL-decoded here, so the comma that joins {7, 8} appears as %2C
                // in adIds=7%2C8.
                assertEquals("/api/adc_report.jsp?beginDate=2026-12-01&endDate=2026-12-31&adIds=7%2C8",
                        platform.takeRequest().getPath());
                // reportDate decodes to a LocalDate equal to first.
                assertEquals(first, adc.getReportDate());
                assertEquals(1L, adc.getSecondClick());

                var add = factory.create(AddReportService.class).getReport(ads, first, last).getData().get(0);
                assertEquals("/api/add_report.jsp?beginDate=2026-12-01&endDate=2026-12-31&adIds=7%2C8",
                        platform.takeRequest().getPath());
                assertEquals(9L, add.getShow());
            }
        }
    }
}
