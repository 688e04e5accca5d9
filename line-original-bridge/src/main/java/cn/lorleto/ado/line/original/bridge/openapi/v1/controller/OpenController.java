/*
 * Exposes a GET endpoint that builds a fixed sample access-event message as JSON, publishes it to
 * a Kafka topic and returns a plain greeting. Routing fields sit at the top level, with the event
 * payload nested under the dto key.
 */
package cn.lorleto.ado.line.original.bridge.openapi.v1.controller;

import cn.lorleto.fx.common.lang.util.DateUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.UUID;

import lombok.AllArgsConstructor;

import org.springframework.kafka.core.KafkaTemplate;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@AllArgsConstructor
@RestController
@RequestMapping("/open-api/v1")
public class OpenController {

    private KafkaTemplate<String, String> kafkaTemplate;

    @GetMapping("/hello")
    public String hello() {

       JSONObject json = new JSONObject();
       json.put("type",  "AccessEvent");
       json.put("timestamp",  System.currentTimeMillis());
       json.put("originService", "is-adc:8080:" + UUID.randomUUID());
       json.put("destinationService", "is-ado-line:**");
       json.put("id", UUID.randomUUID().toString());

       JSONObject dto = new JSONObject();
       // The nested object is attached before it is filled; put keeps the reference, so the later
       // entries still appear in the serialized message.
       json.put("dto", dto);
       dto.put("clientType", "VMADD");
       dto.put("line", "WS119a");
       dto.put("host", "192.168.1.1");
       dto.put("ip", "192.168.1.1");
       dto.put("userAgent", "user-agent");
       dto.put("time", DateUtils.getCurrentTime());

       // The send is asynchronous, so the greeting is returned without waiting for the broker to
       // acknowledge the message.
       kafkaTemplate.send("is-ado-bus", json.toJSONString());
       return "hello";
    }
}
