/*
 * Annotation that, placed on a Spring configuration class, imports the nested Config so that
 * Spring Cloud Bus scans this annotation's package for remote event types.
 */
package cn.lorleto.ado.line.bus.v1;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.cloud.bus.jackson.RemoteApplicationEventScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Import(EnableLineBusEvenScan.Config.class)
public @interface EnableLineBusEvenScan {
  // Registers the remote bus events declared in this package
  @Configuration
  @RemoteApplicationEventScan(basePackageClasses = EnableLineBusEvenScan.class)
  class Config {
  }
}
