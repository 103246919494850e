package cn.co.alridor.smartGLINKSHIJI.util;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers: the current date as text, date comparisons and the "friendly" time labels of the
 * message lists. Server times are digit strings yyyyMMddHHmmss; separators are ignored.
 */
public final class DateUtils {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final String DAY_PATTERN = "yyyy-MM-dd";
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private DateUtils() {
    }

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    public static String getDate() {
        return getDate(DEFAULT_PATTERN);
    }

    /** Now in the given SimpleDateFormat pattern, e.g. "yyyyMMddHHmmss". */
    public static String getDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    /** Today as "yyyy-MM-dd". */
    public static String getTimeNoHour() {
        return getDate(DAY_PATTERN);
    }

    /**
     * true when day1 is after day2; both "yyyy-M-d" (zero padding optional). Text that does not
     * parse gives false.
     */
    public static boolean isDateOneBigger1NoHour(String day1, String day2) {
        SimpleDateFormat f = new SimpleDateFormat(DAY_PATTERN, Locale.getDefault());
        try {
            Date d1 = f.parse(day1 == null ? "" : day1.trim());
            Date d2 = f.parse(day2 == null ? "" : day2.trim());
            return d1 != null && d2 != null && d1.after(d2);
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * Compares two time texts by their digits (yyyyMMddHHmmss, shorter ones padded with 0).
     *
     * @param orEqual also true when both are the same time
     * @return true when time1 is later than time2 (or equal, with orEqual); false when either is
     * empty
     */
    public static boolean checkTime(String time1, String time2, boolean orEqual) {
        String a = normalize(time1);
        String b = normalize(time2);
        if (a.isEmpty() || b.isEmpty()) {
            return false;
        }
        int c = a.compareTo(b);
        return c > 0 || (orEqual && c == 0);
    }

    /**
     * A label for a message time: "刚刚" under a minute ago, "N分钟前" under an hour, "今天 HH:mm",
     * "昨天 HH:mm", "周X HH:mm" within the last week, "MM-dd HH:mm" in the same year, otherwise
     * "yyyy-MM-dd". Text that is not a time is returned unchanged; null gives "".
     *
     * @param context the caller (not needed for the label)
     */
    public static String friendlyTimeFromeStringTime(Context context, String time) {
        if (time == null) {
            return "";
        }
        Date date = parse(time);
        if (date == null) {
            return time;
        }
        long now = System.currentTimeMillis();
        long diff = now - date.getTime();
        if (diff >= 0 && diff < 60 * 1000L) {
            return "刚刚";
        }
        if (diff >= 0 && diff < 60 * 60 * 1000L) {
            return (diff / (60 * 1000L)) + "分钟前";
        }
        Calendar target = Calendar.getInstance();
        target.setTime(date);
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(now);
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long dayStart = today.getTimeInMillis();
        String hm = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        long t = date.getTime();
        long oneDay = 24 * 60 * 60 * 1000L;
        if (t >= dayStart && t < dayStart + oneDay) {
            return "今天 " + hm;
        }
        if (t >= dayStart - oneDay && t < dayStart) {
            return "昨天 " + hm;
        }
        if (t >= dayStart - 6 * oneDay && t < dayStart) {
            return WEEK[target.get(Calendar.DAY_OF_WEEK) - 1] + " " + hm;
        }
        if (target.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            return new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(date);
        }
        return new SimpleDateFormat(DAY_PATTERN, Locale.getDefault()).format(date);
    }

    private static String normalize(String time) {
        if (time == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < time.length(); i++) {
            char c = time.charAt(i);
            if (c >= '0' && c <= '9') {
                sb.append(c);
            }
        }
        if (sb.length() == 0) {
            return "";
        }
        while (sb.length() < 14) {
            sb.append('0');
        }
        return sb.length() > 14 ? sb.substring(0, 14) : sb.toString();
    }

    private static Date parse(String time) {
        String digits = normalize(time);
        if (digits.isEmpty() || time.replaceAll("[^0-9]", "").length() < 8) {
            return null;
        }
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
            f.setLenient(false);
            return f.parse(digits);
        } catch (ParseException e) {
            return null;
        }
    }
}
