// Stand-in for the Digikey DSP secure-key SDK (cn.com.digikey.skc; not served by any registry here): an in-process key store and vehicle link that answer through the app's callbacks.
package cn.com.digikey.skc.listener;

import cn.com.digikey.skc.entity.DSPSDKSecureKey;

import java.util.List;

/** Result of downloadSecureKey: the keys now held, or an error code. */
public interface DSPSDKDownloadSecureKeyListener {

    void onDownload(List<DSPSDKSecureKey> secureKeys, int errorCode);
}
