/*
 * Provides an annotation that, placed on a type, imports a nested configuration which scans for
 * and registers the post service's reactive Feign clients, so users need no scan declaration of
 * their own.
 */
package cn.lorleto.ado.post.api.facade.v1;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

import reactivefeign.spring.config.EnableReactiveFeignClients;

/**
 * Enables the reactive feign clients of the post service.
 */
@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Import(EnablePostReactiveFeignClients.Config.class)
public @interface EnablePostReactiveFeignClients {
    /**
     * Scanning starts at the package of BanFacade, so clients declared there or in its subpackages
     * are registered.
     */
    @Configuration
    @EnableReactiveFeignClients(basePackageClasses = BanFacade.class)
    class Config {
    }
}
