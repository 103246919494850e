/*
 * Builds the encrypted bind-activation command that carries a phone number. proto2byte picks a
 * frame layout by GATT version, logs the plaintext, and passes it with the VIN to
 * DKTAHelper.packageCmd, returning an empty array if packaging fails. Both layouts take their
 * leading byte from the configured value for key 1355 and embed the phone as exactly eleven bytes
 * from getPhoneBytes.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import android.text.TextUtils;

import com.quariria.nokeeu.key.ble.bean.recv.BleBindActivateResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpecEntry;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpec;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.config.SDKConfigManager;
import com.quariria.nokeeu.key.config.vehiclecommand.special.SpecialCommand;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.ByteTools;

@CommandSpec(
        protocol = BleBindActivateResponse.class,
        params = {@CommandSpecEntry(4), @CommandSpecEntry(value = 6, key = 1)}
)
public class BleBindActivateRequest extends BleBaseRequest {

    private String vin = "";

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    private String phone = "";

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public void byte2proto(byte[] b, int l, String dkBleDevice) {
        // send protocol, not need parse
    }

    @Override
    public byte[] proto2byte() {
        byte[] data;
        // Version 1 uses the 13-byte layout without the extra configured byte; every other version
        // uses the 14-byte layout.
        if (SDKConfigManager.getGattVersion() == 1) {
            data = packageDataV1();
        } else {
            data = packageData();
        }
        LogUtils.i(BleBindActivateRequest.class, "" + ByteTools.hexBytes2String(data));
        TAResult tr = DKTAHelper.getInstance().packageCmd(getVin(), data);
        byte[] finalData = new byte[0];
        if (tr.isSuccess()) {
            finalData = (byte[]) tr.getResData();
        }
        return finalData;
    }

    private byte[] packageData() {
        byte[] data = new byte[14];
        byte[] bs = ByteTools.hexStringToBytes(SpecialCommand
                .getValue(1355, SDKConfigManager.getGattVersion()));
        // An empty configured value yields an empty plaintext, which is still passed to
        // packageCmd.
        if (bs == null || bs.length == 0) {
            return new byte[0];
        }
        data[0] = bs[0];
        // The value 12 counts the configured byte at index 2 plus the eleven phone bytes.
        data[1] = 12;
        data[2] = bs[2];
        System.arraycopy(getPhoneBytes(), 0, data, 3, 11);
        return data;
    }

    private byte[] packageDataV1() {
        byte[] data = new byte[13];
        byte[] bs = ByteTools.hexStringToBytes(SpecialCommand
                .getValue(1355, SDKConfigManager.getGattVersion()));
        if (bs == null || bs.length == 0) {
            return new byte[0];
        }
        data[0] = bs[0];
        // Here the length covers only the eleven phone bytes.
        data[1] = 11;
        System.arraycopy(getPhoneBytes(), 0, data, 2, 11);
        return data;
    }

    // The phone's UTF-8 bytes are cut to eleven or padded with zeros, so a 9-character ASCII
    // number gives nine bytes followed by two zeros. A null or empty phone, or an encoding error,
    // leaves all eleven bytes zero.
    private byte[] getPhoneBytes() {
        final int l = 11;
        byte[] bs = new byte[l];
        if (TextUtils.isEmpty(getPhone())) {
            return bs;
        }
        try {
            byte[] pbs = getPhone().getBytes("utf-8");
            int length = pbs.length;
            System.arraycopy(pbs, 0, bs, 0, length <= l ? length : l);
        } catch (Exception e) {
            LogUtils.e(BleBindActivateRequest.class, "封装手机号出错," + e.getMessage());
        }
        return bs;
    }
}
