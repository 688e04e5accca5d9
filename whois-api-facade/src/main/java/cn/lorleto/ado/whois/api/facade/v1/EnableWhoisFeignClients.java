/*
 * Meta-annotation that, when put on a configuration class, imports Config. Config registers both
 * fallback factories as beans and scans the package of AreaFacade for Feign clients, which also
 * covers IpFacade in the same package.
 */
package cn.lorleto.ado.whois.api.facade.v1;

import cn.lorleto.ado.whois.api.facade.v1.fallback.AreaFacadeFallbackFactory;
import cn.lorleto.ado.whois.api.facade.v1.fallback.IpFacadeFallbackFactory;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

/**
 * Description: <br>
 *     启用 whois rpc client
 */
@Import(EnableWhoisFeignClients.Config.class)
@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface EnableWhoisFeignClients {

  /**
   * Each facade names one of these factories in its fallbackFactory attribute, so both are
   * imported together with the scan.
   */
  @Configuration
  @Import({AreaFacadeFallbackFactory.class, IpFacadeFallbackFactory.class})
  @EnableFeignClients(basePackageClasses = AreaFacade.class)
  class Config {
  }
}
