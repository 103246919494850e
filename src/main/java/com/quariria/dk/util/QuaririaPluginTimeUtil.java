package com.quariria.dk.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date helpers. The server writes times in UTC as YYYYMMDDHHMMTZ00000; screens show local time.
 */
public class QuaririaPluginTimeUtil {

    /**
     * UTC time as the server writes it, e.g. 2024-05-01T08:30:00.000+0000.
     */
    public static final String YYYYMMDDHHMMTZ00000 = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

    public static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static final String SHOW_FORMAT = "yyyy-MM-dd HH:mm";

    private static final long DAY = 24L * 60 * 60 * 1000;

    private QuaririaPluginTimeUtil() {
    }

    public static String getDateFormat(long millis) {
        return getDateFormat(millis, DEFAULT_FORMAT);
    }

    public static String getDateFormat(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Local time text in DEFAULT_FORMAT to UTC text in pattern. Unreadable text gives "".
     */
    public static String getUTCDate(String localTime, String pattern) {
        try {
            Date date = new SimpleDateFormat(DEFAULT_FORMAT, Locale.getDefault()).parse(localTime);
            SimpleDateFormat utc = new SimpleDateFormat(pattern, Locale.US);
            utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            return utc.format(date);
        } catch (ParseException | NullPointerException e) {
            return "";
        }
    }

    /**
     * UTC text in pattern to local text in SHOW_FORMAT. Unreadable text comes back unchanged.
     */
    public static String UTCStr2Normal(String utcTime, String pattern) {
        Date date = parseUTC(utcTime, pattern);
        if (date == null) {
            return utcTime == null ? "" : utcTime;
        }
        return new SimpleDateFormat(SHOW_FORMAT, Locale.getDefault()).format(date);
    }

    /**
     * UTC text in pattern to epoch millis; -1 when unreadable.
     */
    public static long UTCStr2Millis(String utcTime, String pattern) {
        Date date = parseUTC(utcTime, pattern);
        return date == null ? -1 : date.getTime();
    }

    /**
     * Epoch millis to UTC text in pattern.
     */
    public static String millis2UTCStr(long millis, String pattern) {
        SimpleDateFormat utc = new SimpleDateFormat(pattern, Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        return utc.format(new Date(millis));
    }

    private static Date parseUTC(String utcTime, String pattern) {
        if (utcTime == null || utcTime.isEmpty()) {
            return null;
        }
        try {
            SimpleDateFormat utc = new SimpleDateFormat(pattern, Locale.US);
            utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            return utc.parse(utcTime);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Time between from and to as whole days and remaining hours.
     */
    public static TimeDays getDaysLeft(long from, long to) {
        long diff = Math.max(0, to - from);
        return new TimeDays((int) (diff / DAY), (int) ((diff % DAY) / (60L * 60 * 1000)));
    }

    /**
     * 0 when at least 30 days have passed from start to now (the reminder is due again),
     * otherwise 1.
     */
    public static int is30Day(long start, long now) {
        return now - start >= 30 * DAY ? 0 : 1;
    }

    public static class TimeDays {
        private final int days;
        private final int hours;

        public TimeDays(int days, int hours) {
            this.days = days;
            this.hours = hours;
        }

        public int getDays() {
            return days;
        }

        public int getHours() {
            return hours;
        }

        public String getTimeDaysDes() {
            if (days > 0) {
                return days + "天";
            }
            return hours + "小时";
        }
    }
}
