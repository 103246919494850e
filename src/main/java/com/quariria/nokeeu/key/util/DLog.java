/*
 * Thin facade over LogUtils: each of the four methods passes tag and message through unchanged, so
 * LogUtils decides levels and output.
 */
package com.quariria.nokeeu.key.util;

import com.quariria.nokeeu.key.components.implementation.log.LogUtils;

/**
 * SDK 日志
 */
public final class DLog {
    private DLog() {
    }

    public static void d(String tag, String msg) {
        LogUtils.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        LogUtils.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        LogUtils.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        LogUtils.e(tag, msg);
    }
}
