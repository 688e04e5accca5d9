/*
 * Annotation that, placed on a configuration class, imports Config, which turns on Feign client
 * scanning for this module's facades.
 */
package cn.lorleto.ado.ad.api.facade.v1;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Import({EnableAdFeignClients.Config.class})
public @interface EnableAdFeignClients {
    // basePackageClasses scans this annotation's package and its subpackages, so each @FeignClient
    // interface there, such as the analysis, launch, location and referer facades, is registered.
    @EnableFeignClients(basePackageClasses = EnableAdFeignClients.class)
    @Configuration
    class Config {
    }
}
