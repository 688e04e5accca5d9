package cn.lorleto.fx.common.lang.util;

import org.slf4j.helpers.MessageFormatter;

/** Stand-in for the maker's framework cn.lorleto.fx: only the members that Back end calls. */
public class Message {
    /** Fills each "{}" of the pattern with the next argument. */
    public static String of(String pattern, Object... args) {
        return MessageFormatter.arrayFormat(pattern, args).getMessage();
    }
}
