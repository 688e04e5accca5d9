/*
 * Checks that AdRegionUtils.pause splits a region text at '>' into province and city, and leaves
 * the city null when there is no '>'. It also checks that a blank text is rejected and that a null
 * or empty array of texts gives an empty array.
 */
package cn.lorleto.ado.ad.api.facade.v1.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import cn.lorleto.fx.common.lang.pojo.Region;

import org.junit.jupiter.api.Test;

class AdRegionUtilsTest {

    @Test
    void pauseSplitsProvinceAndCity() {
        Region region = AdRegionUtils.pause("广东>广州");
        assertEquals("广东", region.getProvince());
        assertEquals("广州", region.getCity());
        assertNull(AdRegionUtils.pause("广东").getCity());
        assertThrows(IllegalArgumentException.class, () -> AdRegionUtils.pause(" "));
    }

    @Test
    void pauseOfNoRegionsIsEmpty() {
        assertArrayEquals(new Region[0], AdRegionUtils.pause((String[]) null));
        assertArrayEquals(new Region[0], AdRegionUtils.pause(new String[0]));
    }
}
