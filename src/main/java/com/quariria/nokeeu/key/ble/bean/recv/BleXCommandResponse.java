/*
 * Decodes a command reply into a byte payload, signalling every error by throwing BleBizException
 * instead of storing a status. byte2proto runs in a fixed order: superclass parsing, the top-level
 * error check, a one-byte status check for the uri values listed in hasErrorCode, then body
 * extraction. The body is kept raw when isUnsupportedUri accepts it; otherwise it is replaced by
 * the payload from DKTAHelper.parseCmd. A failed parse throws code 302, and every other error
 * throws 301.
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
public class BleXCommandResponse extends BleBaseResponse {
    private static final String TAG = "BleXCommandResponse";

    private byte[] data = new byte[0];

    /**
     * The status value meaning success; getErrorCode also returns it when the frame is too short
     * to hold a status byte.
     */
    private byte ErrorCodeSuccess = 0x00;

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    @Override
    public void byte2proto(byte[] protoData, int index, String cmd) throws BleBizException {
        super.byte2proto(protoData, index, cmd);

        byte[] data = checkTopLevelError(protoData, index);
        // checkTopLevelError returns an empty array rather than null when there is no error, so
        // the length test tells the cases apart; the error code is the third body byte.
        if (data != null && data.length > 2) {
            byte errorCode = data[2];
            throw new BleBizException(
                    301,
                    "ble receive data, errorCode:" + ByteTools.hexByte2String(errorCode),
                    errorCode
            );
        }

        if (hasErrorCode()) {
            byte errorCode = getErrorCode(protoData, index);
            // The status is compared as unsigned, so a byte such as 0xE0 counts as 224 and is an
            // error.
            if (Byte.toUnsignedInt(errorCode) != ErrorCodeSuccess) {
                LogUtils.e(TAG, "byte2proto errorCode:" + errorCode + "  protoData:" + ByteTools.hexBytes2String(protoData));
                throw new BleBizException(
                        301,
                        "ble receive data, errorCode:" + ByteTools.hexByte2String(errorCode),
                        errorCode
                );
            }
        }

        // When there is a status byte, the body starts one byte later: index 3 gives startIndex 6
        // instead of 5.
        int startIndex = calculateProtoIndex(index);
        int dataLength = protoData.length - startIndex;
        if (dataLength <= 0) {
            LogUtils.e(TAG, "onReceivePack data is Empty");
            throw new BleBizException(301);
        } else {
            byte[] srcData = new byte[dataLength];
            System.arraycopy(protoData, startIndex, srcData, 0, srcData.length);


            // Bodies that isUnsupportedUri accepts skip parseCmd and are kept exactly as received.
            if (isUnsupportedUri(srcData)) {
                this.data = srcData;
                return;
            }

            TAResult result = DKTAHelper.getInstance().parseCmd(cmd, srcData);
            if (!result.isSuccess()) {
                LogUtils.e(TAG, "parse err : " + ByteTools.hexBytes2String(srcData) + "  protoData:" + ByteTools.hexBytes2String(protoData));
                throw new BleBizException(
                        302,
                        "parse vehicle command error : " + result.getDescription()
                );
            } else {
                this.data = (byte[]) result.getResData();
                LogUtils.i(TAG, "parse result : " + ByteTools.hexBytes2String(this.data));
            }
        }
    }

    private byte[] checkTopLevelError(byte[] protoData, int index) {
        int startIndex = index + 2;
        int dataLength = protoData.length - startIndex;
        if (dataLength > 0) {
            byte[] data = new byte[dataLength];
            System.arraycopy(protoData, startIndex, data, 0, dataLength);
            if (isTopLevelError(data)) {
                return data;
            }
        }
        // An empty array means no top-level error was found.
        return new byte[0];
    }

    private int calculateProtoIndex(int index) {
        return hasErrorCode() ? index + 3 : index + 2;
    }

    /**
     * Lists the uri values whose reply carries a one-byte status right after the two header bytes.
     */
    private boolean hasErrorCode() {
        return uri == 0xEE ||
                uri == 0xD2 ||
                uri == 0x40 ||
                uri == 0xD3 ||
                uri == 0xD4 ||
                uri == 0xD5;
    }

    private byte getErrorCode(byte[] protoData, int index) {
        int startIndex = index + 2;
        if (protoData == null) {
            return ErrorCodeSuccess;
        }
        // A frame too short for the status byte counts as success here; the empty-body check in
        // byte2proto then rejects it with code 301.
        if (protoData.length <= startIndex) {
            return ErrorCodeSuccess;
        }
        return protoData[startIndex];
    }
}
