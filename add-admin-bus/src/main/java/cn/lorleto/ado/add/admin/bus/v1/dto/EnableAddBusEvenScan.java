/*
 * Gives the same opt-in as the annotation of the same name one package up. The scan here is rooted
 * at the dto package, so only event types under it are registered.
 */
package cn.lorleto.ado.add.admin.bus.v1.dto;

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
   * This configuration takes effect only through the Import on this annotation.
   */
  @Configuration
  @RemoteApplicationEventScan(
      basePackageClasses = {EnableAddBusEvenScan.class}
  )
  class Config {}
}
