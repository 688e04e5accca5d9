package cn.lorleto.fx.common.lang.util;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/** Stand-in for the maker's framework cn.lorleto.fx: only the members that Back end calls. */
public class DateUtils {
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter DATETIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public static String formatDate(LocalDate date) {
        return DATE.format(date);
    }

    public static String formatDatetime(LocalDateTime datetime) {
        return DATETIME.format(datetime);
    }

    /** The current time as formatDatetime writes it. */
    public static String getCurrentTime() {
        return formatDatetime(LocalDateTime.now());
    }
}
