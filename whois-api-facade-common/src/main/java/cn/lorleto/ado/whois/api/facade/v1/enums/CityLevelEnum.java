/*
 * City tiers one to five, each stored by its integer level, with a label for display.
 */
package cn.lorleto.ado.whois.api.facade.v1.enums;

import cn.lorleto.fx.common.lang.annotation.EnumDefinition;
import cn.lorleto.fx.common.lang.enums.IOptionEnum;

import com.baomidou.mybatisplus.annotation.EnumValue;

import java.util.Collections;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

@EnumDefinition
@AllArgsConstructor
@Getter
public enum CityLevelEnum implements IOptionEnum<Integer> {
    FIRST(1, "一线城市"),
    SECOND(2, "二线城市"),
    THIRD(3, "三线城市"),
    FOUR(4, "四线城市"),
    FIVE(5, "五线城市");

    @EnumValue
    final int level;
    final String description;

    @Override
    public Integer getValue() {
        return level;
    }

    /**
     * Returns a one-element list that holds only this constant, not every tier.
     */
    public List<IOptionEnum<Integer>> listEnums() {
        return Collections.singletonList(this);
    }
}
