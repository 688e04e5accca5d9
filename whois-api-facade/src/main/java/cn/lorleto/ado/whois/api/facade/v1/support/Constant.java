/*
 * Spring placeholder for the whois base URL, empty when the property is unset.
 */
package cn.lorleto.ado.whois.api.facade.v1.support;

public interface Constant {
    String API_URL = "${service.direct-url.is-ado-whois:}";
}
