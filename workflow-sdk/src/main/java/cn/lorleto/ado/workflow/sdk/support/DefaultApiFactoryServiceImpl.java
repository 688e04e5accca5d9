/*
 * Builds a Feign client for an ApiService subinterface on each create call. Each call builds a
 * fresh Apache HttpClient, routes it through the configured proxy when one is enabled, and wires
 * in the shared JSON encoder and decoder plus an interceptor holding the SDK properties. The
 * client targets the base URL from WorkflowSdkProperties. Nothing is cached, so every call yields
 * a new client with its own connection pool.
 */
package cn.lorleto.ado.workflow.sdk.support;

import cn.lorleto.ado.workflow.sdk.ApiFactoryService;
import cn.lorleto.ado.workflow.sdk.autoconfigure.WorkflowSdkProperties;
import cn.lorleto.ado.workflow.sdk.codec.JsonDecoder;
import cn.lorleto.ado.workflow.sdk.codec.JsonEncode;
import cn.lorleto.ado.workflow.sdk.service.ApiService;
import cn.lorleto.fx.web.configuration.ProxyProperties;

import feign.Feign;
import feign.httpclient.ApacheHttpClient;

import lombok.AllArgsConstructor;

import org.apache.http.HttpHost;
import org.apache.http.impl.client.HttpClientBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
@AllArgsConstructor
public class DefaultApiFactoryServiceImpl implements ApiFactoryService {
  private static final Logger log = LoggerFactory.getLogger(DefaultApiFactoryServiceImpl.class);

  private final WorkflowSdkProperties properties;
  private final ProxyProperties proxyProperties;

  @Override
  public <T extends ApiService> T create(Class<T> apiClass) {
    HttpClientBuilder builder = HttpClientBuilder.create();
    // The proxy switch is read on every call, so later clients follow the current proxy settings.
    if (proxyProperties.isEnable()) {
      // The host-and-port HttpHost constructor uses the default http scheme.
      HttpHost httpHost = new HttpHost(proxyProperties.getHost(),
          proxyProperties.getPort());
      builder.setProxy(httpHost);
    }
    return Feign.builder()
        .client(new ApacheHttpClient(builder.build()))
        .requestInterceptor(new FeignAuthorizedInterceptor(this.properties))
        .decoder(JsonDecoder.DECODER)
        .encoder(JsonEncode.ENCODER)
        .target(apiClass, properties.getBaseUrl());
  }
}
