/*
 * Spring configuration that binds AnalysisSdkProperties and registers a
 * DefaultApiFactoryServiceImpl built from those properties and the proxy settings.
 */
package cn.lorleto.ado.analysis.sdk.autoconfigure;

import cn.lorleto.ado.analysis.sdk.ApiFactoryService;
import cn.lorleto.ado.analysis.sdk.support.DefaultApiFactoryServiceImpl;
import cn.lorleto.fx.web.configuration.ProxyProperties;

import lombok.Data;
import lombok.extern.slf4j.Slf4j;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
@EnableConfigurationProperties(AnalysisSdkProperties.class)
@Data
@Slf4j
public class AnalysisSdkAutoConfiguration {

  /**
   * Registered only when no other ApiFactoryService bean exists, so an application can supply its
   * own factory; both arguments are injected from the context.
   */
  @Bean(name = "analysisApiFactoryService")
  @ConditionalOnMissingBean
  ApiFactoryService serviceFactory(AnalysisSdkProperties properties,
      ProxyProperties proxyProperties) {
    log.info("实例化 AdAnalysisServiceFactory, properties: {}", properties);
    return new DefaultApiFactoryServiceImpl(properties, proxyProperties);
  }

}
