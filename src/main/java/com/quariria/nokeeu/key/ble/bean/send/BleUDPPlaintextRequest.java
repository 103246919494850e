/*
 * Sends plaintext bytes exactly as the caller gives them. proto2byte returns the stored array
 * unchanged, with no encryption, copy or URI wrapping, and the command spec declares no response
 * protocol.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.business.command.annotation.CommandSpecEntry;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpec;
import com.quariria.nokeeu.key.tools.ByteTools;

@CommandSpec(
        params = {@CommandSpecEntry(value = 8, key = 1)}
)
public class BleUDPPlaintextRequest extends BleBaseRequest {
    private byte[] data = new byte[0];

    public BleUDPPlaintextRequest() {
    }

    public void setData(byte[] data) {
        // Keeps the caller's array itself, so edits made before sending show up, and a null
        // argument comes back as null from proto2byte.
        this.data = data;
    }

    public byte[] getData() {
        return this.data;
    }

    @Override
    public byte[] proto2byte() {
        return packageData();
    }

    private byte[] packageData() {
        return getData();
    }

    @Override
    public String toString() {
        // Builds a log line with the payload in hex.
        StringBuffer sb = new StringBuffer();
        sb.append("BleUDPPlaintextRequest: ");
        sb.append(" data = ").append(ByteTools.hexBytes2String(getData()));
        return sb.toString();
    }

    @Override
    public void byte2proto(byte[] payload, int type, String vin) {

    }
}
