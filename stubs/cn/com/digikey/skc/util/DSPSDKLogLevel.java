// Stand-in for the Digikey DSP secure-key SDK (cn.com.digikey.skc; not served by any registry here): an in-process key store and vehicle link that answer through the app's callbacks.
package cn.com.digikey.skc.util;

/** How much the SDK logs. */
public enum DSPSDKLogLevel {
    DSPSDKLogLevelNone,
    DSPSDKLogLevelError,
    DSPSDKLogLevelInfo,
    DSPSDKLogLevelDebug,
    DSPSDKLogLevelAll
}
