/*
 * Standard area record that identifies a country, province and city by code and carries display
 * names, grouping data and a nested list of child areas. The derived methods classify the area
 * from its codes through AreaUtils and build a display address from its names.
 */
package cn.lorleto.ado.whois.api.facade.v1.dto;

import cn.lorleto.ado.whois.api.facade.v1.util.AreaUtils;

import java.beans.Transient;
import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import org.apache.commons.lang3.StringUtils;

/**
 * 标准地区
 */
@Data
@EqualsAndHashCode(onlyExplicitlyIncluded = true)
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class StandardAreaDTO implements Serializable {
    /**
     * Equality and hash code use only countryId, cityCode and provinceCode, so two records with
     * the same codes are equal even when their names, flags or child lists differ.
     */
    @EqualsAndHashCode.Include
    private Long countryId;
    private String countryName;
    @EqualsAndHashCode.Include
    private Long cityCode;
    private String cityName;
    @EqualsAndHashCode.Include
    private Long provinceCode;
    private String provinceName;
    private String abbreviation;
    private String region;
    private Boolean hot;
    private Integer cityEchelon;

    private List<StandardAreaDTO> areas;

    /**
     * Concatenates the two names with no separator, and a null name counts as empty; for example,
     * provinceName "A" with a null cityName gives "A".
     */
    @Transient
    public String address() {
        return StringUtils.join(
                StringUtils.defaultString(provinceName),
                StringUtils.defaultString(cityName)
        );
    }

    @Transient
    public boolean isProvince() {
        return AreaUtils.isProvince(this.provinceCode);
    }

    @Transient
    public boolean isMunicipality() {
        return AreaUtils.isMunicipality(this.cityCode);
    }

    @Transient
    public boolean isSpecialAdministrativeRegion() {
        return AreaUtils.isSpecialAdministrativeRegion(this.cityCode);
    }

    @Transient
    public boolean isCity() {
        // True only when the area is none of province, municipality or special administrative
        // region.
        return !isProvince() && !isMunicipality() && !isSpecialAdministrativeRegion();
    }
}
