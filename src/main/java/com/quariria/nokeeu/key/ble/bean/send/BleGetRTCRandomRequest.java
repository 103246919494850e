/*
 * Sends the vin's bytes as the payload of command 0x0A, which CommandSpec lists both without and
 * with key 1. It also supplies a resend manager that allows no resends. setVin must precede
 * proto2byte, otherwise the payload is empty.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.ble.bean.BleResendManager;
import com.quariria.nokeeu.key.ble.bean.BleWholeProtocol;
import com.quariria.nokeeu.key.ble.bean.IResendProtocol;
import com.quariria.nokeeu.key.ble.bean.recv.BleGetRTCRandomResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpec;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpecEntry;

/**
 * description: get rtc and random
 */
@CommandSpec(
        protocol = BleGetRTCRandomResponse.class,
        params = {
                @CommandSpecEntry(value = 0x0A),
                @CommandSpecEntry(
                value = 0x0A,
                key = 1)
})
public class BleGetRTCRandomRequest extends BleBaseRequest implements IResendProtocol {

    public void setVin(String vin) {
        // Uses the platform default charset; a null vin throws here rather than producing an empty
        // payload.
        this.vinBytes = vin.getBytes();
    }

    private byte[] vinBytes = new byte[0];

    @Override
    public void byte2proto(byte[] data, int len, String encryptName) {

    }

    @Override
    public byte[] proto2byte() {
        if(vinBytes == null){
            vinBytes = new byte[0];
        }
        return vinBytes;
    }

    private BleResendManager resendManager = null;

    @Override
    public BleResendManager getResendManager() {

        // Created once on the first call and reused after that. Its receiveProto ignores replies,
        // and a maximum resend count of 0 disables resending.
        if(resendManager != null){
            return resendManager;
        }

        resendManager = new BleResendManager() {
            @Override
            public void receiveProto(BleWholeProtocol protocol) {

            }
        };
        resendManager.setMaxResendCount(0);
        return resendManager;
    }
}
