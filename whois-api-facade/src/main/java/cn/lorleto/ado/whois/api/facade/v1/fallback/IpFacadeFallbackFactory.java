package cn.lorleto.ado.whois.api.facade.v1.fallback;

import cn.lorleto.ado.whois.api.facade.v1.IpFacade;
import cn.lorleto.ado.whois.api.facade.v1.dto.IpRegionDTO;

import feign.hystrix.FallbackFactory;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IpFacadeFallbackFactory implements FallbackFactory<IpFacade> {
  private static final Logger log = LoggerFactory.getLogger(IpFacadeFallbackFactory.class);

  @Override
  public IpFacade create(Throwable throwable) {
    log.error("服务降级", throwable);
    return new IpFacade() {
      @Override
      public IpRegionDTO ip(String ip) {
        log.error("ip {}", ip);
        return null;
      }

      // Returns null, not an empty map, so callers must null-check.
      @Override
      public Map<String, IpRegionDTO> detail(String ip) {
        log.error("detail {}", ip);
        return null;
      }
    };
  }
}
