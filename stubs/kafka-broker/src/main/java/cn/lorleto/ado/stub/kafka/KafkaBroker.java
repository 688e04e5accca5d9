package cn.lorleto.ado.stub.kafka;

import org.springframework.kafka.test.EmbeddedKafkaBroker;

/**
 * Stand-in for a Kafka broker, for a local start of the bridge: a real broker (spring-kafka-test's
 * embedded one, with its ZooKeeper) on localhost:9092, holding the bus topic, until stopped.
 */
public class KafkaBroker {

    public static void main(String[] args) throws InterruptedException {
        EmbeddedKafkaBroker broker = new EmbeddedKafkaBroker(1, false, 1, "is-ado-bus").kafkaPorts(9092);
        broker.afterPropertiesSet();
        System.out.println("Kafka broker on " + broker.getBrokersAsString());
        Thread.currentThread().join();
    }
}
