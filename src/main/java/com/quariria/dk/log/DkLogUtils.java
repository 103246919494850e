/*
 * Static logging front end that sends each message to Android logcat and, through
 * LogFileUtils.writeLogFile, to a file, with isLogPrintEnable gating both outputs. Every level
 * method turns its first argument into a tag with getTagString, appends the current thread name,
 * then logs and writes the line "tag message". The varargs overloads first join their parts with
 * jointMsgs, and e(Object, Throwable) expands an exception into a multi-line report before passing
 * it to the string form of e.
 */
package com.quariria.dk.log;

import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;

public class DkLogUtils {
    private static final String DEFAULT_TAG = "quariria_dk_log";

    /**
     * Public and mutable, so any caller can stop logcat and file output at once; write checks it
     * again, so direct calls to write obey it too.
     */
    public static boolean isLogPrintEnable = true;

    public static void write(String msg) {
        if (isLogPrintEnable) {
            LogFileUtils.writeLogFile(msg);
        }
    }

    public static void v(Object obj, String msg) {
        String tag = getTagString(obj);
        // Trace: v("CmdManager", "start") on thread "main" logs "start, main" under tag
        // "[DKP]CmdManager" and writes "[DKP]CmdManager start, main" to the file.
        msg = msg + ", "+Thread.currentThread().getName();
        if (isLogPrintEnable) {
            Log.v(tag, msg);
            write(tag + " " + msg);
        }
    }

    public static void d(Object obj, String msg) {
        msg = msg + ", "+Thread.currentThread().getName();
        String tag = getTagString(obj);
        if (isLogPrintEnable) {
            Log.d(tag, msg);
            write(tag + " " + msg);
        }
    }

    public static void d(Object obj, String... messages) {
        String tag = getTagString(obj);
        // The joined parts come before the thread name, so d(TAG, "a", "b") on thread "main" gives
        // "a, b, main".
        String msg = jointMsgs(messages)+ ", "+Thread.currentThread().getName();
        if (isLogPrintEnable) {
            Log.d(tag, msg);
            write(tag + " " + msg);
        }
    }

    public static void i(Object obj, String msg) {
        msg = msg + ", "+Thread.currentThread().getName();
        String tag = getTagString(obj);
        if (isLogPrintEnable) {
            Log.i(tag, msg);
            write(tag + " " + msg);
        }
    }

    public static void i(Object obj, String... messages) {
        String tag = getTagString(obj);
        String msg = jointMsgs(messages)+ ", "+Thread.currentThread().getName();
        if (isLogPrintEnable) {
            Log.i(tag, msg);
            write(tag + " " + msg);
        }
    }

    public static void w(Object obj, String msg) {
        msg = msg + ", "+Thread.currentThread().getName();
        String tag = getTagString(obj);
        if (isLogPrintEnable) {
            Log.w(tag, msg);
            write(tag + " " + msg);
        }
    }

    public static void e(Object obj, String msg) {
        msg = msg + ", "+Thread.currentThread().getName();
        String tag = getTagString(obj);
        if (isLogPrintEnable) {
            Log.e(tag, msg);
            write(tag + " " + msg);
        }
    }

    public static void e(Object obj, Throwable throwable) {
        if (throwable != null) {
            try {
                StringBuilder content = new StringBuilder();
                //获取错误信息
                String errorInfo = throwable.getMessage();
                //拼接错误信息
                content.append(TextUtils.isEmpty(errorInfo) ? "发生了异常" : errorInfo).append("\n");
                //开始解析
                StackTraceElement[] elements;
                // An InvocationTargetException is replaced by its target, so the report shows the
                // cause thrown inside the reflected call rather than the wrapper's frames.
                if (InvocationTargetException.class.isAssignableFrom(throwable.getClass())) {
                    Throwable targetException = ((InvocationTargetException) throwable).getTargetException();
                    elements = targetException.getStackTrace();
                    content.append(targetException.toString()).append("\n");
                } else if (throwable instanceof Exception) {
                    Exception ex = (Exception) throwable;
                    content.append(ex.toString()).append("\n");
                    elements = ex.getStackTrace();
                } else {
                    // Throwables that are not Exceptions, such as Errors, get only the message
                    // line and their frames, with no toString line.
                    elements = throwable.getStackTrace();
                }
                //再次拼接信息
                if (null != elements && elements.length > 0) {
                    // Each frame adds one line, so a 30-frame trace yields 32 lines, counting the
                    // message and toString lines, in one logcat entry.
                    for (StackTraceElement element : elements) {
                        String className = element.getClassName();
                        int lineNumber = element.getLineNumber();
                        String methodName = element.getMethodName();
                        content.append("Class = " + className + " , Line=" + lineNumber + " , Method=" + methodName).append("\n");
                    }
                }
                // Going through e(Object, String) also adds the thread suffix and sends the report
                // to the file.
                e(obj, content.toString());
            } catch (Exception e) {
                // Failures while building the report are only printed to standard error instead of
                // reaching the caller.
                e.printStackTrace();
            }
        }
    }

    /**
     * A String is used as the tag as is, and a Class gives its simple name. Any other object gives
     * its class name without package or inner-class suffix, so "a.b.Outer$1" becomes "Outer". Null
     * or an empty name falls back to "QuaririaLog".
     */
    private static String getTagString(Object obj) {
        String tag = "QuaririaLog";
        try {
            String className = "";
            if (obj instanceof String) {
                className = (String) obj;
            } else if (obj instanceof Class) {
                className = ((Class) obj).getSimpleName();
            } else if (null != obj) {
                String[] strings = obj.getClass().getName().split("\\.");
                className = strings[strings.length - 1].split("\\$")[0];
            }
            if (!TextUtils.isEmpty(className)) {
                tag = className;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every tag gets the "[DKP]" prefix, so one logcat filter on it matches all output of this
        // class.
        return "[DKP]" + (TextUtils.isEmpty(tag) ? DEFAULT_TAG : tag);
    }

    private static String jointMsgs(String... Messages) {
        // Null or empty input gives an empty string, so the logged message becomes ", " plus the
        // thread name.
        if (Messages == null || Messages.length == 0) {
            return "";
        } else {
            StringBuilder builder = new StringBuilder();
            for (String msg : Messages) {
                builder.append(", ").append(msg);
            }
            // Each part is prefixed with ", ", so dropping the first two characters removes the
            // leading separator: {"a","b"} builds ", a, b" and returns "a, b"; a null part appears
            // as "null".
            if (builder.length() > 2) {
                return builder.substring(2);
            } else {
                return builder.toString();
            }
        }
    }

    public static String formatString(String tag, String log) {
        // A null log becomes empty text; a null tag returns the log without brackets, otherwise
        // ("Net", "ok") gives "[Net]: ok".
        if (tag == null) return log == null ? "" : log;
        return String.format("[%s]: %s", tag, log == null ? "" : log);
    }
}
