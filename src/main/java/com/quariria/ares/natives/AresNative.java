/*
 * Static entry points whose bodies live in the native library named ares. The static initializer
 * loads that library when the class is first initialized, so the first call to any method here
 * triggers the load and throws UnsatisfiedLinkError if the library is missing.
 */
package com.quariria.ares.natives;

public class AresNative {

    public static native void native_init(String appKey, String channel, OnSyncCompleteListener onSyncCompleteListener);
    public static native void native_add_record(String action, int type, String state, String json);
    public static native void native_update(String server);
    public static native String native_sdk_version();
    public static native void native_reload_configuration();
    public static native void native_set_proxy(String host,String port,String type);
    public static native void native_set_value(String key,String value,String subKey);
    public static native void native_execute(String json, String servletPath, String method,OnResponseListener aresLogResponseListener);
    public static native String native_autoconfig_server();
    static{
        // Runs once when the class is initialized, before any native method can be called; without
        // it the calls would have no implementation to link to.
        System.loadLibrary("ares");
    }
}
