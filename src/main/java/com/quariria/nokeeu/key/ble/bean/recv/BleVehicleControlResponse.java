/*
 * Decodes a vehicle-control reply into three bytes: action, result and reason. byte2proto cuts the
 * body out at two bytes past index. parseBodyData then screens for error frames, may drop a
 * leading byte, and passes the rest through DKTAHelper.parseCmd. parseResult reads the first bytes
 * of the parsed payload. Every failure path ends in parseErrorResult instead of an exception, so
 * the caller always reads action, result and reason, and a failure shows as result 0x03 with a
 * reason code.
 */
package com.quariria.nokeeu.key.ble.bean.recv;

import com.quariria.nokeeu.key.business.protocol.annotation.BleCommand;
import com.quariria.nokeeu.key.business.protocol.annotation.BleProtocol;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.ByteTools;

@BleProtocol(command = @BleCommand(type = -112))
public class BleVehicleControlResponse extends BleBaseResponse {
    private static final String TAG = "BleVehicleControlResponse";
    
    /**
     * Starts as an empty array rather than null, so parseErrorResult can test its length even
     * before any payload has been stored.
     */
    private byte[] data = new byte[0];
    private byte action = 0;
    private byte result = 0;
    private byte reason = 0;
    
    public byte[] getData() {
        return data;
    }
    
    public void setData(byte[] data) {
        this.data = data;
    }
    
    public byte getAction() {
        return action;
    }
    
    public void setAction(byte action) {
        this.action = action;
    }
    
    @Override
    public byte getResult() {
        return result;
    }
    
    public void setResult(byte result) {
        this.result = result;
    }
    
    public byte getReason() {
        return reason;
    }
    
    public void setReason(byte reason) {
        this.reason = reason;
    }
    
    @Override
    public void byte2proto(byte[] protoData, int index, String cmd) throws BleBizException {
        super.byte2proto(protoData, index, cmd);
        // The body begins two bytes past index; with index 3 and a 10-byte frame, startIndex is 5
        // and length is 5.
        int startIndex = index + 2;
        int length = protoData.length - startIndex;
        if (length > 0) {
            byte[] tempData = new byte[length];
            System.arraycopy(protoData, startIndex, tempData, 0, length);
            parseBodyData(tempData, cmd);
        } else {
            LogUtils.e(TAG, "CtrlVehicleProto onReceivePack data is Empty");
            // An empty body is not thrown as an error; it is reported as result 0x03 with reason
            // 0xEE.
            parseErrorResult((byte) 0xEE);
        }
    }
    
    private void parseBodyData(byte[] tempData, String cmd) {
        if (isTopLevelError(tempData)) {
            // For a top-level error frame, the reason is taken from the third body byte.
            parseErrorResult(tempData[2]);
            return;
        }
        if (isProtocolError(tempData)) {
            parseErrorResult(tempData[0]);
            return;
        }
        
        // Outside uri 0x04, the first body byte is dropped before parsing; that is the byte
        // isProtocolError has just checked for 0xE0 or 0xE1.
        if (!isCompatCommand()) {
            byte[] temp = new byte[tempData.length - 1];
            System.arraycopy(tempData, 1, temp, 0, tempData.length - 1);
            tempData = temp;
        }
        
        TAResult result = DKTAHelper.getInstance().parseCmd(cmd, tempData);
        LogUtils.i(TAG, "parse result = " + result.toString());
        if (result.isSuccess()) {
            setData((byte[]) result.getResData());
            parseResult();
        } else {
            LogUtils.e(TAG, "data:" + TAG + " err : " + ByteTools.hexBytes2String(tempData));
            parseErrorResult((byte) 0xEE);
        }
    }
    
    private void parseResult() {
        // Only the first three bytes are read, yet at least six are required; a shorter payload
        // becomes result 0x03 with reason 0xEE.
        if (getData().length >= 6) {
            setAction(getData()[0]);
            setResult(getData()[1]);
            setReason(getData()[2]);
        } else {
            parseErrorResult((byte) 0xEE);
        }
    }
    
    private void parseErrorResult(byte reasonError) {
        LogUtils.d(TAG, "parseErrorResult");
        // The action comes from whatever payload is already stored, or is 0 while data is still
        // empty.
        setAction(getData().length != 0 ? getData()[0] : 0);
        setResult((byte) 0x03);
        setReason(reasonError);
    }
    
    private boolean isCompatCommand() {
        return uri == 0x04;
    }
    
    private boolean isProtocolError(byte[] protoData) {
        if (isCompatCommand()) {
            return false;
        } else {
            // Read unsigned so that 0xE0 compares as 224 rather than as the negative value of a
            // signed byte.
            int protocolErrorCode = Byte.toUnsignedInt(protoData[0]);
            return protocolErrorCode == 0xE0 || protocolErrorCode == 0xE1;
        }
    }
}
