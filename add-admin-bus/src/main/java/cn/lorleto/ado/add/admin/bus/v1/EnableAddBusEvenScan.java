/*
 * Lets a Spring configuration class opt in to registering remote bus event types from this package
 * tree. Putting the annotation on a class imports the nested configuration, which runs the event
 * scan.
 */
package cn.lorleto.ado.add.admin.bus.v1;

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
@Import(EnableAddBusEvenScan.Config.class)
public @interface EnableAddBusEvenScan {
  /**
   * The scan is rooted at this annotation's own package, so it also covers the dto subpackage
   * below it.
   */
  @Configuration
  @RemoteApplicationEventScan(
      basePackageClasses = {EnableAddBusEvenScan.class}
  )
  class Config {}
}
