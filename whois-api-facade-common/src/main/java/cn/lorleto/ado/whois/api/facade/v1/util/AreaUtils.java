/*
 * Holds fixed tables of area codes and names, builds lookup maps from them when the interface is
 * initialised, and offers static checks on codes and names. The code checks sort a code into
 * province, municipality or special administrative region (SAR) by map membership. The name checks
 * match by substring, and the region lookup maps a description to an enum constant name.
 */
package cn.lorleto.ado.whois.api.facade.v1.util;

import cn.lorleto.ado.whois.api.facade.v1.enums.RegionEnum;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public interface AreaUtils {

    /**
     * The country and municipality codes share the value 0.
     */
    Long COUNTRY_CODE = 0L;
    String COUNTRY_NAME = "全国";
    Long MUNICIPALITY_CODE = 0L;
    String MUNICIPALITY_NAME = "直辖市";

    /**
     * Each row is a code and a name; the code must be a Long literal, because the map builders
     * cast element 0 to Long and an int would fail while the interface is initialised.
     */
    Object[][] MUNICIPALITY_ARRAY = {{110000L, "北京市"}, {120000L, "天津市"},
            {310000L, "上海市"}, {500000L, "重庆市"}};
    Object[][] SPECIAL_ADMINISTRATIVE_REGION_ARRAY = {{810000L, "香港"}, {820000L, "澳门"}};
    Object[][] PROVINCES_ARRAY = {{130000L, "河北省"}, {140000L, "山西省"}, {150000L, "内蒙古自治区"}, {210000L, "辽宁省"},
            {220000L, "吉林省"}, {230000L, "黑龙江省"}, {320000L, "江苏省"}, {330000L, "浙江省"}, {340000L, "安徽省"},
            {350000L, "福建省"}, {360000L, "江西省"}, {370000L, "山东省"}, {410000L, "河南省"}, {420000L, "湖北省"},
            {430000L, "湖南省"}, {440000L, "广东省"}, {450000L, "广西壮族自治区"}, {460000L, "海南省"}, {510000L, "四川省"},
            {520000L, "贵州省"}, {530000L, "云南省"}, {540000L, "西藏自治区"}, {610000L, "陕西省"}, {620000L, "甘肃省"},
            {630000L, "青海省"}, {640000L, "宁夏回族自治区"}, {650000L, "新疆维吾尔自治区"}, {710000L, "台湾省"}};


    /**
     * Collectors.toMap throws on a repeated code, so each table must hold distinct codes; the
     * result is wrapped read-only.
     */
    Map<Long, String> CODE_SPECIAL_ADMINISTRATIVE_REGION_MAP = Collections
            .unmodifiableMap(Stream.of(SPECIAL_ADMINISTRATIVE_REGION_ARRAY).collect(Collectors
                    .toMap(objects -> (Long) objects[0], objects -> (String) objects[1])));

    Map<Long, String> CODE_MUNICIPALITY_MAP = Collections.unmodifiableMap(Stream.of(MUNICIPALITY_ARRAY)
            .collect(Collectors.toMap(objects -> (Long) objects[0], objects -> (String) objects[1])));

    Map<Long, String> CODE_PROVINCE_MAP = Collections
            .unmodifiableMap(Stream.of(PROVINCES_ARRAY).collect(Collectors.toMap(objects -> (Long) objects[0], objects -> (String) objects[1])));

    /**
     * Municipality codes such as 110000 are not in the province table, so this returns false for
     * them.
     */
    static boolean isProvince(Long code) {
        return CODE_PROVINCE_MAP.containsKey(code);
    }

    /**
     * Unlike the stream-built maps, a repeated code here silently keeps the last name rather than
     * throwing.
     */
    private static Map<Long,String> convert(Object[][] objects){
        Map<Long,String> map = new HashMap<>();

        for (Object[] object : objects) {
            map.put((Long)object[0], (String)object[1]);
        }
        return Collections.unmodifiableMap(map);
    }


    static boolean isMunicipality(Long code) {
        return CODE_MUNICIPALITY_MAP.containsKey(code);
    }

    static boolean isSpecialAdministrativeRegion(Long code) {
        return CODE_SPECIAL_ADMINISTRATIVE_REGION_MAP.containsKey(code);
    }

    /**
     * For 820000 the SAR check passes; for 310000 the municipality check does; 440000 fails both.
     */
    static boolean isSpecialAdministrativeRegionOrMunicipality(Long code) {
        return isSpecialAdministrativeRegion(code) || isMunicipality(code);
    }

    /**
     * A substring match, so any name containing the country name matches; null gives false.
     */
    static boolean isContainsCountry(String name) {
        return name != null && name.contains(COUNTRY_NAME);
    }

    static boolean isContainsMunicipality(String name) {
        return name != null && name.contains(MUNICIPALITY_NAME);
    }

    /**
     * Requires an exact match on the enum description and returns the first matching constant's
     * name, or null when none matches.
     */
    static String resolveRegion(String regionName){
        for (RegionEnum value : RegionEnum.values()) {
            if (value.getDesc().equals(regionName)) {
                return value.name();
            }
        }
        return null;
    }

}
