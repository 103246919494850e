package com.quariria.dk.constants;

/**
 * Server environments of the plugin; BuildConfig.ENVIRONMENT names one of them.
 */
public enum HttpEnvironment {
    DEV,
    PRE,
    PRO
}
