/*
 * A meta-annotation for a configuration class that imports the nested Config, turning on Feign
 * client scanning so that the clients in this package become injectable beans.
 */
package cn.lorleto.ado.ad.counter.api.facade.v1;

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
@Import(EnableAdCounterFeignClients.Config.class)
public @interface EnableAdCounterFeignClients {

    @Configuration
    @EnableFeignClients(basePackageClasses = RefererFacade.class)
    class Config {

    }
}
