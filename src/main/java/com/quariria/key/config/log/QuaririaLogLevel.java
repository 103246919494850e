package com.quariria.key.config.log;

/**
 * Log levels of the key SDK's configuration.
 */
public enum QuaririaLogLevel {
    /**
     * Every level is logged.
     */
    QuaririaLogLevelAll
}
