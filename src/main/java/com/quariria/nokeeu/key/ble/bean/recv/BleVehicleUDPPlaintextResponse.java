/*
 * Has the same shape as the ciphertext reply. byte2proto copies every byte from index onward into
 * data without calling the superclass parser, and proto2byte returns an empty array.
 */
package com.quariria.nokeeu.key.ble.bean.recv;

import com.quariria.nokeeu.key.business.protocol.annotation.BleCommand;
import com.quariria.nokeeu.key.business.protocol.annotation.BleProtocol;
import com.quariria.nokeeu.key.tools.ByteTools;

@BleProtocol(command = @BleCommand(type = -48))
public class BleVehicleUDPPlaintextResponse extends BleBaseResponse {
    
    private byte[] data = null;
    
    public byte[] getData() {
        return ByteTools.cloneBytes(data);
    }
    
    @Override
    public void byte2proto(byte[] protoData, int index, String cmd) {
        if (protoData == null) {
            return;
        }
        // An index at or past the frame end leaves data null; otherwise, index 2 on a 7-byte frame
        // gives 5 bytes.
        if (protoData.length <= index) {
            return;
        }
        data = new byte[protoData.length - index];
        System.arraycopy(protoData, index, data, 0, data.length);
    }
    
    @Override
    public byte[] proto2byte() {
        return new byte[0];
    }
}
