package cn.lorleto.ado.ad.counter.api.facade.v1.dto;

import cn.lorleto.fx.common.lang.convert.Convertible;
import lombok.Data;

/**
 * One referer of an ad at a location, with its page views.
 */
@Data
public class AdRefererDTO implements Convertible {
    private Long adId;
    private String adLocation;
    private String referer;
    /**
     * pv is a boxed Long, so it stays null when a reply omits it.
     */
    private Long pv;
}
