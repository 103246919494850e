/*
 * Sends one calibration value to the vehicle. It builds a fixed five-byte command, [command id,
 * length 3, three value bytes], and encrypts it with `DKTAHelper.pkiEncrypt` keyed by the VIN.
 * `setParam` must supply the VIN and value before `proto2byte` runs. Resending is configured with
 * a max count of 0.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.ble.bean.BleResendManager;
import com.quariria.nokeeu.key.ble.bean.BleWholeProtocol;
import com.quariria.nokeeu.key.ble.bean.IResendProtocol;
import com.quariria.nokeeu.key.ble.bean.recv.BlePKISendSingleCalibrationResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpec;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpecEntry;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.ByteTools;

/**
 * PKI单个标定值发送
 */
@CommandSpec(
        protocol = BlePKISendSingleCalibrationResponse.class,
        params = {
                @CommandSpecEntry(value = 0X04),
                @CommandSpecEntry(value = 0X06, key = 1)
        }
)
public class BlePKISendSingleCalibrationRequest extends BleBaseRequest implements IResendProtocol {

    private String vin;
    private byte[] calParam = new byte[10];
    private BleResendManager resendManager = null;

    // Stores the caller's array reference directly. Until this is called, `vin` is null.
    public void setParam(String vin, byte[] calParam) {
        this.vin = vin;
        this.calParam = calParam;
    }

    private String getVin() {
        return vin;
    }

    @Override
    public byte[] proto2byte() {
        // command id, payload length, then the calibration value
        byte[] cmd = new byte[5];
        cmd[0] = 84;
        // The length byte 3 matches the three bytes left after the two header bytes.
        cmd[1] = 3;

        // `calParam` must be at most three bytes long, because a longer or null array makes
        // `arraycopy` throw. A shorter array leaves the trailing bytes zero.
        System.arraycopy(calParam, 0, cmd, 2, calParam.length);

        LogUtils.i(this, "BlePKISendSingleCalibrationRequest " + ByteTools.hexBytes2String(cmd));
        TAResult taResult = DKTAHelper.getInstance().pkiEncrypt(vin, cmd);

        byte[] data = new byte[0];
        // On encryption failure, the method returns an empty array.
        if (taResult.isSuccess()) {
            return (byte[]) taResult.getResData();
        }

        return data;
    }

    @Override
    public void byte2proto(byte[] data, int start, String packageId) {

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
        // Reapplied on every call, so the lazily created manager always reports a max resend count
        // of 0 when fetched.
        resendManager.setMaxResendCount(0);
        return resendManager;
    }
}
