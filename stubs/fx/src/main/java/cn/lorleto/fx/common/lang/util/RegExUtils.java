package cn.lorleto.fx.common.lang.util;

import java.util.regex.Pattern;

/** Stand-in for the maker's framework cn.lorleto.fx: only the members that Back end calls. */
public class RegExUtils {
    public static Pattern of(String regex) {
        return Pattern.compile(regex);
    }

    /** Whether the regex is found anywhere in the text. */
    public static boolean findMatch(String text, String regex) {
        return of(regex).matcher(text).find();
    }
}
