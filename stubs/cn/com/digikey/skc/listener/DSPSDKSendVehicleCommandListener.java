// Stand-in for the Digikey DSP secure-key SDK (cn.com.digikey.skc; not served by any registry here): an in-process key store and vehicle link that answer through the app's callbacks.
package cn.com.digikey.skc.listener;

import cn.com.digikey.skc.entity.DSPSDKVehicleCommandResponse;

/** Result of one vehicle command; errorCode 0 means the vehicle carried it out. */
public abstract class DSPSDKSendVehicleCommandListener {

    public void onSendVehicleCommand(DSPSDKVehicleCommandResponse response, int errorCode) {
    }
}
