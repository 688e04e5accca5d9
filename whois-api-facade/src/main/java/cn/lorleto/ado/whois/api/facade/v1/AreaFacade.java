package cn.lorleto.ado.whois.api.facade.v1;

import cn.lorleto.ado.whois.api.facade.v1.dto.AreaDTO;
import cn.lorleto.ado.whois.api.facade.v1.dto.StandardAreaDTO;
import cn.lorleto.ado.whois.api.facade.v1.dto.StandardAreaMapDTO;
import cn.lorleto.ado.whois.api.facade.v1.fallback.AreaFacadeFallbackFactory;

import java.util.Collection;
import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

import static cn.lorleto.ado.whois.api.facade.v1.support.Constant.API_URL;

/**
 * 地理信息
 */
@FeignClient(name = "is-ado-whois", path = AreaFacade.PATH,
    contextId = "area", url = API_URL, primary = false, fallbackFactory = AreaFacadeFallbackFactory.class)
public interface AreaFacade {
    /**
     * Base path for every method in this client; contextId "area" lets this client share the
     * service name "is-ado-whois" with the IP client without a bean name clash.
     */
    String PATH = "/rpc/v1/areas";

    /**
     * Description: <br>
     *     通过名称查找地址信息
     *
     * @param name 名称
     * @return 返回地址信息
     */
    @GetMapping("getByName")
    AreaDTO getByName(@RequestParam("name") String name);

    /**
     * Description: <br>
     *     通过代码查找地址信息
     *
     * @param code 代码
     * @return 返回地址信息
     */
    @GetMapping("getByCode")
    AreaDTO getByCode(@RequestParam("code") Long code);
    /**
     * 批量标准化地理名称
     * @param areaName 地理名称
     * @return 标准化地址信息
     */
    @ResponseBody
    @RequestMapping(value = "/format", method = RequestMethod.POST)
    StandardAreaMapDTO format(@RequestBody Collection<String> areaName);

    /**
     * 标准化地理名称
     * @param areaName 地理名称
     * @return 标准化地址信息
     */
    @ResponseBody
    @RequestMapping(value = "{name}/format", method = RequestMethod.GET)
    StandardAreaDTO format(@PathVariable("name") String areaName);

    /**
     * 通过 标准化code 查找规范地址中的地址信息是否存在
     * @param code 标准化code
     * @return 地址信息
     */
    @ResponseBody
    @RequestMapping(value = "StandardArea/{code}", method = RequestMethod.GET)
    StandardAreaDTO get(@PathVariable("code") Long code);

    /**
     * 获取所有省份
     * @return 省份列表
     */
    @ResponseBody
    @RequestMapping(value = "provinces", method = RequestMethod.GET)
    List<StandardAreaDTO> getProvinces();

    /**
     * 通过 IP 查找 区域信息
     * @param ip ip 地址
     * @return 区域信息
     */
    @RequestMapping(value ="/ip/{ip}", method = RequestMethod.GET)
    AreaDTO getByIp(@PathVariable String ip);


    /**
     * 通过省份代码查找下属城市
     * @param code 省份代码
     * @return 城市信息
     */
    @ResponseBody
    @RequestMapping(value = "/provinces/{code}/cities", method = RequestMethod.GET)
    AreaDTO getCitiesByParentCode(@PathVariable("code") Long code);
}
