/*
 * Builds the encrypted command that carries an automatic-parking update payload. packageData
 * prefixes the bytes from setData with a type byte and a one-byte length, and proto2byte sends
 * that plaintext through DKTAHelper.packageCmd with the VIN. An empty plaintext returns an empty
 * result without calling packageCmd, and a failed packaging also yields an empty array.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.ble.bean.BleResendManager;
import com.quariria.nokeeu.key.ble.bean.BleWholeProtocol;
import com.quariria.nokeeu.key.ble.bean.IResendProtocol;
import com.quariria.nokeeu.key.ble.bean.recv.BleAutoParkingUpdateResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpecEntry;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpec;
import com.quariria.nokeeu.key.config.SDKConfigManager;
import com.quariria.nokeeu.key.config.vehiclecommand.special.SpecialCommand;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.ByteTools;
import com.quariria.nokeeu.key.tools.DKString;

@CommandSpec(protocol = BleAutoParkingUpdateResponse.class,
        params = {@CommandSpecEntry(4), @CommandSpecEntry(value = 6, key = 1)})
public class BleAutoParkingUpdateRequest extends BleBaseRequest implements IResendProtocol {

    private String vin = "";

    private byte[] data = new byte[0];

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    @Override
    public byte[] proto2byte() {
        byte[] data = packageData();
        // packageData returns an empty array when the configured command value is too short, which
        // ends the send here.
        if (data == null || data.length == 0) {
            return new byte[0];
        }
        TAResult result = DKTAHelper.getInstance().packageCmd(getVin(), data);
        byte[] cipher = new byte[0];
        if (result.isSuccess()) {
            cipher = (byte[]) result.getResData();
        }
        return cipher;
    }


    private BleResendManager resendManager = null;

    @Override
    public BleResendManager getResendManager() {
        if (resendManager != null) {
            return resendManager;
        }
        // Built once and reused; receiveProto does nothing with the protocol.
        resendManager = new BleResendManager() {
            @Override
            public void receiveProto(BleWholeProtocol protocol) {

            }
        };
        return resendManager;
    }

    private byte[] packageData() {
        byte[] r = new byte[0];
        byte[] requestData = getData();
        int length = requestData.length;
        // The frame is the payload plus two bytes, so a 3-byte payload gives 5 bytes: the type, 3,
        // then the payload. The length byte keeps only the low eight bits, so 300 payload bytes
        // are recorded as 44.
        byte[] data = new byte[length + 2];
        // 指令
        String commandValue = SpecialCommand.getValue(1412,
                SDKConfigManager.getGattVersion());
        byte[] commandBytes = ByteTools.hexStringToBytes(commandValue);
        // At least three bytes are required, even though only the first is used as the type byte.
        if (commandBytes == null || commandBytes.length < 3) {
            return r;
        }
        // 类型
        data[0] = commandBytes[0];
        // 长度
        data[1] = (byte) length;
        // 数据体：
        System.arraycopy(getData(), 0, data, 2, length);
        return data;
    }

    @Override
    public String toString() {
        return "BleAutoParkingUpdateRequest: vin = " + DKString.captchaString(getVin())
                + " data = " + ByteTools.hexBytes2String(getData());
    }
}
