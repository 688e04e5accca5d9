/*
 * Holds the counter arrays and per-key trace maps that CounterFacade returns; Lombok @Data
 * generates the accessors, equals, hashCode and toString.
 */
package cn.lorleto.ado.ad.counter.api.facade.v1.dto;

import cn.lorleto.fx.common.lang.convert.Convertible;
import lombok.Data;

import java.util.HashMap;
import java.util.Map;

@Data
public class AdCounterDTO implements Convertible {
    private Long[] pv;
    /**
     * The trace maps start empty rather than null.
     */
    private Map<Integer, Long[]> pvTrace = new HashMap<>();
    private Long[] click;
    private Map<Integer, Long[]> clickTrace = new HashMap<>();
}
