/*
 * Classifies a six-digit region code as province, city or county by its trailing zeros, and gives
 * each level a numeric rank and a Chinese description.
 */
package cn.lorleto.ado.whois.format.enums;

import cn.lorleto.ado.whois.format.utils.CodeUtils;
import cn.lorleto.fx.common.lang.annotation.EnumDefinition;

/**
 * 地区级别
 */
@EnumDefinition
public enum Level implements Comparable<Level>{
    PROVINCE(0, "省/直辖市/特别行政区"),

    CITY(1,"市"),

    COUNTY(2, "县/区")
    ;
    public final Integer level;
    public final String description;
    Level(Integer level, String description) {
        this.level = level;
        this.description = description;
    }

    /**
     * Validates the code through CodeUtils.isCode, then tests the last four digits before the last
     * two. For example, 110000 is a province, 110100 a city and 110101 a county.
     */
    public static Level resolve(Long code) {
        if (!CodeUtils.isCode(code)) {
            throw new RuntimeException("地区编码是6位数的");
        }
        if (code % 10000L == 0){
            return Level.PROVINCE;
        }
        if (code % 100L == 0) {
            return Level.CITY;
        }
        return Level.COUNTY;
    }
}
