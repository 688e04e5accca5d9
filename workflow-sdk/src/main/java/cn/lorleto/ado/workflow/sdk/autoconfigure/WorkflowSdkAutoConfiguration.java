/*
 * Registers the Spring bean that hands out HTTP API clients. It binds WorkflowSdkProperties from
 * configuration and takes ProxyProperties from the context, then passes both to
 * DefaultApiFactoryServiceImpl, which reads them again on every create call.
 */
package cn.lorleto.ado.workflow.sdk.autoconfigure;

import cn.lorleto.ado.workflow.sdk.ApiFactoryService;
import cn.lorleto.ado.workflow.sdk.support.DefaultApiFactoryServiceImpl;
import cn.lorleto.fx.web.configuration.ProxyProperties;

import lombok.Data;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Data
@Configuration
@EnableConfigurationProperties(WorkflowSdkProperties.class)
public class WorkflowSdkAutoConfiguration {
  private static final Logger log = LoggerFactory.getLogger(WorkflowSdkAutoConfiguration.class);

  @Bean(name = "workflowApiFactoryService")
  @ConditionalOnMissingBean
  ApiFactoryService serviceFactory(WorkflowSdkProperties properties, ProxyProperties proxyProperties) {
    // The whole properties object is logged through its toString at info level.
    log.info("实例化 WorkflowServiceFactory, properties: {}", properties);
    return new DefaultApiFactoryServiceImpl(properties, proxyProperties);
  }
}
