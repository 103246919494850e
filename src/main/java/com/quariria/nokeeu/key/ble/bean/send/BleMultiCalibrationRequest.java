/*
 * Sends special command 1400 for command 0x04 and for 0x06 with key 1. proto2byte looks up the
 * command's hex string for the current GATT version, converts it to bytes and packs it with
 * DKTAHelper.packageCmd under the vin. setVin must be called first, otherwise the empty default
 * vin is used.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.ble.bean.recv.BleMultiCalibrationResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpec;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpecEntry;
import com.quariria.nokeeu.key.config.SDKConfigManager;
import com.quariria.nokeeu.key.config.vehiclecommand.special.SpecialCommand;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.ByteTools;

/**
 * 多点标定请求，发送特殊指令 1400 的加密数据包
 */
@CommandSpec(
        protocol = BleMultiCalibrationResponse.class,
        params = {@CommandSpecEntry(value = 0x04),@CommandSpecEntry(value = 0x06,
                key = 1)}
)
@SuppressWarnings("unused")
public class BleMultiCalibrationRequest extends BleBaseRequest {

    private String vin = "";

    public void setVin(String vin) {
        this.vin = vin;
    }

    private String getVin() {
        return vin;
    }

    @Override
    public void byte2proto(byte[] data, int len, String securityType) {

    }

    @Override
    public byte[] proto2byte() {
        byte[] commandPackage = new byte[0];
        byte[] command  = ByteTools.hexStringToBytes(SpecialCommand.getValue(1400,
                SDKConfigManager.getGattVersion()));
        // When no command is configured for this GATT version, an empty array is returned without
        // calling packageCmd.
        if (command == null || command.length == 0) {
            return commandPackage;
        }
        TAResult taResult = DKTAHelper.getInstance().packageCmd(getVin(), command);
        // A failed packageCmd also returns the empty array, with nothing logged.
        if (taResult.isSuccess()) {
            commandPackage = (byte[]) taResult.getResData();
        }
        return commandPackage;
    }
}
