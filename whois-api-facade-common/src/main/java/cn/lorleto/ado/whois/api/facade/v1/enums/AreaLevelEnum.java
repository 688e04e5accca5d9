/*
 * Three administrative levels, ordered from province down to county, each stored by its integer
 * level. up and down step one place through that order.
 */
package cn.lorleto.ado.whois.api.facade.v1.enums;

import cn.lorleto.fx.common.lang.annotation.EnumDefinition;
import cn.lorleto.fx.common.lang.enums.IOptionEnum;

import com.baomidou.mybatisplus.annotation.EnumValue;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@EnumDefinition
@AllArgsConstructor
public enum AreaLevelEnum implements IOptionEnum<Integer> {

    /**
     * 省级
     */
    PROVINCE(0, "省/直辖市/特别行政区"),
    /**
     * 地级
     */
    CITY(1, "市"),
    /**
     * 县级
     */
    COUNTY(2, "县/区");


    @EnumValue
    final Integer level;
    final String description;

    @Override
    public Integer getValue() {
        return this.level;
    }

    /**
     * Fixes the top-to-bottom order that up and down walk, independent of the level numbers.
     */
    private static List<AreaLevelEnum> ORDER_LIST = List.of(PROVINCE, CITY, COUNTY);

    /**
     * Moves one step toward PROVINCE; for example, CITY.up() gives PROVINCE, and PROVINCE.up()
     * gives null.
     */
    public AreaLevelEnum up() {
        int i = ORDER_LIST.indexOf(this);
        if (i <= 0) {
            return null;
        }
        return ORDER_LIST.get(i - 1);
    }

    /**
     * Moves one step toward COUNTY; for example, CITY.down() gives COUNTY, and COUNTY.down() gives
     * null.
     */
    public AreaLevelEnum down() {
        int i = ORDER_LIST.indexOf(this);
        if (i >= ORDER_LIST.size() - 1) {
            return null;
        }
        return ORDER_LIST.get(i + 1);
    }
}
