/*
 * Static switches: enabled starts true and has no setter here, and isDebugBuild always returns
 * false.
 */
package com.quariria.nokeeu.key.sdk;

public final class SdkFlags {

    private static boolean enabled = true;

    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean isDebugBuild() {
        return false;
    }
}
