package cn.lorleto.fx.common.lang.util;

/** Stand-in for the maker's framework cn.lorleto.fx: only the members that Back end calls. */
public class StringUtils {
    public static String joinWith(String separator, Object... objects) {
        return org.apache.commons.lang3.StringUtils.joinWith(separator, objects);
    }

    public static boolean isBlank(CharSequence text) {
        return org.apache.commons.lang3.StringUtils.isBlank(text);
    }

    public static int length(CharSequence text) {
        return org.apache.commons.lang3.StringUtils.length(text);
    }
}
