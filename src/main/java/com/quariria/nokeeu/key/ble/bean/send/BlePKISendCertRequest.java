/*
 * Encrypts the byte array set through setData with pkiEncrypt under the stored vin, and returns
 * the ciphertext after logging it as hex. When encryption fails, the result is logged as an error
 * and an empty array is returned. Incoming bytes are ignored. The lazily created resend manager
 * always has a resend count of zero.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.ble.bean.BleResendManager;
import com.quariria.nokeeu.key.ble.bean.BleWholeProtocol;
import com.quariria.nokeeu.key.ble.bean.IResendProtocol;
import com.quariria.nokeeu.key.ble.bean.recv.BlePKISendCertResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpecEntry;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpec;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.ByteTools;

/**
 * PKI证书下发
 */
@CommandSpec(params = {@CommandSpecEntry(-62)}, protocol = BlePKISendCertResponse.class)
public class BlePKISendCertRequest extends BleBaseRequest implements IResendProtocol {
    private String vin = "";
    // Empty by default, so calling proto2byte without setData encrypts an empty array.
    private byte[] data = new byte[0];
    private BleResendManager resendManager = null;

    private String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setData(byte[] data) {
        // The caller's array itself is stored, so changes the caller makes later show up in the
        // next proto2byte.
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }


    @Override
    public void byte2proto(byte[] bytes, int offset, String mac) {

    }

    @Override
    public byte[] proto2byte() {
        // This local shadows the field. It is the output buffer, and the certificate bytes are
        // read through getData.
        byte[] data = new byte[0];
        TAResult taMsg = DKTAHelper.getInstance().pkiEncrypt(getVin(), getData());

        if (taMsg.isSuccess()) {
            // The cast relies on a successful result carrying a byte array.
            data = (byte[]) taMsg.getResData();

            LogUtils.d(BlePKISendCertRequest.class, ByteTools.hexBytes2String(data));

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
        // Forced to zero on every call.
        resendManager.setMaxResendCount(0);
        return resendManager;
    }


}
