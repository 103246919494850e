/*
 * Parses a plaintext reply: the base reads the URI and error, then every byte after the URI is
 * kept as data.
 */
package com.quariria.nokeeu.key.ble.bean.recv;

import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.tools.ByteTools;

/**
 * 明文应答基类：URI 之后的内容原样保存
 */
public class BleBasePlainResponse extends BleBaseResponse {
    protected byte[] data = new byte[0];

    @Override
    public void byte2proto(byte[] protoData, int index, String vin) throws BleBizException {
        super.byte2proto(protoData, index, vin);
        int start = index + 2;
        int length = protoData.length - start;
        // The base has already rejected PDUs shorter than the URI, and a URI-only PDU yields empty
        // data. An error LTV is kept in data too.
        data = new byte[Math.max(length, 0)];
        if (length > 0) {
            System.arraycopy(protoData, start, data, 0, length);
        }
    }

    public byte[] getData() {
        return ByteTools.cloneBytes(data);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " { errorCode = " + getErrorCode()
                + ", data = " + ByteTools.hexBytes2String(data) + " }";
    }
}
