// Stand-in for the Digikey DSP secure-key SDK (cn.com.digikey.skc; not served by any registry here): an in-process key store and vehicle link that answer through the app's callbacks.
package cn.com.digikey.skc.util;

/** SDK settings the app makes before starting it. */
public final class DSPSDKSdkConfig {

    private static final DSPSDKSdkConfig INSTANCE = new DSPSDKSdkConfig();

    private boolean enableLog;
    private int environment;
    private boolean dispatchedOnMainQueue = true;
    private boolean supportDebug;
    private DSPSDKLogLevel logLevel = DSPSDKLogLevel.DSPSDKLogLevelError;

    private DSPSDKSdkConfig() {
    }

    public static DSPSDKSdkConfig getInstance() {
        return INSTANCE;
    }

    public void setEnableLog(boolean enableLog) {
        this.enableLog = enableLog;
    }

    public boolean isEnableLog() {
        return enableLog;
    }

    public void setEnvironment(int environment) {
        this.environment = environment;
    }

    public int getEnvironment() {
        return environment;
    }

    /** Whether callbacks run on the main thread (true) or on the calling thread. */
    public void setDispatchedOnMainQueue(boolean dispatchedOnMainQueue) {
        this.dispatchedOnMainQueue = dispatchedOnMainQueue;
    }

    public boolean isDispatchedOnMainQueue() {
        return dispatchedOnMainQueue;
    }

    public void setSupportDebug(boolean supportDebug) {
        this.supportDebug = supportDebug;
    }

    public boolean isSupportDebug() {
        return supportDebug;
    }

    public void setLogLevel(DSPSDKLogLevel logLevel) {
        this.logLevel = logLevel;
    }

    public DSPSDKLogLevel getLogLevel() {
        return logLevel;
    }
}
