/*
 * Builds a working Feign proxy for any ApiService subinterface. It routes calls through an Apache
 * HttpClient, using the configured HTTP proxy when one is enabled. It also attaches the shared
 * JSON decoder and encoder and the request interceptor, and aims the proxy at the configured base
 * URL.
 */
package cn.lorleto.ado.analysis.sdk.support;

import cn.lorleto.ado.analysis.sdk.ApiFactoryService;
import cn.lorleto.ado.analysis.sdk.autoconfigure.AnalysisSdkProperties;
import cn.lorleto.ado.analysis.sdk.codec.JsonDecoder;
import cn.lorleto.ado.analysis.sdk.codec.JsonEncode;
import cn.lorleto.ado.analysis.sdk.service.ApiService;
import cn.lorleto.fx.web.configuration.ProxyProperties;

import feign.Feign;
import feign.httpclient.ApacheHttpClient;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.http.HttpHost;
import org.apache.http.impl.client.HttpClientBuilder;
import org.springframework.stereotype.Component;

/**
 * <p>描述： Feign api factory 创建工厂实现</p>
 **/
@Slf4j
@AllArgsConstructor
@Component
public class DefaultApiFactoryServiceImpl implements ApiFactoryService {
  /**
   * Supplies the base URL and is handed to the interceptor of each client built.
   */
  private final AnalysisSdkProperties properties;
  /**
   * Read on each create call, so proxy changes only affect clients built afterwards.
   */
  private final ProxyProperties proxyProperties;

  @Override
  public <T extends ApiService> T create(Class<T> apiClass) {
    // A fresh builder per call means every proxy owns its own HttpClient.
    HttpClientBuilder builder = HttpClientBuilder.create();
    if (proxyProperties.isEnable()) {
      // The two-argument HttpHost constructor uses the default http scheme.
      final HttpHost httpHost = new HttpHost(proxyProperties.getHost(), proxyProperties.getPort());
      builder.setProxy(httpHost);
    }
    // Request line paths such as /api/add_report.jsp are resolved against the base URL given to
    // target.
    return Feign.builder()
        .client(new ApacheHttpClient(builder.build()))
        .requestInterceptor(new FeignAuthorizedInterceptor(properties))
        .decoder(JsonDecoder.DECODER)
        .encoder(JsonEncode.ENCODER)
        .target(apiClass, properties.getBaseUrl());
  }
}
