package logging;

import android.util.Log;

/**
 * Debug log lines tagged with the calling class's simple name.
 */
public final class LogUtil {

    private LogUtil() {
    }

    /** A null message (e.g. an intent without an action) is logged as "null". */
    public static void log(Class<?> source, String message) {
        String tag = source != null ? source.getSimpleName() : "LogUtil";
        Log.d(tag, String.valueOf(message));
    }
}
