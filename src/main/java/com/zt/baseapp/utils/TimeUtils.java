/*
 * Date helpers over epoch milliseconds in the default time zone and locale: formatting, parsing,
 * spans to now, and month and year boundaries. The format overloads all reduce to format(long,
 * String).
 */
package com.zt.baseapp.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static long now() {
        return System.currentTimeMillis();
    }

    public static String format(long millis, String pattern) {
        // Each call builds a fresh formatter, so no instance is shared between threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String format(Date date, String pattern) {
        return format(date.getTime(), pattern);
    }

    public static String format(long millis) {
        return format(millis, DEFAULT_PATTERN);
    }

    public static String formatNow(String pattern) {
        return format(now(), pattern);
    }

    public static String formatNow() {
        return format(now(), DEFAULT_PATTERN);
    }

    /** Millis of time read with pattern, or -1 when it does not parse. */
    public static long parseToMillis(String time, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return -1;
        }
    }

    public static long parseToMillis(String time) {
        return parseToMillis(time, DEFAULT_PATTERN);
    }

    /** millis minus now, in unit. */
    public static long getSpanToNow(long millis, ConstUtils.TimeUnit unit) {
        // The result is negative for a past time; a time 1500 ms ahead with MSEC gives 1500.
        return (millis - now()) / unit.millis;
    }

    public static String getMonthFirstDay(String pattern) {
        Calendar calendar = Calendar.getInstance();
        // Only the day changes, so the time of day stays that of now; getFirstDayOfYear behaves
        // the same way.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return format(calendar.getTime(), pattern);
    }

    public static String getFirstDayOfYear(String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        return format(calendar.getTime(), pattern);
    }

    /** Last day of month (1-12) of year, as yyyy-MM-dd. */
    public static String getMonthEndDate(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear zeroes the time fields, giving midnight. month is 1-based, so month 2 sets
        // Calendar month 1, February, and getActualMaximum gives 28 or 29 depending on year.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return format(calendar.getTime(), "yyyy-MM-dd");
    }

    /** millis moved by days, as yyyy-MM-dd. */
    public static String formatDayOffset(long millis, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // add rolls over month and year ends, so one day after the 31st lands on the 1st of the
        // next month.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return format(calendar.getTime(), "yyyy-MM-dd");
    }

    /** millis moved by months, in pattern. */
    public static String formatOffset(long millis, int months, String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // When the target month is shorter the day is clamped, so the 31st plus one month into a
        // 30-day month gives the 30th.
        calendar.add(Calendar.MONTH, months);
        return format(calendar.getTime(), pattern);
    }
}
