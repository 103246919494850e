/*
 * Decodes an event XMessage for a vin: construct it, call parseXMessage, then read getData. The
 * two-byte URI is stripped and the rest is decrypted through DKTAHelper.parseCmd. Unlike the
 * cipher reply, a failure here never throws.
 */
package com.quariria.nokeeu.key.ble.bean.recv;

import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.xplan.transport.XMessage;

/**
 * 通用事件解析：URI 之后的内容用会话密钥解密；解密失败时保留原始内容
 */
public class BleCommonParseUtil {
    private final String vin;
    private final XMessage message;
    private byte[] data = new byte[0];

    public BleCommonParseUtil(String vin, XMessage message) {
        this.vin = vin;
        this.message = message;
    }

    public BleCommonParseUtil parseXMessage() {
        byte[] pdu = message.getPDUData();
        // A PDU that is URI-only or shorter leaves data empty.
        if (pdu.length <= 2) {
            data = new byte[0];
            return this;
        }
        byte[] body = new byte[pdu.length - 2];
        System.arraycopy(pdu, 2, body, 0, body.length);
        TAResult result = DKTAHelper.getInstance().parseCmd(vin, body);
        if (result.isSuccess() && result.getResData() instanceof byte[]) {
            data = (byte[]) result.getResData();
        } else {
            LogUtils.w("BleCommonParseUtil", "event not decrypted, keep raw data");
            // The undecrypted body is kept, so getData alone does not tell raw data from decrypted
            // data.
            data = body;
        }
        return this;
    }

    public byte[] getData() {
        return data;
    }
}
