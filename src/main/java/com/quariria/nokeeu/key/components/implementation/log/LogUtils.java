/*
 * Static logging facade that turns any tag object into a short tag string and forwards each
 * message at the matching level to com.quariria.android.log.LogUtils.INSTANCE. The tag falls back
 * to quariria_log when none can be derived. The varargs overloads join their parts with commas
 * first, and the Throwable overload logs the full stack trace at error level.
 */
package com.quariria.nokeeu.key.components.implementation.log;

import android.text.TextUtils;
import android.util.Log;

public class LogUtils {
    private static final String DEFAULT_TAG = "quariria_log";

    public static void v(Object inputTag, String msg) {
        String tag = getTagString(inputTag);
        com.quariria.android.log.LogUtils.INSTANCE.logv(tag, msg);
    }

    public static void d(Object inputTag, String msg) {
        String tag = getTagString(inputTag);
        com.quariria.android.log.LogUtils.INSTANCE.logd(tag, msg);
    }

    /**
     * With a single String argument Java picks the non-varargs overload, so this one runs only for
     * zero or several parts or an explicit array.
     */
    public static void d(Object inputTag, String... args) {
        String tag = getTagString(inputTag);
        String msg = jointMessages(args);
        com.quariria.android.log.LogUtils.INSTANCE.logd(tag, msg);
    }

    public static void i(Object inputTag, String msg) {
        String tag = getTagString(inputTag);
        com.quariria.android.log.LogUtils.INSTANCE.logi(tag, msg);
    }

    public static void i(Object inputTag, String... args) {
        String tag = getTagString(inputTag);
        String msg = jointMessages(args);
        com.quariria.android.log.LogUtils.INSTANCE.logi(tag, msg);
    }

    public static void w(Object inputTag, String msg) {
        String tag = getTagString(inputTag);
        com.quariria.android.log.LogUtils.INSTANCE.logw(tag, msg);
    }

    public static void e(Object inputTag, String msg) {
        String tag = getTagString(inputTag);
        com.quariria.android.log.LogUtils.INSTANCE.loge(tag, msg);
    }

    /**
     * A null throwable logs nothing, and any exception thrown while formatting or logging is
     * printed rather than propagated.
     */
    public static void e(Object inputTag, Throwable throwable) {
        if (throwable == null) {
            return;
        }

        try {
            e(inputTag, Log.getStackTraceString(throwable));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Strings are used as given and Class objects give their simple name. Other objects give their
     * outer class name without the package: an instance of a.b.Outer$Inner yields Outer.
     */
    private static String getTagString(Object inputTag) {
        String tag = DEFAULT_TAG;

        try {
            String name = null;
            if (inputTag instanceof String) {
                name = (String) inputTag;
            } else if (inputTag instanceof Class) {
                name = ((Class) inputTag).getSimpleName();
            } else if (inputTag != null) {
                String className = inputTag.getClass().getName();
                String[] split = className.split("\\.");
                className = split[split.length - 1];
                split = className.split("\\$");
                name = split[0];
            }

            // Null or empty names, which come from a null tag or an empty string tag, keep the
            // default tag.
            if (!TextUtils.isEmpty(name)) {
                tag = name;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return tag;
    }

    private static String jointMessages(String... args) {
        if (args == null || args.length == 0) {
            return "";
        }

        StringBuilder msgBuilder = new StringBuilder();
        for (String arg : args) {
            // Each part is prefixed with a comma and a space, and a null part appears as the text
            // null.
            msgBuilder.append(", " + arg);
        }
        // Dropping the first two characters removes the leading separator: parts a and b build ",
        // a, b", which becomes "a, b".
        if (msgBuilder.length() > 2) {
            return msgBuilder.substring(2);
        }
        return msgBuilder.toString();
    }
}
