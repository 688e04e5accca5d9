/*
 * Registers the SDK's Spring settings and provides a default ApiFactoryService built from the SDK
 * properties together with the shared proxy settings. Applications get this factory unless they
 * declare their own.
 */
package cn.lorleto.ado.ad.sdk.autoconfigure;

import cn.lorleto.ado.ad.sdk.ApiFactoryService;
import cn.lorleto.ado.ad.sdk.support.DefaultApiFactoryServiceImpl;
import cn.lorleto.fx.web.configuration.ProxyProperties;

import lombok.Data;
import lombok.extern.slf4j.Slf4j;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Slf4j
@Configuration
@EnableConfigurationProperties({
    AdSdkProperties.class
})
@Data
public class AdSdkAutoConfiguration {
    // Because of @ConditionalOnMissingBean, any ApiFactoryService bean the application defines
    // replaces this one. A ProxyProperties bean must exist in the context, or startup fails when
    // resolving this method's arguments.
    @Bean(name = "adApiFactoryService")
    @ConditionalOnMissingBean
    ApiFactoryService serviceFactory(AdSdkProperties properties,
                                     ProxyProperties proxyProperties) {
        // Logs the entire properties object through its string form each time the default factory
        // is created.
        log.info("实例化 AdServiceFactory, properties: {}", properties);
        return new DefaultApiFactoryServiceImpl(properties, proxyProperties);
    }

}
