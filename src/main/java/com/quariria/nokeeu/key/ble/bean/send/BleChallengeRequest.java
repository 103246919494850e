/*
 * Builds the plain 16-byte challenge-check frame. A 6-byte header naming the answered message is
 * followed by a 10-byte body holding the challenge value, the message counter and a checksum. The
 * four setters should be called before proto2byte, since any field left unset is sent as 0.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.business.command.annotation.CommandSpecEntry;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpec;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.tools.ByteTools;

/**
 * 挑战码校验请求
 */
@CommandSpec(params = {@CommandSpecEntry(0x7f)})
public class BleChallengeRequest extends BleBaseRequest {

    private byte rpaResponse;



    private byte msgCounter;
    private byte answerMsgId;
    private short answerSerialCode;

    public void setRpaResponse(byte rpaResponse) {
        this.rpaResponse = rpaResponse;
    }

    public void setMsgCounter(byte msgCounter) {
        this.msgCounter = msgCounter;
    }

    public void setAnswerMsgId(byte answerMsgId) {
        this.answerMsgId = answerMsgId;
    }

    public void setAnswerSerialCode(short answerSerialCode) {
        this.answerSerialCode = answerSerialCode;
    }

    @Override
    public byte[] proto2byte() {
        // Header and body are concatenated; nothing is encrypted and no URI is added.
        byte[] data_header = getDataHeader();
        byte[] data_body = getDataBody();
        byte[] data = new byte[data_header.length + data_body.length];
        System.arraycopy(data_header, 0, data, 0, data_header.length);
        System.arraycopy(data_body, 0, data, data_header.length, data_body.length);
        LogUtils.i(this, "要发送的挑战码数据为：" + ByteTools.hexBytes2String(data));
        return data;
    }


    private byte[] getDataHeader() {
        byte[] b = new byte[6];
        ByteTools.putShort(b, answerSerialCode, 0);
        b[2] = answerMsgId;
        // 3 bytes of zero padding
        byte[] r = new byte[3];
        System.arraycopy(r, 0, b, 3, 3);
        return b;
    }

    private byte[] getDataBody() {
        byte[] b = new byte[10];
        // 挑战码
        b[0] = -95;
        // 挑战码长度
        b[1] = (byte) 8;
        // 挑战码数据
        b[2] = rpaResponse;
        // Bytes 3 to 7 stay zero, leaving rpaResponse at index 2 and msgCounter at index 8.
        byte[] padding = new byte[5];
        System.arraycopy(padding, 0, b, 3, 5);
        b[8] = msgCounter;
        // The sum runs in byte arithmetic, so it wraps modulo 256, and XOR with 0xff inverts its
        // low eight bits. For example, rpaResponse 0x10 and msgCounter 0x05 sum to 0x15, giving a
        // checksum byte of 0xEA.
        byte checksum = 0;
        // 2 ~ 8 字节求和后取反
        for (int i = 2; i <= 8; i++) {
            checksum += b[i];
        }
        b[9] = (byte) (checksum ^ 0xff);
        return b;
    }

    @Override
    public void byte2proto(byte[] b, int l, String dkBleDevice) throws BleBizException {
        // send protocol, not need parse
    }
}
