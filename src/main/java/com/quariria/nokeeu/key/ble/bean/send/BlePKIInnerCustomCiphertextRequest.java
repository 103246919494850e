/*
 * Encrypts the payload given at construction with DKTAHelper's pkiEncrypt under the given vin, and
 * returns the ciphertext or an empty array after logging the error. Its CommandSpec params match
 * BlePKICiphertextConfigRequest, but it maps to a different response class and has no resend
 * manager.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.ble.bean.recv.BlePKIInnerCustomCiphertextResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpecEntry;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpec;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.ByteTools;

/**
 * SDK内部的自定义数据
 */
@CommandSpec(params = {@CommandSpecEntry(value = 7, key = 1)}, protocol = BlePKIInnerCustomCiphertextResponse.class)
public class BlePKIInnerCustomCiphertextRequest extends BleBaseRequest {

    private String vin;
    private byte[] data;

    public BlePKIInnerCustomCiphertextRequest(String vin, byte[] data) {
        this.vin = vin;
        this.data = ByteTools.cloneBytes(data);

    }

    @Override
    public void byte2proto(byte[] bytes, int offset, String mac) {
        // do nothing
    }

    @Override
    public byte[] proto2byte() {
        // A null payload is swapped for one zero byte before encryption, and the swap persists in
        // the field.
        if (data == null) {
            data = new byte[]{0};
        }
        byte[] tempData = new byte[0];
        try {

            // Exceptions from the helper or the cast are caught below and give the same empty
            // result as an unsuccessful encryption.
            TAResult pkiResult = DKTAHelper.getInstance().pkiEncrypt(vin, this.data);

            if (pkiResult.isSuccess()) {
                return (byte[]) pkiResult.getResData();
            } else {
                LogUtils.e(this, "package custom data failed " + pkiResult.toString());
            }

        } catch (Exception e) {
            LogUtils.e(this, "package custom data error " + e.toString());
        }


        return tempData;
    }


}
