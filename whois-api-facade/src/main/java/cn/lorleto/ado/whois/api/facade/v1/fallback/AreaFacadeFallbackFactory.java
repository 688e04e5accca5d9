package cn.lorleto.ado.whois.api.facade.v1.fallback;

import cn.lorleto.ado.whois.api.facade.v1.AreaFacade;
import cn.lorleto.ado.whois.api.facade.v1.dto.AreaDTO;
import cn.lorleto.ado.whois.api.facade.v1.dto.StandardAreaDTO;
import cn.lorleto.ado.whois.api.facade.v1.dto.StandardAreaMapDTO;

import feign.hystrix.FallbackFactory;

import java.util.Collection;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AreaFacadeFallbackFactory implements FallbackFactory<AreaFacade> {
    private static final Logger log = LoggerFactory.getLogger(AreaFacadeFallbackFactory.class);

    @Override
    public AreaFacade create(Throwable throwable) {
        log.error("服务降级", throwable);
        // Each call to create yields a new anonymous instance that keeps no state.
        return new AreaFacade() {

            @Override
            public AreaDTO getByName(String name) {
                log.error("getByName {}", name);
                return null;
            }

            @Override
            public AreaDTO getByCode(Long code) {
                log.error("getByCode {}", code);
                return null;
            }

            // The two format overloads differ only by argument type, a collection for the batch
            // POST and a single name for the GET. Both return null.
            @Override
            public StandardAreaMapDTO format(Collection<String> areaName) {
                log.error("format collection {}", areaName);
                return null;
            }

            @Override
            public StandardAreaDTO format(String areaName) {
                log.error("format {}", areaName);
                return null;
            }

            @Override
            public StandardAreaDTO get(Long code) {
                log.error("get {}", code);
                return null;
            }

            // Returns null rather than an empty list, so iterating the result without a check
            // fails.
            @Override
            public List<StandardAreaDTO> getProvinces() {
                log.error("getProvinces");
                return null;
            }

            @Override
            public AreaDTO getByIp(String ip) {
                log.error("getByIp {}", ip);
                return null;
            }

            @Override
            public AreaDTO getCitiesByParentCode(Long code) {
                log.error("getCitiesByParentCode {}", code);
                return null;
            }
        };
    }
}
