/*
 * Base reply parser. It reads the two-byte URI at index, then checks whether the rest is a single
 * top-level error LTV. If it is, the code bytes are stored as hex in errorCode, which isSuccess,
 * getResult and both subclasses build on. A reply never serializes itself, so proto2byte and
 * getMessageUri return empty arrays.
 */
package com.quariria.nokeeu.key.ble.bean.recv;

import com.quariria.nokeeu.key.ble.bean.IBaseProtocol;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.tools.ByteTools;

/**
 * 应答基类：PDU 的前两个字节为 URI，内容从 index + 2 开始。
 * 顶层错误以 LTV 形式返回：[长度][0xE0][错误码...]；不支持的 URI 以 [长度][0xE1][URI...] 返回。
 */
public class BleBaseResponse implements IBaseProtocol {

    /**
     * 错误码标签
     */
    protected static final byte TAG_ERROR_CODE = (byte) 0xE0;
    /**
     * 不支持的URI标签
     */
    protected static final byte TAG_UNSUPPORTED_URI = (byte) 0xE1;

    /**
     * 应答 URI（两个字节，按无符号短整型保存）
     */
    protected short uri = 0;

    /**
     * 顶层错误码（十六进制），无错误时为空字符串
     */
    private String errorCode = "";

    @Override
    public int getMessageType() {
        return 2;
    }

    @Override
    public void byte2proto(byte[] data, int index, String vin) throws BleBizException {
        // Too short to hold the URI, so it fails with 302 before any field changes.
        if (data == null || data.length < index + 2) {
            throw new BleBizException(302);
        }
        uri = ByteTools.getShort(data, index);
        int start = index + 2;
        if (data.length > start) {
            byte[] body = new byte[data.length - start];
            System.arraycopy(data, start, body, 0, body.length);
            if (isTopLevelError(body)) {
                // The code bytes are everything after the length and tag; for body {0x03, 0xE0,
                // 0x12, 0x34} they are {0x12, 0x34}.
                byte[] code = new byte[body.length - 2];
                System.arraycopy(body, 2, code, 0, code.length);
                errorCode = ByteTools.hexBytes2String(code);
            }
        }
    }

    @Override
    public byte[] proto2byte() {
        return new byte[0];
    }

    @Override
    public byte[] getMessageUri() {
        return new byte[0];
    }

    public short getUri() {
        return uri;
    }

    /**
     * @return 顶层错误码，无错误时为空字符串
     */
    public String getErrorCode() {
        return errorCode;
    }

    /**
     * 应答结果，0 表示成功
     */
    public byte getResult() {
        return (byte) (isSuccess() ? 0 : 1);
    }

    public boolean isSuccess() {
        return errorCode == null || errorCode.isEmpty();
    }

    /**
     * 内容是否为顶层错误：一条完整的 LTV，标签为 0xE0
     */
    protected boolean isTopLevelError(byte[] body) {
        return isSingleLtv(body, TAG_ERROR_CODE);
    }

    /**
     * 内容是否表示车端不支持该 URI：一条完整的 LTV，标签为 0xE1
     */
    protected boolean isUnsupportedUri(byte[] body) {
        return isSingleLtv(body, TAG_UNSUPPORTED_URI);
    }

    private static boolean isSingleLtv(byte[] body, byte tag) {
        // Needs a length byte, a tag and at least one value byte.
        if (body == null || body.length < 3) {
            return false;
        }
        // The length byte counts the tag and values, so body[0] + 1 must equal the body length;
        // any trailing data after the LTV disqualifies it.
        return body[1] == tag && (body[0] & 0xFF) + 1 == body.length;
    }
}
