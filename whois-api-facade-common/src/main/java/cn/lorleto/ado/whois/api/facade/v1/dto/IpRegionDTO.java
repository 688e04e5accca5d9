/*
 * The region one provider reports for an IP, as country, province and city names; Lombok @Data
 * generates accessors, equals and hashCode.
 */
package cn.lorleto.ado.whois.api.facade.v1.dto;

import cn.lorleto.ado.whois.api.facade.v1.enums.ProviderEnum;

import java.io.Serializable;

import lombok.Data;

/**
 * IP 所在地区
 */
@Data
public class IpRegionDTO implements Serializable {
    private String ip;
    private ProviderEnum provider;
    private String country;
    private String province;
    private String city;
}
