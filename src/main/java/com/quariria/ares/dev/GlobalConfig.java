package com.quariria.ares.dev;

/**
 * Switches of the analytics SDK that every part reads. isLogEnable() tells whether log output is on.
 */
public final class GlobalConfig {

    private static volatile boolean logEnable;

    private GlobalConfig() {
    }

    public static boolean isLogEnable() {
        return logEnable;
    }

    public static void setLogEnable(boolean enable) {
        logEnable = enable;
    }
}
