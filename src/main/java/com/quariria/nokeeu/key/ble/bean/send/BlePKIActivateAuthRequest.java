/*
 * Requests authentication with the SE root certificate for command 0xC0. proto2byte gets the bytes
 * for the vin from DKTAHelper.requestAuthWithSERootCert and returns them. getResendManager
 * supplies a manager that never resends. The vin defaults to an empty string, so setVin must come
 * before proto2byte.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.ble.bean.BleResendManager;
import com.quariria.nokeeu.key.ble.bean.BleWholeProtocol;
import com.quariria.nokeeu.key.ble.bean.IResendProtocol;
import com.quariria.nokeeu.key.ble.bean.recv.BlePKIActivateAuthResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpec;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpecEntry;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;

/**
 * description: pki发送根证书激活认证
 */
@CommandSpec(
        protocol = BlePKIActivateAuthResponse.class,
        params = {@CommandSpecEntry(value = (byte) 0xC0)}
)
public class BlePKIActivateAuthRequest extends BleBaseRequest implements IResendProtocol {

    private String vin = "";

    private String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    @Override
    public byte[] proto2byte() {
        byte[] cmdData = new byte[0];

        // A failed result is logged and yields an empty array, which the caller must treat as
        // failure.
        TAResult taResult = DKTAHelper.getInstance().requestAuthWithSERootCert(getVin());
        if(taResult.isSuccess()){
            cmdData = (byte[])taResult.getResData();
        }else{
            LogUtils.e(this,taResult.toString());
        }
        return cmdData;
    }

    @Override
    public void byte2proto(byte[] data, int len, String securityType) {

    }

    private BleResendManager resendManager = null;

    @Override
    public BleResendManager getResendManager() {

        // Created on the first call; its empty receiveProto ignores replies.
        if (resendManager == null) {
            resendManager = new BleResendManager() {
                @Override
                public void receiveProto(BleWholeProtocol protocol) {

                }
            };
        }

        // Runs on every call, not only at creation, so the maximum resend count is reset to 0 each
        // time the manager is fetched.
        resendManager.setMaxResendCount(0);

        return resendManager;
    }
}
