/*
 * Holds the raw body of a vehicle-info reply, taken without further parsing from two bytes past
 * index to the end of the frame. getData and setData route arrays through ByteTools.cloneBytes
 * instead of sharing the field directly.
 */
package com.quariria.nokeeu.key.ble.bean.recv;

import com.quariria.nokeeu.key.business.protocol.annotation.BleCommand;
import com.quariria.nokeeu.key.business.protocol.annotation.BleProtocol;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.tools.ByteTools;

@BleProtocol(command = @BleCommand(type = 0x10))
public class BleVehicleInfoResponse extends BleBaseResponse {
    
    private byte[] data = null;
    
    
    public byte[] getData() {
        return ByteTools.cloneBytes(data);
    }
    
    public void setData(byte[] data) {
        this.data = ByteTools.cloneBytes(data);
    }
    
    @Override
    public String toString() {
        return "BleVehicleInfoResponse {" +
                "data = " + ByteTools.hexBytes2String(data) +
                " }";
    }
    
    @Override
    public void byte2proto(byte[] protoData, int index, String cmd) throws BleBizException {
        super.byte2proto(protoData, index, cmd);
        int startIndex = index + 2;
        // A frame ending exactly at index+2 gives an empty array; a shorter one gives a negative
        // size, and array creation throws NegativeArraySizeException.
        data = new byte[protoData.length - startIndex];
        System.arraycopy(protoData, startIndex, data, 0, data.length);
    }
    
    @Override
    public byte[] proto2byte() {
        return new byte[0];
    }
}
