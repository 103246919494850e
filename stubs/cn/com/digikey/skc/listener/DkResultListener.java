// Stand-in for the Digikey DSP secure-key SDK (cn.com.digikey.skc; not served by any registry here): an in-process key store and vehicle link that answer through the app's callbacks.
package cn.com.digikey.skc.listener;

/** Result of a DkManager request: a value (token or ECU id) and an error code (0 = success). */
public interface DkResultListener {

    void onResult(String value, int errorCode);
}
