package cn.lorleto.fx.common.lang.util;

/** Stand-in for the maker's framework cn.lorleto.fx: only the members that Back end calls. */
public class ObjectUtils {
    public static <T> T defaultIfNull(T object, T defaultValue) {
        return org.apache.commons.lang3.ObjectUtils.defaultIfNull(object, defaultValue);
    }
}
