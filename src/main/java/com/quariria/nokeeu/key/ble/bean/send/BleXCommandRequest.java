/*
 * Sends a command to the vehicle. It reuses the vin, URI and data taken from the transmission by
 * BleXEventRequest, but packs the data through DKTAHelper.packageCmd before framing it with
 * withUri. It reports message type 0 and a timeout copied from the transmission.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.ble.bean.recv.BleXCommandResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpec;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.ByteTools;
import com.quariria.nokeeu.key.xplan.bean.XVehicleTransmission;

@CommandSpec(protocol = BleXCommandResponse.class)
public class BleXCommandRequest extends BleXEventRequest {
    private static final String TAG = "BleXCommandRequest";
    /**
     * 指令超时时间：毫秒
     */
    private long timeoutMillisecond = 0L;

    public BleXCommandRequest(final XVehicleTransmission transmission) {
        super(transmission);
        setTimeoutMillisecond(transmission.getTimeoutMillisecond());
    }

    /**
     * Returns this so calls can be chained.
     */
    public BleXCommandRequest setTimeoutMillisecond(long timeoutMillisecond) {
        this.timeoutMillisecond = timeoutMillisecond;
        return this;
    }

    @Override
    public byte[] proto2byte() {
        // The parent's frame is built and its result dropped; the frame returned below is made
        // from the packed data instead.
        super.proto2byte();
        // Stays empty when there is no command data or packing fails, so withUri then receives an
        // empty array.
        byte[] packageCmd = new byte[0];
        if (ByteTools.isNotEmpty(commandData)) {
            //进行打包操作
            final TAResult result = DKTAHelper.getInstance().packageCmd(vin, commandData);
            // On failure the error is only logged and the empty array still goes out; no exception
            // is raised.
            if (result.isSuccess()) packageCmd = (byte[]) result.getResData();
            else LogUtils.e(TAG, "packageCmd fail" + result.getDescription());
        }
        return withUri(packageCmd);
    }

    @Override
    public byte[] getMessageUri() {
        return commandUri;
    }

    @Override
    public int getMessageType() {
        // Type 0 marks a command, where BleXEventRequest reports 1 for an event.
        return 0;
    }

    @Override
    public long getTimeoutMillisecond() {
        return this.timeoutMillisecond;
    }

    @Override
    public String toString() {
        // Gson serialises every field, including vin and the raw command bytes, into the JSON
        // text.
        return new Gson().toJson(this);
    }

    @Override
    public void byte2proto(byte[] bytes, int startIndex, String value) {

    }

}
