/*
 * Holds the base-URL placeholder that every facade passes to @FeignClient.
 */
package cn.lorleto.ado.ad.api.facade.v1.support;

public interface Constant {
    /**
     * Resolved from the service.direct-url.is-ado-ad property.
     */
    String API_URL = "${service.direct-url.is-ado-ad:}";
}
