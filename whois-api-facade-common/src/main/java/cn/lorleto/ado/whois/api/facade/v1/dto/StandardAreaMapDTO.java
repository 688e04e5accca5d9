/*
 * Maps each name that was formatted to the standard area found for it.
 */
package cn.lorleto.ado.whois.api.facade.v1.dto;

import java.io.Serializable;
import java.util.Map;

import lombok.Data;

/**
 * 地理名称与其标准地区
 */
@Data
public class StandardAreaMapDTO implements Serializable {
    private Map<String, StandardAreaDTO> areas;
}
