// Stand-in for the Digikey DSP secure-key SDK (cn.com.digikey.skc; not served by any registry here): an in-process key store and vehicle link that answer through the app's callbacks.
package cn.com.digikey.skc.listener;

import java.util.HashMap;
import java.util.List;

/** Link events of vehicles; override what is needed. */
public abstract class DSPSDKConnectVehicleListener {

    public void onConnectVehicleSuccess(String ecuId) {
    }

    public void onFailToConnectVehicle(String ecuId, int errCode) {
    }

    public void onDisconnectVehicle(String ecuId, int errCode) {
    }

    public void onReceiveVehicleWarning(String ecuId, List<Integer> warnings) {
    }

    public void onReceiveVehicleInfo(String ecuId, HashMap<String, Object> info) {
    }

    public void onReceiveVehicleStatusData(String ecuId, byte[] data) {
    }

    public void onEnterPowerSafeMode(String ecuId, boolean entered) {
    }

    public void onReceiveDataFromPeripheral(String ecuId, byte[] data) {
    }

    public void onReceiveCalibrationRequest(String ecuId) {
    }
}
