package com.quariria.key.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * UTC time stamps as the key cloud writes them (yyyyMMddHHmmss, UTC).
 */
public final class TimeUtil {

    public static final String UTC_FORMAT = "yyyyMMddHHmmss";

    private TimeUtil() {
    }

    private static SimpleDateFormat utcFormat() {
        SimpleDateFormat format = new SimpleDateFormat(UTC_FORMAT, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    /**
     * The current time in UTC, e.g. "20240101083000".
     */
    public static String getCurrentUTC() {
        return utcFormat().format(new Date());
    }

    /**
     * Milliseconds since the epoch of a UTC time stamp; 0 when the text is empty or malformed.
     */
    public static Long utcStr2timestamp(String utc) {
        if (TextUtils.isEmpty(utc)) {
            return 0L;
        }
        try {
            return utcFormat().parse(utc.trim()).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    /**
     * An epoch time in milliseconds is the same instant in every zone, so it is returned as is.
     */
    public static Long getLocalTime(long utcMillis) {
        return utcMillis;
    }
}
