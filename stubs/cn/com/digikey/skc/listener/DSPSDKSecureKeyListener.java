// Stand-in for the Digikey DSP secure-key SDK (cn.com.digikey.skc; not served by any registry here): an in-process key store and vehicle link that answer through the app's callbacks.
package cn.com.digikey.skc.listener;

import cn.com.digikey.skc.util.DSPSDKLogLevel;

/** SDK-wide events; override what is needed. */
public abstract class DSPSDKSecureKeyListener {

    public void onReceiveLog(String msg, DSPSDKLogLevel level) {
    }

    /** The key for this vehicle must be fetched again. */
    public void shouldUpdateSecureKey(String vehicleId) {
    }
}
