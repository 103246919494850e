/*
 * Looks up the command bytes for 0x0578 under the current GATT version and encrypts the whole
 * looked-up sequence with pkiEncrypt under the stored vin. The ciphertext is the outgoing payload.
 * An empty lookup or a failed encryption gives an empty array, and neither case is logged.
 * Incoming bytes are ignored. The lazily created resend manager always has a resend count of zero.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.ble.bean.BleResendManager;
import com.quariria.nokeeu.key.ble.bean.BleWholeProtocol;
import com.quariria.nokeeu.key.ble.bean.IResendProtocol;
import com.quariria.nokeeu.key.ble.bean.recv.BlePKIMultiCalibrationResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpecEntry;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpec;
import com.quariria.nokeeu.key.config.SDKConfigManager;
import com.quariria.nokeeu.key.config.vehiclecommand.special.SpecialCommand;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.ByteTools;

/**
 * PKI多模块校准
 */
@CommandSpec(params = {@CommandSpecEntry(4), @CommandSpecEntry(value = 6, key = 1)}, protocol = BlePKIMultiCalibrationResponse.class)
public class BlePKIMultiCalibrationRequest extends BleBaseRequest implements IResendProtocol {
    // Empty by default, so encryption runs with "" if setVin was not called.
    private String vin = "";
    private BleResendManager resendManager = null;

    public void setVin(String vin) {
        this.vin = vin;
    }

    private String getVin() {
        return this.vin;
    }


    @Override
    public void byte2proto(byte[] bytes, int offset, String mac) {
        // do nothing
    }

    @Override
    public byte[] proto2byte() {
        byte[] pkiData = new byte[0];
        byte[] tempData;

        // Unlike the activation request, every looked-up byte is encrypted, not only the first.
        tempData = ByteTools.hexStringToBytes(SpecialCommand.getValue(0x0578, SDKConfigManager.getGattVersion()));


        // Returns before encryption, so pkiEncrypt is never called without a command.
        if (tempData == null || tempData.length == 0) {
            return pkiData;
        }

        TAResult logTaResult = DKTAHelper.getInstance().pkiEncrypt(getVin(), tempData);

        // On failure pkiData stays empty and nothing is logged.
        if (logTaResult.isSuccess()) {
            pkiData = (byte[]) logTaResult.getResData();
        }


        return pkiData;
    }

    @Override
    public BleResendManager getResendManager() {
        if (resendManager == null) {
            resendManager = new BleResendManager() {

                @Override
                public void receiveProto(BleWholeProtocol protocol) {

                }
            };
        }
        // Forced to zero on each call.
        resendManager.setMaxResendCount(0);
        return resendManager;
    }

}
