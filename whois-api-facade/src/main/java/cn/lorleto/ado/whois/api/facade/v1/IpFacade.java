/*
 * Declarative HTTP client for IP lookups, built by Feign from the annotations. Requests go under
 * PATH to the service named is-ado-whois, or to API_URL when that resolves to a non-empty URL.
 * contextId "ip" keeps this client's context apart from AreaFacade, which uses the same service
 * name. If a call fails, IpFacadeFallbackFactory supplies a substitute implementation.
 */
package cn.lorleto.ado.whois.api.facade.v1;

import cn.lorleto.ado.whois.api.facade.v1.dto.IpRegionDTO;
import cn.lorleto.ado.whois.api.facade.v1.fallback.IpFacadeFallbackFactory;

import java.util.Map;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

import static cn.lorleto.ado.whois.api.facade.v1.support.Constant.API_URL;

/**
 * Description: <br>
 * ip 信息
 */
@FeignClient(name = "is-ado-whois", path = IpFacade.PATH, contextId = "ip", url = API_URL, primary = false,
    fallbackFactory = IpFacadeFallbackFactory.class)
@Qualifier
public interface IpFacade {
  String PATH = "/rpc/v1/ips";

  /**
   * 获取 响应的ip
   * @param ip  ip 地址
   * @return 响应的ip信息
   */
  @RequestMapping(value = "/{ip}", method = RequestMethod.GET)
  IpRegionDTO ip(@PathVariable String ip);


  /**
   * 获取 响应的ip
   * @param ip  ip 地址
   * @return 响应的ip信息
   */
  @RequestMapping(value = "/{ip}/details", method = RequestMethod.GET)
  Map<String, IpRegionDTO> detail(@PathVariable String ip);

}
