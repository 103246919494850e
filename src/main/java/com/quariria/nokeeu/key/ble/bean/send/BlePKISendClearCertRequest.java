/*
 * Sends the certificate bytes given to setData without encryption, since proto2byte returns the
 * stored array itself. setData logs the bytes as hex before storing them. The vin is stored, but
 * proto2byte does not use it. Incoming bytes are ignored. The lazily created resend manager always
 * has a resend count of zero.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.ble.bean.BleResendManager;
import com.quariria.nokeeu.key.ble.bean.BleWholeProtocol;
import com.quariria.nokeeu.key.ble.bean.IResendProtocol;
import com.quariria.nokeeu.key.ble.bean.recv.BlePKISendClearCertResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpecEntry;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpec;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.tools.ByteTools;

/**
 * PKI证书：发送的明文证书
 */
@CommandSpec(params = {@CommandSpecEntry(-61)}, protocol = BlePKISendClearCertResponse.class)
public class BlePKISendClearCertRequest extends BleBaseRequest implements IResendProtocol {
    private String vin = "";
    // Empty by default, so without setData an empty payload is sent.
    private byte[] data = new byte[0];

    private BleResendManager resendManager = null;

    private String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setData(byte[] data) {
        // The log line runs before the array is stored.
        LogUtils.d("下发明文证书", ByteTools.hexBytes2String(data));
        // The caller's array itself is stored, not a copy.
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
        // Returns the stored reference, so a later change to that array changes what this request
        // holds.
        return getData();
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
        // Reset on every call, so this request is never resent.
        resendManager.setMaxResendCount(0);
        return resendManager;
    }
}
