/*
 * Sends caller-supplied RTC time bytes unchanged, wrapped only with the base URI by withUri, and
 * waits 3000 ms for the response.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.ble.bean.recv.BleSetRTCResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpecEntry;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpec;

@CommandSpec(
        protocol = BleSetRTCResponse.class,
        params = {@CommandSpecEntry(value = 5)}
)
public class BleSetRTCRequest extends BleBaseRequest {
    // Without setRtcTime the frame carries an empty body.
    private byte[] rtcTimeBytes = new byte[0];
    public BleSetRTCRequest() {
    }

    public void setRtcTime(byte[] rtcTime) {
        // The array is kept by reference, so caller changes made before sending reach the frame.
        this.rtcTimeBytes = rtcTime;
    }

    @Override
    public byte[] proto2byte() {
        super.proto2byte();
        return this.withUri(rtcTimeBytes);
    }

    @Override
    public void byte2proto(byte[] payload, int type, String vin) {

    }

    @Override
    public long getTimeoutMillisecond() {
        return 3000L;
    }
}
