/*
 * Parses region text into Region objects. The array and list overloads hand each element to the
 * single-string parser, so one blank element fails the whole batch.
 */
package cn.lorleto.ado.ad.api.facade.v1.util;

import cn.lorleto.fx.common.lang.pojo.Region;

import java.util.Arrays;
import java.util.List;

import org.springframework.util.Assert;
import org.springframework.util.ObjectUtils;

public class AdRegionUtils {

    public static Region[] pause(String[] regions) {
        // Null or zero-length input returns an empty array instead of throwing.
        if (ObjectUtils.isEmpty(regions)) {
            return new Region[0];
        }
        return Arrays.stream(regions).map(AdRegionUtils::pause).toArray(Region[]::new);
    }

    public static List<Region> pause(List<String> regions) {
        // Goes through the array overload and returns a fixed-size list; a null list throws at
        // toArray.
        return Arrays.asList(pause(regions.toArray(new String[0])));
    }

    public static Region pause(String region) {
        // Null, empty or whitespace-only text throws IllegalArgumentException.
        Assert.hasText(region, "region is required!");
        // Region text has the form "province" or "province>city"
        String[] temps = region.split(">");
        Region result = new Region(temps[0]);
        // Only the first two parts are used: "a>b>c" builds Region("a") with city "b".
        if (temps.length > 1) {
            result.setCity(temps[1]);
        }
        return result;
    }

}
