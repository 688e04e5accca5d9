package cn.lorleto.ado.ad.sdk.dto;

import cn.lorleto.fx.common.lang.convert.Convertible;

import lombok.Data;

/**
 * 位置信息
 */
@Data
public class LocationDTO implements Convertible {

    /**
     * 位置ID
     */
    private Long locationId;

    /**
     * 位置名称
     */
    private String location;
}
