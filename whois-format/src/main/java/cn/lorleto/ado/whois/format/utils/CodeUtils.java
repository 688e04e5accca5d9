/*
 * Checks that a value, after trimming, is exactly six digits; the Long overload formats it first,
 * so 12345 fails.
 */
package cn.lorleto.ado.whois.format.utils;

import java.util.Objects;
import java.util.regex.Pattern;

public class CodeUtils {

    private static final Pattern PATTERN = Pattern.compile("\\d{6}");

    public static boolean isCode(String code) {
        return Objects.nonNull(code) && PATTERN.matcher(code.trim()).matches();
    }

    public static boolean isCode(Long code) {
        return isCode(String.valueOf(code));
    }
}
