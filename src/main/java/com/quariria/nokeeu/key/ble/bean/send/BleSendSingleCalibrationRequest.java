/*
 * Builds a 5-byte calibration subcommand and encrypts it through DKTAHelper.packageCmd for the vin
 * given to setParam. The subcommand is a fixed two-byte header followed by the calibration
 * parameter.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.ble.bean.recv.BleSendSingleCalibrationResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpecEntry;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpec;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.ByteTools;

@CommandSpec(
        protocol = BleSendSingleCalibrationResponse.class,
        params = {@CommandSpecEntry(value = 4), @CommandSpecEntry(value = 6, key = 1)}
)
public class BleSendSingleCalibrationRequest extends BleBaseRequest {
    private String vin;
    private byte[] calParam = new byte[10];
    /**
     * 设置标定参数
     */
    public void setParam(String vin, byte[] calParam) {
        this.vin = vin;
        this.calParam = calParam;
    }

    private String getVin() {
        return vin;
    }

    @Override
    public byte[] proto2byte() {
        byte[] calibrateSubCmd = new byte[5];
        calibrateSubCmd[0] = (byte) 0x54;
        calibrateSubCmd[1] = (byte) 0x03;
        // Only bytes 2–4 are free, so calParam must be at most 3 bytes. A longer array makes
        // arraycopy throw, and a shorter one leaves trailing zero bytes.
        System.arraycopy(calParam, 0, calibrateSubCmd, 2, calParam.length);
        LogUtils.i(this, "BleSendSingleCalibrationRequest " + ByteTools.hexBytes2String(calibrateSubCmd));
        TAResult result = DKTAHelper.getInstance().packageCmd(getVin(),calibrateSubCmd);
        byte[] payload = new byte[0];
        // A failed packaging returns an empty array, and no URI wrapping is applied in either
        // case.
        if (result.isSuccess()) {
            payload = (byte[]) result.getResData();
        }
        return payload;
    }

    @Override
    public void byte2proto(byte[] payload, int type, String vin) {

    }
}
