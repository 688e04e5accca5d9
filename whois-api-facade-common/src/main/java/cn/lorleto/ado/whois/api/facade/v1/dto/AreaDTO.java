/*
 * One area with its code, name, level and parent area; a county links through its city to its
 * province, and the tests walk this chain.
 */
package cn.lorleto.ado.whois.api.facade.v1.dto;

import cn.lorleto.ado.whois.api.facade.v1.enums.AreaLevelEnum;
import cn.lorleto.ado.whois.api.facade.v1.support.IArea;

import java.io.Serializable;

import lombok.Data;

/**
 * 地区
 */
@Data
public class AreaDTO implements IArea<AreaDTO>, Serializable {
    private Long code;
    private String name;
    private AreaLevelEnum level;
    private AreaDTO parent;
}
