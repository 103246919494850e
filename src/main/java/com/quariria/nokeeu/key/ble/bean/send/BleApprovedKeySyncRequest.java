/*
 * Builds the command that syncs an approved-key list to the vehicle. packageData frames the list's
 * signature as a type byte, a length byte and the signature bytes. proto2byte hands that plaintext
 * to DKTAHelper.packageCmd with the VIN and returns the packaged result. setKeyList must be called
 * before proto2byte, or the plaintext is empty.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.ble.bean.recv.BleApprovedKeySyncResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpecEntry;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpec;
import com.quariria.nokeeu.key.components.implementation.http.response.bean.ApprovedKeyList;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.config.SDKConfigManager;
import com.quariria.nokeeu.key.config.vehiclecommand.special.SpecialCommand;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.ByteTools;

@CommandSpec(
        params = {@CommandSpecEntry(6)},
        protocol = BleApprovedKeySyncResponse.class
)
public class BleApprovedKeySyncRequest extends BleBaseRequest {

    private ApprovedKeyList keyList;

    private String vin = "";

    public BleApprovedKeySyncRequest(String vin) {
        // TextUtils.isEmpty is true for both null and empty strings, so either one is rejected.
        if (TextUtils.isEmpty(vin)) {
            throw new IllegalArgumentException("");
        }
        this.vin = vin;
    }

    public void setKeyList(ApprovedKeyList keyList) {
        this.keyList = keyList;
    }

    @Override
    public void byte2proto(byte[] b, int l, String dkBleDevice) {
        // send protocol, not need parse
    }

    @Override
    public byte[] proto2byte() {
        byte[] data = packageData();
        TAResult tr = DKTAHelper.getInstance().packageCmd(vin, data);
        byte[] finalData = new byte[0];
        // When the TAResult fails, the empty array is returned and the log shows no packaged
        // bytes.
        if (tr.isSuccess()) {
            finalData = (byte[]) tr.getResData();
        }
        LogUtils.d(BleApprovedKeySyncRequest.class, "批准钥匙列表同步指令组装：\n明文：" + ByteTools.hexBytes2String(data) + "" + ByteTools.hexBytes2String(finalData));
        return finalData;
    }

    private byte[] packageData() {
        if (keyList == null) {
            return new byte[]{};
        }
        byte[] sign = ByteTools.hexStringToBytes(keyList.getSignValue());
        byte[] data;
        // The length byte keeps only the low eight bits. For example, 128 hex characters decode to
        // 64 signature bytes, giving a 66-byte frame with data[1] = 64.
        short l = (short) sign.length;
        data = new byte[l + 2];
        // Only the first byte of the configured value for key 1411 and the current GATT version is
        // used as the type byte.
        byte first = ByteTools.hexStringToBytes(SpecialCommand
                .getValue(1411, SDKConfigManager.getGattVersion()))[0];
        data[0] = first;
        data[1] = (byte) l;
        System.arraycopy(sign, 0, data, 2, l);
        return data;
    }

    @Override
    public String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
