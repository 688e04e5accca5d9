/*
 * Converts between post uuids and post-page URLs, and derives a uuid by hashing request settings;
 * a URL carries the uuid split across four path segments.
 */
package cn.lorleto.ado.add.admin.bus.v1.util;

import cn.lorleto.fx.common.lang.util.CipherUtils;
import cn.lorleto.fx.common.lang.util.Message;
import cn.lorleto.fx.common.lang.util.ObjectUtils;
import cn.lorleto.fx.common.lang.util.RegExUtils;

import java.util.regex.Matcher;

public class PostUtils {
    private static String PATTERN = "(?:https?://)?[a-z]r.posthost(?:-cn)?.example/u/(\\w+)/(\\w+)/(\\w+)/(\\w+)\\.html";
    /**
     * The uuid needs at least 24 characters or substring throws; a 32-character uuid yields four
     * 8-character segments, and the last segment takes whatever remains.
     */
    public static String uuid2url(final String uuid) {
        return "https://cr.posthost.example/u/"
                + uuid.substring(0, 8) + "/"
                + uuid.substring(8, 16) + "/"
                + uuid.substring(16, 24) + "/"
                + uuid.substring(24) + ".html";
    }

    public static String makeUuid(final String from, final String to, final String code
            , final String charset, Boolean keepEnv) {
        StringBuilder sb = new StringBuilder();
        // A null keepEnv or charset falls back to false or gb2312, and other nulls become empty;
        // the parts are joined with no separators before hashing.
        sb.append(ObjectUtils.defaultIfNull(keepEnv, false))
                .append(ObjectUtils.defaultIfNull(charset, "gb2312"))
                .append(ObjectUtils.defaultIfNull(from, ""))
                .append(ObjectUtils.defaultIfNull(to, ""))
                .append(ObjectUtils.defaultIfNull(code, ""));

        return CipherUtils.md5(sb.toString());
    }

    public static boolean isPostUrl(String url) {
        return RegExUtils.findMatch(url, PATTERN);
    }

    public static String getUuidFromUrl(String url) {
        final Matcher matcher = RegExUtils.of(PATTERN).matcher(url);
        // matches() requires the whole URL to fit PATTERN, so trailing text is rejected.
        if (matcher.matches()) {
            // Rejoins the four captured segments, which undoes uuid2url.
            return matcher.group(1) + matcher.group(2) + matcher.group(3) + matcher.group(4);
        } else {
            throw new IllegalArgumentException(Message.of("url {} is not post url", url));
        }
    }
}
