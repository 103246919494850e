/*
 * Parses an encrypted reply. The base class reads the URI and any top-level error. The body after
 * the URI is then either rejected or decrypted through DKTAHelper.parseCmd with the vin, and the
 * plaintext becomes data.
 */
package com.quariria.nokeeu.key.ble.bean.recv;

import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.ByteTools;

/**
 * 密文应答基类：URI 之后的内容用会话密钥解密后保存。
 * 顶层错误（0xE0）抛出 301，内容为空抛出 301，解密失败抛出 302。
 */
public class BleBaseCipherResponse extends BleBaseResponse {
    private static final String TAG = "BleBaseCipherResponse";

    protected byte[] data = new byte[0];

    @Override
    public void byte2proto(byte[] protoData, int index, String vin) throws BleBizException {
        super.byte2proto(protoData, index, vin);
        int start = index + 2;
        int length = protoData.length - start;
        // A PDU holding only the URI has nothing to decrypt, so it fails with 301; a shorter one
        // has already failed with 302 in the base.
        if (length <= 0) {
            throw new BleBizException(301);
        }
        byte[] body = new byte[length];
        System.arraycopy(protoData, start, body, 0, length);
        if (isTopLevelError(body)) {
            // The error LTV is detected on the raw body before decryption; body[2] is its first
            // code byte.
            throw new BleBizException(301, "ble receive data, errorCode:" + getErrorCode(), body[2]);
        }
        TAResult result = DKTAHelper.getInstance().parseCmd(vin, body);
        if (!result.isSuccess() || !(result.getResData() instanceof byte[])) {
            LogUtils.e(TAG, "parse err : " + ByteTools.hexBytes2String(body));
            // Reason 0xEE maps to ResultCode.Fail.DECRYPT_ERROR (5116).
            throw new BleBizException(302, "parse cipher data error : " + result.getDescription(), (byte) 0xEE);
        }
        data = (byte[]) result.getResData();
    }

    public byte[] getData() {
        return ByteTools.cloneBytes(data);
    }
}
