package cn.lorleto.fx.bus.event;

import lombok.Getter;
import lombok.ToString;

import org.springframework.beans.factory.ObjectProvider;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.cloud.bus.BusProperties;
import org.springframework.cloud.bus.event.RemoteApplicationEvent;
import org.springframework.context.annotation.Configuration;

/**
 * Stand-in for the maker's framework cn.lorleto.fx: only the members that Back end calls.
 * A Spring Cloud Bus event carrying a key and a DTO. An event built in a service names that
 * service's bus id as its origin, so the bus sends it when it is published.
 */
@Getter
@ToString(callSuper = true)
public abstract class SimpleRemoteApplicationEvent<K, T> extends RemoteApplicationEvent {
    private static volatile String origin;

    private K key;
    private T dto;

    protected SimpleRemoteApplicationEvent() {
    }

    protected SimpleRemoteApplicationEvent(K key, T dto) {
        this(SimpleRemoteApplicationEvent.class, key, dto);
    }

    protected SimpleRemoteApplicationEvent(Object source, K key, T dto) {
        super(source, origin);
        this.key = key;
        this.dto = dto;
    }

    /** Records this service's bus id once the bus is configured. */
    @Configuration(proxyBeanMethods = false)
    @ConditionalOnClass(BusProperties.class)
    public static class Origin {
        public Origin(ObjectProvider<BusProperties> bus) {
            bus.ifAvailable(properties -> origin = properties.getId());
        }
    }
}
