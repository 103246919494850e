/*
 * Shared timing values in milliseconds and the default configuration file name.
 */
package com.quariria.key.config;

public class ConfigConstants {

    public static final long CONNECTED_INTERVAL = 3 * 1000;

    /**
     * The 30L keeps this long: 30 days is 2,592,000,000 ms, which is above the int maximum.
     */
    public static final long TOKEN_VALIDITY = 30L * 24 * 60 * 60 * 1000;

    public static final String DEFAULT_CONFIG_JSON = "sdkConfig.json";
}
