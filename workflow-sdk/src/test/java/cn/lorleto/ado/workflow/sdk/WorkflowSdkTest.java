/*
 * Starts a non-web context with the workflow SDK auto-configured and its base URL pointed at a
 * MockWebServer. It builds a BillService client through ApiFactoryService.create. It then checks
 * the GET that client sends and how the reply envelope is decoded.
 */
package cn.lorleto.ado.workflow.sdk;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cn.lorleto.ado.workflow.sdk.service.BillService;

import java.time.LocalDate;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.jupiter.api.Test;
import org.springframework.boot.WebApplicationType;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;

/**
 * The SDK's bill client in a service, against a local server playing the workflow platform.
 */
class WorkflowSdkTest {

    @EnableAutoConfiguration
    static class Service {
    }

    @Test
    void billGetsTheItemsOfABill() throws Exception {
        try (MockWebServer platform = new MockWebServer()) {
            // The reply wraps a one-item list in the status and data envelope; areaCode is quoted
            // text and startDate is ISO date text.
            platform.enqueue(new MockResponse().setBody("{\"status\":\"success\",\"data\":[{\"adId\":7,"
                    + "\"startDate\":\"2026-12-01\",\"areaCode\":\"440100\",\"brandName\":\"品牌\"}]}"));
            platform.start();
            try (var service = new SpringApplicationBuilder(Service.class).web(WebApplicationType.NONE)
                    .run("--app.sdk.workflow.base-url=http://localhost:" + platform.getPort())) {
                // The bill id 5 must appear as the billId query parameter of getADById.do.
                var items = service.getBean(ApiFactoryService.class).create(BillService.class).getBillItemsByBillId(5L);
                var request = platform.takeRequest();
                assertEquals("GET /admin/interface/getADById.do?billId=5", request.getMethod() + " " + request.getPath());
                assertEquals("success", items.getStatus());
                // The ISO date text must become a LocalDate, which needs java.time support in the
                // mapper that decodes the reply.
                assertEquals(LocalDate.of(2026, 12, 1), items.getData().get(0).getStartDate());
                assertEquals("品牌", items.getData().get(0).getBrandName());
            }
        }
    }
}
