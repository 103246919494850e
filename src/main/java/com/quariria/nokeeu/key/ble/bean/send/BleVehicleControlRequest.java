/*
 * Carries one vehicle control command for a vin. The command bytes are encrypted by
 * DKTAHelper.packageCmd and wrapped with a message URI that depends on whether the vehicle uses
 * compat commands. The constructor rejects bad input up front, and the timeout is set through a
 * chainable setter.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.ble.bean.ITimeoutProtocol;
import com.quariria.nokeeu.key.ble.bean.recv.BleVehicleControlResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpec;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.xplan.vehicle.XVehicleManager;

@CommandSpec(
        protocol = BleVehicleControlResponse.class
)
public class BleVehicleControlRequest extends BleBaseRequest implements ITimeoutProtocol {
    private static final String TAG = "BleVehicleControlRequest";
    private final String vin;
    private final byte[] commandData;
    /**
     * Stays 0 until setTimeoutMillisecond is called, and getTimeoutMillisecond returns it as is.
     */
    private long timeoutMillisecond = 0;

    public BleVehicleControlRequest(String vin, byte[] commandData) {
        // An empty vin, or null or empty command data, throws IllegalArgumentException, so later
        // calls can rely on both being set.
        if (TextUtils.isEmpty(vin) || commandData == null || commandData.length == 0) {
            throw new IllegalArgumentException("车控指令传参不合法");
        }
        this.vin = vin;
        this.commandData = commandData;
    }

    public BleVehicleControlRequest setTimeoutMillisecond(long timeoutMillisecond) {
        this.timeoutMillisecond = timeoutMillisecond;
        return this;
    }

    @Override
    public byte[] proto2byte() {
        super.proto2byte();
        TAResult result = DKTAHelper.getInstance().packageCmd(vin, commandData);
        byte[] payload = new byte[0];
        // On failure the empty payload is still framed by withUri.
        if (result.isSuccess()) {
            payload = (byte[]) result.getResData();
        }
        return withUri(payload);
    }

    @Override
    public byte[] getMessageUri() {
        // Looks up the vehicle by vin in XVehicleManager on each call: compat vehicles get URI
        // 0x00 0x04 and all others get 0x00 0x40.
        return XVehicleManager.getIns().get(vin).isCompatCommand() ?
                new byte[]{0x00, 0x04} :
                new byte[]{0x00, 0x40};
    }

    @Override
    public void byte2proto(byte[] payload, int type, String vin) {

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
