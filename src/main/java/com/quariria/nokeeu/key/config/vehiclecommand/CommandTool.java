package com.quariria.nokeeu.key.config.vehiclecommand;

import android.util.SparseArray;

/**
 * The vehicle command table: command code -> command bytes (hex) and timeout in seconds, as given
 * by the vehicle model's command configuration. A code that was never put has no bytes ("") and
 * the default timeout of 5 seconds.
 */
public final class CommandTool {

    public static final int DEFAULT_TIMEOUT_SECONDS = 5;

    private static final SparseArray<String> VALUES = new SparseArray<>();
    private static final SparseArray<Integer> TIMEOUTS = new SparseArray<>();

    private CommandTool() {
    }

    /**
     * Adds or replaces a command of the configuration.
     */
    public static synchronized void putCommand(int code, String hexValue, int timeoutSeconds) {
        VALUES.put(code, hexValue);
        TIMEOUTS.put(code, timeoutSeconds);
    }

    public static synchronized String getValue(int code) {
        String value = VALUES.get(code);
        return value == null ? "" : value;
    }

    public static synchronized int getTimeout(int code) {
        Integer timeout = TIMEOUTS.get(code);
        return timeout == null || timeout <= 0 ? DEFAULT_TIMEOUT_SECONDS : timeout;
    }
}
