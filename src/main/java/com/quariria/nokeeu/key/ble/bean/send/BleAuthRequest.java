/*
 * Produces the identity-authentication frame for a vehicle. proto2byte passes the VIN from setVin
 * to DKTAHelper.packageIdentityAuth and returns its result, or logs an exception and returns an
 * empty array when that fails. The class also hands out a lazily created resend manager.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.ble.bean.BleResendManager;
import com.quariria.nokeeu.key.ble.bean.BleWholeProtocol;
import com.quariria.nokeeu.key.ble.bean.IResendProtocol;
import com.quariria.nokeeu.key.ble.bean.recv.BleAuthResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpecEntry;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpec;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.DKString;

@CommandSpec(
        params = {@CommandSpecEntry(2)},
        protocol = BleAuthResponse.class
)
public class BleAuthRequest extends BleBaseRequest implements IResendProtocol {

    private String vin = "";

    public void setVin(String vin) {
        this.vin = vin;
    }

    private String getVin() {
        return vin;
    }

    @Override
    public void byte2proto(byte[] b, int l, String dkBleDevice) {
        // send protocol, not need parse
    }


    @Override
    public byte[] proto2byte() {
        // 生成数据
        byte[] data = new byte[0];
        TAResult tr = DKTAHelper.getInstance().packageIdentityAuth(getVin());
        if (tr.isSuccess()) {
            data = (byte[]) tr.getResData();
        } else {
            // A new Exception is logged only to record the stack at the point where packaging
            // failed.
            LogUtils.e(this, new Exception());
        }
        return data;
    }


    private BleResendManager resendManager = null;

    @Override
    public BleResendManager getResendManager() {
        if (resendManager != null) {
            return resendManager;
        }
        // Created on the first call, with the same instance returned afterwards; its receiveProto
        // ignores the protocol it is given.
        resendManager = new BleResendManager() {
            @Override
            public void receiveProto(BleWholeProtocol protocol) {

            }
        };
        return resendManager;
    }

    @Override
    public String toString() {
        // The VIN goes through DKString.captchaString instead of being printed as stored.
        return "BleAuthRequest: vin = " + DKString.captchaString(getVin());
    }
}
