/*
 * Sends one step of a calibration sequence. The step number picks a special command id, and that
 * id's hex value for the current GATT version is converted to bytes and encrypted by
 * DKTAHelper.packageCmd for the set vin.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.ble.bean.recv.BleSingleCalibrationResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpecEntry;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpec;
import com.quariria.nokeeu.key.config.SDKConfigManager;
import com.quariria.nokeeu.key.config.vehiclecommand.special.SpecialCommand;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.ByteTools;

@CommandSpec(
        protocol = BleSingleCalibrationResponse.class,
        params = {@CommandSpecEntry(value = 4), @CommandSpecEntry(value = 6, key = 1)}
)
public class BleSingleCalibrationRequest extends BleBaseRequest {
    private String vin = "";
    // Expected to be 1, 2 or 3; the default 0 and any other value fall through to command id 1.
    private int calibrateStep;

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setCalibrateStep(int calibrateStep) {
        this.calibrateStep = calibrateStep;
    }

    private String getVin() {
        return vin;
    }

    private int getCalibrateStep() {
        return calibrateStep;
    }

    @Override
    public byte[] proto2byte() {
        int cmdId;
        // Step 1 maps to 1408, step 2 to 1409 and step 3 to 1410. For example, step 2 looks up the
        // value of 1409 for the current GATT version.
        switch (getCalibrateStep()) {
            case 1:
                cmdId = 1408;
                break;
            case 2:
                cmdId = 1409;
                break;
            case 3:
                cmdId = 1410;
                break;
            default:
                cmdId = 1;
                break;
        }
        byte[] payload = ByteTools.hexStringToBytes(SpecialCommand.getValue(cmdId, SDKConfigManager.getGattVersion()));
        // A null or empty command value returns an empty array without calling packageCmd.
        if (payload == null || payload.length == 0) {
            return new byte[0];
        }

        TAResult result = DKTAHelper.getInstance().packageCmd(getVin(),payload);
        // A packaging failure also gives an empty array, and the result is returned without URI
        // wrapping.
        if (result.isSuccess()) {
            payload = (byte[]) result.getResData();
        } else {
            payload = new byte[0];
        }
        return payload;

    }

    @Override
    public void byte2proto(byte[] payload, int type, String vin) {

    }
}
