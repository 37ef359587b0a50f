/*
 * Formats epoch millis and Dates with SimpleDateFormat in Locale.CHINA and parses server time
 * strings back into millis. The many format overloads and the parseTime and toMillis aliases all
 * funnel into format(Date, ...) and parseToMillis, so a change to either one affects every caller.
 * Each call builds a new SimpleDateFormat, so no formatter instance is shared between threads.
 */
package com.miverio.pawpawcar.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化、解析工具
 */
public class DateUtils {

    /**
     * Several of the constants below alias these two patterns, so they always hold the same
     * values.
     */
    public static final String TIME_FORMAT = "HH:mm";
    public static final String DATE_FORMAT = "MM月dd日 HH:mm";
    public static final String FORMAT_TIME = TIME_FORMAT;
    public static final String FORMAT_DATE_TIME = DATE_FORMAT;
    public static final String DATATYPE_Hm = TIME_FORMAT;
    public static final String DATATYPE_MdHm = DATE_FORMAT;
    public static final String DATE_PATTERN = DATE_FORMAT;
    public static final String[] TIME_PATTERN = {"yyyy-MM-dd HH:mm"};

    /** 服务端时间的格式,依次尝试 */
    private static final String[] PARSE_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    /**
     * Only patterns[0] is used; calling with no pattern at all throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String format(Date date, String... patterns) {
        return new SimpleDateFormat(patterns[0], Locale.CHINA).format(date);
    }

    public static String format(long millis, String... patterns) {
        return format(new Date(millis), patterns);
    }

    public static String formatMillis(long millis, String... patterns) {
        return format(new Date(millis), patterns);
    }

    public static String formatTime(long millis, String... patterns) {
        return format(new Date(millis), patterns);
    }

    public static String formatTime(String millis, String... patterns) {
        // millis must be a decimal number string; anything else throws NumberFormatException.
        return format(new Date(Long.parseLong(millis)), patterns);
    }

    public static String formatDate(long millis, String pattern) {
        return format(new Date(millis), pattern);
    }

    /**
     * 选择的日期 -> yyyy-MM-dd
     */
    public static String formatDate(Date date) {
        return format(date, "yyyy-MM-dd");
    }

    /**
     * yyyyMMdd -> MM-dd
     */
    public static String formatDate(String date) {
        try {
            // Example: "20200315" parses to 15 March and becomes "03-15"; an unparsable string is
            // returned unchanged.
            return format(new SimpleDateFormat("yyyyMMdd", Locale.CHINA).parse(date), "MM-dd");
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * 服务端的时间字符串 -> 毫秒,解析不了返回0
     */
    public static long parseToMillis(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        // A digits-only string is taken as epoch millis; one too long to fit in a long throws
        // NumberFormatException.
        if (TextUtils.isDigitsOnly(time)) {
            return Long.parseLong(time);
        }
        // Patterns go from most to least specific. "2020-05-01 08:30" fails the seconds pattern
        // and matches the second one; "2020-05-01" matches only the third, which gives midnight in
        // the default time zone.
        for (String pattern : PARSE_PATTERNS) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(time).getTime();
            } catch (ParseException ignored) {
            }
        }
        return 0;
    }

    public static long parseTime(String time) {
        return parseToMillis(time);
    }

    public static long toMillis(String time) {
        return parseToMillis(time);
    }

    public static boolean isToday(long millis) {
        Calendar today = Calendar.getInstance();
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(millis);
        // Both year and day-of-year are compared, in the default time zone, because day-of-year
        // alone would also match the same date in other years.
        return today.get(Calendar.YEAR) == day.get(Calendar.YEAR)
                && today.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 当前是哪一年的第几周,如 2020-12
     */
    public static String getWeek() {
        Calendar calendar = Calendar.getInstance();
        // WEEK_OF_YEAR follows the week rules of the default locale, such as which day a week
        // starts on.
        return calendar.get(Calendar.YEAR) + "-" + calendar.get(Calendar.WEEK_OF_YEAR);
    }
}
