/*
 * Seven regions, each stored by its own constant name and shown with a Chinese label.
 */
package cn.lorleto.ado.whois.api.facade.v1.enums;

import cn.lorleto.fx.common.lang.annotation.EnumDefinition;
import cn.lorleto.fx.common.lang.enums.IOptionEnum;

import com.baomidou.mybatisplus.annotation.EnumValue;

@EnumDefinition
public enum RegionEnum implements IOptionEnum<String> {
    NORTH_CHINA("华北"),
    SOUTHWEST_CHINA("西南"),
    CENTRAL_CHINA("华中"),
    NORTHEAST_CHINA("东北"),
    SOUTH_CHINA("华南"),
    NORTHWEST_CHINA("西北"),
    EAST_CHINA("华东");

    private final String desc;

    @EnumValue
    private final String value;

    /**
     * value is taken from name(), so NORTH_CHINA is stored as "NORTH_CHINA" and desc holds only
     * the display label.
     */
    RegionEnum(String desc) {
        this.desc = desc;
        this.value = name();
    }

    /**
     * getDescription and getDesc both return the same label.
     */
    public String getDescription() {
        return desc;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public String getValue() {
        return value;
    }
}
