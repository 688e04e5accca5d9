package cn.lorleto.ado.post.api.facade.v1.support;

/**
 * The text after the colon is the default, so an unset property resolves to empty.
 */
public interface Constant {
    /**
     * Direct url of the post service, empty when not configured.
     */
    String API_URL = "${service.direct-url.is-ado-post:}";

}
