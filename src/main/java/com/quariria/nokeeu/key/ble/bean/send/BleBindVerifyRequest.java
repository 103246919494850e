/*
 * Builds the bind-verification command from a hex signature string. proto2byte picks a frame
 * layout by GATT version and passes it with the VIN to DKTAHelper.carBinding. When carBinding
 * fails, the method returns the plaintext itself rather than an empty array. Both layouts take
 * their leading bytes from the configured value for key 1356.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.ble.bean.recv.BleBindVerifyResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpecEntry;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpec;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.config.SDKConfigManager;
import com.quariria.nokeeu.key.config.vehiclecommand.special.SpecialCommand;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.ByteTools;

@CommandSpec(protocol = BleBindVerifyResponse.class,
        params = {@CommandSpecEntry(4), @CommandSpecEntry(value = 6, key = 1)})
public class BleBindVerifyRequest extends BleBaseRequest {
    private String vin = "";

    private String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    private String signature = "";

    private String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    @Override
    public void byte2proto(byte[] b, int l, String dkBleDevice) {
        // send protocol, not need parse
    }

    @Override
    public byte[] proto2byte() {
        byte[] data;
        if (SDKConfigManager.getGattVersion() == 1) {
            data = packageDataV1();
        } else {
            data = packageData();
        }
        LogUtils.i(BleBindVerifyRequest.class, "" + ByteTools.hexBytes2String(data));
        TAResult tr = DKTAHelper.getInstance().carBinding(getVin(), data);
        // finalData starts as the plaintext, so the plaintext is returned whenever carBinding does
        // not succeed.
        byte[] finalData = data;
        if (tr.isSuccess()) {
            finalData = (byte[]) tr.getResData();
        }
        return finalData;
    }

    private byte[] packageData() {
        byte[] data;
        byte[] signs = ByteTools.hexStringToBytes(getSignature());
        // A signature string that decodes to nothing gives an empty frame.
        if (signs == null || signs.length == 0) {
            return new byte[]{};
        }
        int l = signs.length;
        // The layout is type, length, configured byte, then signature, and the length counts the
        // configured byte; a 64-byte signature gives a 67-byte frame with 65 at index 1.
        data = new byte[l + 3];
        byte[] bs = ByteTools.hexStringToBytes(SpecialCommand.getValue(1356,
                SDKConfigManager.getGattVersion()));
        if (bs == null || bs.length < 3) {
            return new byte[0];
        }
        data[0] = bs[0];
        data[1] = (byte) (l + 1);
        data[2] = bs[2];
        System.arraycopy(signs, 0, data, 3, l);
        return data;
    }

    private byte[] packageDataV1() {
        byte[] data;
        byte[] signs = ByteTools.hexStringToBytes(getSignature());
        if (signs == null || signs.length == 0) {
            return new byte[]{};
        }
        int l = signs.length;
        // The version-1 layout is type, length, then signature; a 64-byte signature gives 66 bytes
        // with 64 at index 1.
        data = new byte[l + 2];
        byte[] bs = ByteTools.hexStringToBytes(SpecialCommand.getValue(1356,
                SDKConfigManager.getGattVersion()));
        if (bs == null || bs.length == 0) {
            return new byte[0];
        }
        data[0] = bs[0];
        data[1] = (byte) l;
        System.arraycopy(signs, 0, data, 2, l);
        return data;
    }
}
