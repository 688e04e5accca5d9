/*
 * Checks the area rules of the whois facade without starting Spring. AreaUtils must classify codes
 * and region names, and StandardAreaDTO must give its address and kind. AreaLevelEnum must step
 * between levels, and AreaDTO must walk its parent chain. The area helper builds linked AreaDTOs,
 * so each test can assemble a province, city and county by hand.
 */
package cn.lorleto.ado.whois.api.facade.v1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.lorleto.ado.whois.api.facade.v1.dto.AreaDTO;
import cn.lorleto.ado.whois.api.facade.v1.dto.StandardAreaDTO;
import cn.lorleto.ado.whois.api.facade.v1.enums.AreaLevelEnum;
import cn.lorleto.ado.whois.api.facade.v1.util.AreaUtils;

import java.time.Duration;

import org.junit.jupiter.api.Test;

class AreaRulesTest {

    /**
     * Builds an AreaDTO through its setters; parent may be null for a top area, and level may be
     * null, as the street case below uses.
     */
    static AreaDTO area(long code, String name, AreaLevelEnum level, AreaDTO parent) {
        AreaDTO area = new AreaDTO();
        area.setCode(code);
        area.setName(name);
        area.setLevel(level);
        area.setParent(parent);
        return area;
    }

    @Test
    void areaUtilsTellsTheKindOfACode() {
        assertTrue(AreaUtils.isProvince(440000L));
        assertFalse(AreaUtils.isProvince(110000L));
        assertTrue(AreaUtils.isMunicipality(110000L));
        assertTrue(AreaUtils.isSpecialAdministrativeRegion(820000L));
        assertTrue(AreaUtils.isSpecialAdministrativeRegionOrMunicipality(810000L));
        assertFalse(AreaUtils.isSpecialAdministrativeRegionOrMunicipality(440100L));
        // resolveRegion needs the exact region name: the same text with 地区 appended gives null.
        assertEquals("SOUTH_CHINA", AreaUtils.resolveRegion("华南"));
        assertNull(AreaUtils.resolveRegion("华南地区"));
    }

    @Test
    void standardAreaGivesItsAddressAndKind() {
        // With both province and city set, address joins the two names, and the area counts as a
        // province rather than a city.
        StandardAreaDTO guangzhou = StandardAreaDTO.builder().provinceCode(440000L).provinceName("广东省")
                .cityCode(440100L).cityName("广州市").build();
        assertEquals("广东省广州市", guangzhou.address());
        assertTrue(guangzhou.isProvince());
        assertFalse(guangzhou.isCity());
        // With only city code 110000 the area is a municipality and not a city, while a bare
        // 440100 city code is a city.
        StandardAreaDTO beijing = StandardAreaDTO.builder().cityCode(110000L).cityName("北京市").build();
        assertEquals("北京市", beijing.address());
        assertTrue(beijing.isMunicipality());
        assertFalse(beijing.isCity());
        assertTrue(StandardAreaDTO.builder().cityCode(440100L).build().isCity());
    }

    @Test
    void areaLevelsGoUpAndDownToTheEnds() {
        assertEquals(AreaLevelEnum.CITY, AreaLevelEnum.COUNTY.up());
        // up() at PROVINCE and down() at COUNTY give null at the ends; they do not wrap around.
        assertNull(AreaLevelEnum.PROVINCE.up());
        assertEquals(AreaLevelEnum.CITY, AreaLevelEnum.PROVINCE.down());
        assertNull(AreaLevelEnum.COUNTY.down());
    }

    @Test
    void areaWalksItsParents() {
        AreaDTO province = area(440000L, "广东省", AreaLevelEnum.PROVINCE, null);
        AreaDTO city = area(440100L, "广州市", AreaLevelEnum.CITY, province);
        AreaDTO county = area(440106L, "天河区", AreaLevelEnum.COUNTY, city);
        assertEquals("广东省广州市天河区", county.address());
        assertSame(province, county.province());
        assertSame(city, county.city());
        assertSame(county, county.county());
        assertNull(city.county());

        // convert with AreaDTO::new yields an equal copy whose parent is a different object, so
        // the parent chain is copied, not shared.
        AreaDTO copy = county.convert(AreaDTO::new);
        assertEquals(county, copy);
        assertNotSame(city, copy.getParent());
        assertEquals("广东省广州市天河区", copy.address());

        // Making the county the city's parent closes a loop of county, city, county. The street's
        // address must still return within five seconds. It stops at 广州市天河区街道, so the walk ends
        // when it meets the cycle instead of running forever.
        city.setParent(county);
        AreaDTO street = area(440106001L, "街道", null, county);
        assertEquals("广州市天河区街道", assertTimeoutPreemptively(Duration.ofSeconds(5), street::address));
    }
}
