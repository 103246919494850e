/*
 * Carries an already prepared session payload and sends it unchanged, with no encryption or URI
 * wrapping.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.ble.bean.recv.BleSessionResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpecEntry;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpec;
import com.quariria.nokeeu.key.tools.ByteTools;

@CommandSpec(
        protocol = BleSessionResponse.class,
        params = {@CommandSpecEntry(value = 3)}
)
public class BleSessionRequest extends BleBaseRequest {
    private byte[] data = null;
    private String vin = "";
    public BleSessionRequest() {
    }

    // Both accessors copy through ByteTools.cloneBytes, so the stored payload cannot be changed
    // through the array a caller passed in or got back.
    public byte[] getData() {
        return ByteTools.cloneBytes(this.data);
    }

    public void setData(byte[] data) {
        this.data = ByteTools.cloneBytes(data);
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    @Override
    public byte[] proto2byte() {
        // A null copy becomes an empty array, so proto2byte does not return null.
        byte[] bytes = ByteTools.cloneBytes(getData());
        return bytes == null ? new byte[0] : bytes;
    }

    @Override
    public void byte2proto(byte[] payload, int type, String vin) {

    }
}
