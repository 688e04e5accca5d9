/*
 * Builds Feign clients for ApiService interfaces. Each create call assembles a fresh Apache
 * HttpClient with an optional proxy and timeouts. It then wraps that client in a Feign client that
 * adds the access-token header through FeignAuthorizedInterceptor, encodes and decodes JSON, and
 * targets the configured base URL. Nothing is cached, so every call yields a new HTTP client and a
 * new interceptor instance, while the token cache inside the interceptor is static and shared by
 * all of them.
 */
package cn.lorleto.ado.ad.sdk.support;

import cn.lorleto.ado.ad.sdk.ApiFactoryService;
import cn.lorleto.ado.ad.sdk.autoconfigure.AdSdkProperties;
import cn.lorleto.ado.ad.sdk.codec.JsonDecoder;
import cn.lorleto.ado.ad.sdk.codec.JsonEncode;
import cn.lorleto.ado.ad.sdk.service.ApiService;
import cn.lorleto.fx.web.configuration.ProxyProperties;

import feign.Feign;
import feign.httpclient.ApacheHttpClient;

import lombok.RequiredArgsConstructor;

import org.apache.http.HttpHost;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.config.SocketConfig;
import org.apache.http.impl.client.HttpClientBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 默认API服务的工厂接口实现类.
 *
 */
@Component
@RequiredArgsConstructor
public class DefaultApiFactoryServiceImpl implements ApiFactoryService {

    private static final Logger log = LoggerFactory.getLogger(DefaultApiFactoryServiceImpl.class);

    private final AdSdkProperties properties;
    private final ProxyProperties proxyProperties;

    @Override
    public <T extends ApiService> T create(Class<T> apiClass) {
        // 定义超时配置
        HttpClientBuilder builder = HttpClientBuilder.create();

        // 设置代理
        if (proxyProperties.isEnable()) {
            // The proxy is applied only when enabled, with host and port taken directly from
            // ProxyProperties.
            HttpHost httpHost = new HttpHost(proxyProperties.getHost(), proxyProperties.getPort());
            builder.setProxy(httpHost);
        }

        // SOCKET超时
        SocketConfig socketConfig = SocketConfig.custom().setSoTimeout(3600).build();
        builder.setDefaultSocketConfig(socketConfig);

        // 连接超时
        RequestConfig requestConfig = RequestConfig.custom().setConnectTimeout(3600).setSocketTimeout(3600).build();
        builder.setDefaultRequestConfig(requestConfig);

        return Feign.builder()
            .client(new ApacheHttpClient(builder.build()))
            .requestInterceptor(new FeignAuthorizedInterceptor(properties))
            .decoder(JsonDecoder.DECODER)
            .encoder(JsonEncode.ENCODER)
            .logLevel(feign.Logger.Level.BASIC)
            .target(apiClass, properties.getBaseUrl());
    }

}
