package cn.lorleto.fx.web.configuration;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * Stand-in for the maker's framework cn.lorleto.fx: only the members that Back end calls.
 * The HTTP proxy of outgoing calls; a bean bound from fx.web.proxy.*, registered by spring.factories.
 */
@Data
@ConfigurationProperties("fx.web.proxy")
public class ProxyProperties {
    private boolean enable;
    private String host;
    private int port;
}
