/*
 * Meta-annotation for a configuration class that imports a nested configuration, which enables
 * reactive Feign client scanning from IpFacade's package so the whois clients become injectable
 * beans.
 */
package cn.lorleto.ado.whois.api.facade.v1;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

import reactivefeign.spring.config.EnableReactiveFeignClients;

@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Import(EnableWhoisReactiveFeignClients.Config.class)
public @interface EnableWhoisReactiveFeignClients {



    /**
     * Scanning is rooted at IpFacade's package, so every reactive Feign client interface in that
     * package is registered, not only IpFacade.
     */
    @Configuration
    @EnableReactiveFeignClients(basePackageClasses = IpFacade.class)
    class Config {

    }
}
