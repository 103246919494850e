/*
 * Asks DKTAHelper's requestAuthWithCert for the request bytes tied to the stored vin. No plaintext
 * is built locally, unlike the encrypting requests. On success the returned bytes are logged as
 * hex and sent. On failure the result is logged as an error and an empty array is returned.
 * Incoming bytes are ignored, and the lazily created resend manager always has a resend count of
 * zero.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.ble.bean.BleResendManager;
import com.quariria.nokeeu.key.ble.bean.BleWholeProtocol;
import com.quariria.nokeeu.key.ble.bean.IResendProtocol;
import com.quariria.nokeeu.key.ble.bean.recv.BlePKIConnectAuthResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpecEntry;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpec;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.ByteTools;

/**
 * PKI认证：开始认证
 */
@CommandSpec(params = {@CommandSpecEntry(2)}, protocol = BlePKIConnectAuthResponse.class)
public class BlePKIConnectAuthRequest extends BleBaseRequest implements IResendProtocol {
    // Empty by default, so requestAuthWithCert receives "" when setVin was never called.
    private String vin = "";
    private BleResendManager resendManager = null;

    private String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }


    @Override
    public void byte2proto(byte[] bytes, int offset, String mac) {
        // do nothing
    }

    @Override
    public byte[] proto2byte() {
        // Stays the empty fallback unless the helper succeeds.
        byte[] data = new byte[0];
        TAResult taMsg = DKTAHelper.getInstance().requestAuthWithCert(getVin());


        if (taMsg.isSuccess()) {
            // The cast relies on a successful result carrying a byte array.
            data = (byte[]) taMsg.getResData();

            LogUtils.d(BlePKIConnectAuthRequest.class, "requestAuth:" + ByteTools.hexBytes2String(data));

            return data;
        } else {
            LogUtils.e(this, taMsg.toString());
            return data;
        }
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
        // Forced to zero on each call, so this request is never resent.
        resendManager.setMaxResendCount(0);
        return resendManager;
    }

}
