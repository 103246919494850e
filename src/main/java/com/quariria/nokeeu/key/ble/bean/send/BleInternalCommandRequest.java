/*
 * Sends whatever bytes setData supplied as command 0xFF, with no packing. It also supplies a
 * resend manager created once, with a split time of 1000 and no resends.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.ble.bean.BleResendManager;
import com.quariria.nokeeu.key.ble.bean.BleWholeProtocol;
import com.quariria.nokeeu.key.ble.bean.IResendProtocol;
import com.quariria.nokeeu.key.ble.bean.recv.BleInternalCommandResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpec;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpecEntry;

/**
 * 内部指令请求，发送原始数据，不重发
 */
@CommandSpec(
        protocol = BleInternalCommandResponse.class,
        params = {
                @CommandSpecEntry(value = (byte) 0xFF)
        }
)
@SuppressWarnings("unused")
public class BleInternalCommandRequest extends BleBaseRequest implements IResendProtocol {

    @Override
    public void byte2proto(byte[] data, int len, String securityType) {

    }

    private byte[] data = new byte[0];

    // Held by reference with no null check, so setData(null) makes proto2byte return null.
    public void setData(byte[] data) {
        this.data = data;
    }

    @Override
    public byte[] proto2byte() {
        return data;
    }

    private BleResendManager resendManager = null;

    @Override
    public BleResendManager getResendManager() {
        // Created once and reused. Its receiveProto ignores replies, and a maximum resend count of
        // 0 means the request is sent only once.
        if (resendManager == null) {
            resendManager = new BleResendManager() {
                @Override
                public void receiveProto(BleWholeProtocol protocol) {

                }
            };

            resendManager.setSpiltTime(1000);

            resendManager.setMaxResendCount(0);
        }
        return resendManager;
    }
}
