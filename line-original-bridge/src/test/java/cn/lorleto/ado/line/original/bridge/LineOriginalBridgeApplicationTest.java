/*
 * Starts the bridge on a random port with an embedded Kafka broker holding is-ado-bus, calls its
 * hello endpoint, and reads the record that call produced as plain text. That text is turned back
 * into an AccessEvent by the busJsonConverter of a separate context built from LineService. The
 * test then checks the event's destination and its access-log fields.
 */
package cn.lorleto.ado.line.original.bridge;

import static org.assertj.core.api.Assertions.assertThat;
import static org.junit.jupiter.api.Assertions.assertEquals;

import cn.lorleto.ado.line.bus.v1.EnableLineBusEvenScan;
import cn.lorleto.ado.line.bus.v1.dto.AccessLogDTO;
import cn.lorleto.ado.line.bus.v1.enums.ClientTypeEnum;
import cn.lorleto.ado.line.bus.v1.event.AccessEvent;

import java.nio.charset.StandardCharsets;

import org.apache.kafka.common.serialization.StringDeserializer;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.cloud.bus.event.RemoteApplicationEvent;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.kafka.core.DefaultKafkaConsumerFactory;
import org.springframework.kafka.test.EmbeddedKafkaBroker;
import org.springframework.kafka.test.context.EmbeddedKafka;
import org.springframework.kafka.test.utils.KafkaTestUtils;
import org.springframework.messaging.converter.MessageConverter;
import org.springframework.messaging.support.MessageBuilder;

/**
 * The bridge on an embedded broker; its message is read as a line service's bus reads its input.
 * The bridge itself has no bus: the one that the test reads with is switched off in its context.
 */
@EmbeddedKafka(topics = "is-ado-bus")
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT,
        properties = {"spring.kafka.bootstrap-servers=${spring.embedded.kafka.brokers}", "spring.cloud.bus.enabled=false"})
class LineOriginalBridgeApplicationTest {

    @Autowired
    TestRestTemplate rest;

    @Autowired
    EmbeddedKafkaBroker broker;

    // The line bus scan gives this context a busJsonConverter that resolves the message to
    // AccessEvent, as the cast below requires.
    @EnableLineBusEvenScan
    static class LineService {
    }

    @Test
    void helloPutsOneAccessEventOnTheBus() {
        assertEquals("hello", rest.getForObject("/open-api/v1/hello", String.class));

        // Uses consumer group is-ado-line with auto-commit off, and string deserializers keep key
        // and value as raw text. KafkaTestUtils.consumerProps sets the offset reset to earliest,
        // so the record sent before subscribing is still read.
        var consumers = new DefaultKafkaConsumerFactory<>(KafkaTestUtils.consumerProps("is-ado-line", "false", broker),
                new StringDeserializer(), new StringDeserializer());
        String message;
        try (var consumer = consumers.createConsumer()) {
            broker.consumeFromAnEmbeddedTopic(consumer, "is-ado-bus");
            // getSingleRecord expects exactly one record on the topic, matching the single hello
            // call.
            message = KafkaTestUtils.getSingleRecord(consumer, "is-ado-bus").value();
        }

        try (var line = new AnnotationConfigApplicationContext(LineService.class)) {
            var bus = line.getBean("busJsonConverter", MessageConverter.class);
            // Asking for RemoteApplicationEvent lets the converter pick the concrete event type
            // from the payload.
            var event = (AccessEvent) bus.fromMessage(
                    MessageBuilder.withPayload(message.getBytes(StandardCharsets.UTF_8)).build(), RemoteApplicationEvent.class);
            // "is-ado-line:**" addresses every instance of the is-ado-line service.
            assertEquals("is-ado-line:**", event.getDestinationService());
            AccessLogDTO dto = event.getDto();
            assertEquals(ClientTypeEnum.VMADD, dto.getClientType());
            assertEquals("WS119a", dto.getLine());
            assertEquals("192.168.1.1", dto.getHost());
            assertEquals("192.168.1.1", dto.getIp());
            assertEquals("user-agent", dto.getUserAgent());
            // Only the shape of the time is checked, matching the yyyy-MM-dd HH:mm:ss format of
            // AccessLogDTO.time.
            assertThat(dto.getTime()).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d");
        }
    }
}
