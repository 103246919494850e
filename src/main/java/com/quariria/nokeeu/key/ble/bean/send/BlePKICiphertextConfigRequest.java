/*
 * Encrypts a payload given at construction with DKTAHelper's pkiEncrypt under the given vin, and
 * returns the ciphertext as the outgoing bytes. A failed result and a thrown exception both end in
 * an empty array, with an error log. Incoming bytes are ignored. The resend manager is created on
 * first use and always returned with a resend count of zero.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.ble.bean.BleResendManager;
import com.quariria.nokeeu.key.ble.bean.BleWholeProtocol;
import com.quariria.nokeeu.key.ble.bean.IResendProtocol;
import com.quariria.nokeeu.key.ble.bean.recv.BlePKICiphertextConfigResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpecEntry;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpec;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.ByteTools;

@CommandSpec(params = {@CommandSpecEntry(value = 7, key = 1)}, protocol = BlePKICiphertextConfigResponse.class)
public class BlePKICiphertextConfigRequest extends BleBaseRequest implements IResendProtocol {


    private BleResendManager resendManager = null;
    private String vin;
    private byte[] data;

    public BlePKICiphertextConfigRequest(String vin, byte[] data) {
        this.vin = vin;
        this.data = ByteTools.cloneBytes(data);

    }

    @Override
    public void byte2proto(byte[] bytes, int offset, String mac) {
        // do nothing
    }

    @Override
    public byte[] proto2byte() {
        // A null payload is replaced by one zero byte, so pkiEncrypt never receives null. The
        // replacement is kept in the field for later calls.
        if (data == null) {
            data = new byte[]{0};
        }
        byte[] tempData = new byte[0];
        // The catch covers runtime errors from the helper and from the byte[] cast. Both fall
        // through to the empty tempData, as an unsuccessful result does.
        try {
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


    @Override
    public BleResendManager getResendManager() {
        if (resendManager == null) {
            resendManager = new BleResendManager() {

                @Override
                public void receiveProto(BleWholeProtocol protocol) {

                }
            };
        }
        // Reset on every call, so the manager handed out never resends.
        resendManager.setMaxResendCount(0);
        return resendManager;
    }

}
