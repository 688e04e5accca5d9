package cn.lorleto.fx.common.lang.util;

import java.nio.charset.StandardCharsets;

import org.apache.commons.codec.digest.DigestUtils;

/** Stand-in for the maker's framework cn.lorleto.fx: only the members that Back end calls. */
public class CipherUtils {
    /** MD5 of the UTF-8 bytes, as 32 lower-case hex digits. */
    public static String md5(String text) {
        return DigestUtils.md5Hex(text.getBytes(StandardCharsets.UTF_8));
    }
}
