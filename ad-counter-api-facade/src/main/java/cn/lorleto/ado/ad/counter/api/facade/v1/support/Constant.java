/*
 * Holds the url setting that all three Feign clients share.
 */
package cn.lorleto.ado.ad.counter.api.facade.v1.support;

public interface Constant {

    /**
     * Resolves service.direct-url.is-ado-ad-counter with an empty default; when the url is empty,
     * Feign reaches the service by its name.
     */
    String API_URL = "${service.direct-url.is-ado-ad-counter:}";
}
