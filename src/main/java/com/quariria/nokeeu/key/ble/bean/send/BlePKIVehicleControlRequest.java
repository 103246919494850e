/*
 * Wraps one caller-built vehicle-control command for a given VIN. The plaintext is encrypted with
 * `DKTAHelper.pkiEncrypt` at send time. An optional timeout is exposed through `ITimeoutProtocol`.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.ble.bean.ITimeoutProtocol;
import com.quariria.nokeeu.key.ble.bean.recv.BlePKIVehicleControlResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpec;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpecEntry;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.ByteTools;

/**
 * pki车控
 */
@CommandSpec(
        protocol = BlePKIVehicleControlResponse.class,
        params = @CommandSpecEntry(value = 0X04)
)
public class BlePKIVehicleControlRequest extends BleBaseRequest implements ITimeoutProtocol {
    private String vin;

    private byte[] commandData;

    private long timeoutMillisecond = 0;

    public BlePKIVehicleControlRequest(String vin, byte[] commandData) {
        // Rejects an empty VIN or a null or empty command up front, so `proto2byte` never encrypts
        // empty input.
        if (TextUtils.isEmpty(vin) || commandData == null || commandData.length == 0) {
            throw new IllegalArgumentException("车控指令传参不合法");
        }
        this.vin = vin;
        this.commandData = commandData;
    }

    /**
     * Returns `this` so it can be chained after the constructor. If it is never called, the
     * timeout stays 0.
     */
    public BlePKIVehicleControlRequest setTimeoutMillisecond(long millisecond) {
        timeoutMillisecond = millisecond;
        return this;
    }

    @Override
    public byte[] proto2byte() {
        TAResult taResult = DKTAHelper.getInstance().pkiEncrypt(vin, commandData);

        byte[] data = new byte[0];
        if (taResult.isSuccess()) {
            // On encryption failure, `data` stays empty. The log line still runs, showing the
            // plaintext next to an empty ciphertext.
            data = (byte[]) taResult.getResData();
        }
        LogUtils.d(BlePKIVehicleControlRequest.class, "control command package：" + "\n" + "plain：" + ByteTools.hexBytes2String(commandData) + "\n" + "secret：" + ByteTools.hexBytes2String(data));
        return data;
    }

    @Override
    public void byte2proto(byte[] data, int start, String packageId) {

    }

    @Override
    public long getTimeoutMillisecond() {
        return timeoutMillisecond;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
