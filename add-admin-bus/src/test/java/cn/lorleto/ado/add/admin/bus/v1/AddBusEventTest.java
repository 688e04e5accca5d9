/*
 * Starts two short-lived contexts of the same Service on Spring Cloud Stream's test binder. The
 * context named is-ado-add-admin publishes a ProcessPublishedEvent, and the test takes the bus
 * message from its output destination. The test then sends that message into the input of the
 * context named is-ado-line. The listener in Service keeps each event that reaches its context, so
 * the test can check that the key, the origin service and the DTO arrive intact.
 */
package cn.lorleto.ado.add.admin.bus.v1;

import static org.assertj.core.api.Assertions.assertThat;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import cn.lorleto.ado.add.admin.bus.v1.dto.ProcessDTO;
import cn.lorleto.ado.add.admin.bus.v1.event.ProcessPublishedEvent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.jupiter.api.Test;
import org.springframework.boot.WebApplicationType;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.cloud.stream.binder.test.InputDestination;
import org.springframework.cloud.stream.binder.test.OutputDestination;
import org.springframework.cloud.stream.binder.test.TestChannelBinderConfiguration;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Import;
import org.springframework.context.event.EventListener;
import org.springframework.messaging.Message;

/**
 * Two services on Spring Cloud Bus (a test binder): the message that one sends is handed to the
 * other.
 */
class AddBusEventTest {

    @EnableAutoConfiguration
    @EnableAddBusEvenScan
    @Import(TestChannelBinderConfiguration.class)
    static class Service {
        final List<ProcessPublishedEvent> received = new CopyOnWriteArrayList<>();

        @EventListener
        void on(ProcessPublishedEvent event) {
            received.add(event);
        }
    }

    static ConfigurableApplicationContext start(String name) {
        // The application name becomes the prefix of originService, as in "is-ado-add-admin:".
        return new SpringApplicationBuilder(Service.class).web(WebApplicationType.NONE).run("--spring.application.name=" + name);
    }

    @Test
    void aPublishedEventCrossesTheBusWithItsKeyAndDto() {
        ProcessDTO dto = new ProcessDTO();
        dto.setId(7L);
        // With id 7 and quarterFlag 3 the event key is "7-3", as both the sent message and the
        // received event show.
        dto.setQuarterFlag(3);
        dto.setCurve(new Long[]{1L, 2L});
        Message<byte[]> message;
        // The admin context is closed before the line context starts, so the message passes
        // between them only through the test.
        try (var admin = start("is-ado-add-admin")) {
            admin.publishEvent(new ProcessPublishedEvent(dto));
            // Waits up to 5000 ms for the message on the output destination.
            message = admin.getBean(OutputDestination.class).receive(5000);
        }
        assertThat(new String(message.getPayload())).contains("\"type\":\"ProcessPublishedEvent\"",
                "\"originService\":\"is-ado-add-admin:", "\"key\":\"7-3\"");

        try (var line = start("is-ado-line")) {
            line.getBean(InputDestination.class).send(message);
            ProcessPublishedEvent event = line.getBean(Service.class).received.get(0);
            assertThat(event.getOriginService()).startsWith("is-ado-add-admin:");
            assertEquals("7-3", event.getKey());
            assertArrayEquals(new Long[]{1L, 2L}, event.getDto().getCurve());
        }
    }
}
