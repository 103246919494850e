/*
 * Keeps the raw body of a park-info reply, from two bytes past index to the frame end, with no
 * decryption or field parsing. Unlike most replies here, it does not call the superclass
 * byte2proto.
 */
package com.quariria.nokeeu.key.ble.bean.recv;

import com.quariria.nokeeu.key.business.protocol.annotation.BleCommand;
import com.quariria.nokeeu.key.business.protocol.annotation.BleProtocol;
import com.quariria.nokeeu.key.tools.ByteTools;

@BleProtocol(command = @BleCommand(type = -48))
public class BleVehicleParkInfoResponse extends BleBaseResponse {
    
    private byte[] data = null;
    
    
    public byte[] getData() {
        return ByteTools.cloneBytes(data);
    }
    
    public void setData(byte[] data) {
        this.data = ByteTools.cloneBytes(data);
    }
    
    @Override
    public void byte2proto(byte[] protoData, int index, String cmd) {
        int startIndex = index + 2;
        // A null frame, or one with no bytes after the two header bytes, leaves data null; getData
        // then hands null to cloneBytes.
        if (protoData != null && protoData.length > startIndex) {
            data = new byte[protoData.length - startIndex];
            System.arraycopy(protoData, startIndex, data, 0, data.length);
        }
    }
    
    @Override
    public byte[] proto2byte() {
        return new byte[0];
    }
}
