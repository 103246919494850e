/*
 * Builds the 9-byte plain frame sent back in answer to a vehicle random-number message. Nothing
 * here is encrypted or signed, and no URI is prefixed. Instances come only from the nested
 * Builder, which copies its three values through the private setters; proto2byte then lays those
 * values out at fixed offsets.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.ble.bean.recv.VerifyRandomResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpecEntry;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpec;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.tools.ByteTools;

/**
 * 回复车端随机指令
 */
@CommandSpec(
        params = {@CommandSpecEntry(2)},
        protocol = VerifyRandomResponse.class
)
public class AnswerVehicleRandomRequest extends BleBaseRequest {

    private short answerSerialCode;

    private int answerMsgId;

    private byte result;

    private AnswerVehicleRandomRequest() {
    }

    private void setAnswerMsgId(int answerMsgId) {
        this.answerMsgId = answerMsgId;
    }

    private void setAnswerSerialCode(short answerSerialCode) {
        this.answerSerialCode = answerSerialCode;
    }

    private void setResult(byte result) {
        this.result = result;
    }

    @Override
    public byte[] proto2byte() {
        // Layout: bytes 0-1 hold the serial code written by ByteTools.putShort, byte 2 the message
        // id, bytes 3-5 zero, bytes 6-7 the fixed values 0x02 and 0x01, and byte 8 the result.
        byte[] b = new byte[9];
        ByteTools.putShort(b, answerSerialCode, 0);
        // Only the low eight bits of the int id are kept, so an id of 0x1A3 is sent as 0xA3.
        b[2] = (byte) answerMsgId;
        // 3 bytes of zero padding
        byte[] r = new byte[3];
        System.arraycopy(r, 0, b, 3, 3);
        b[6] = (byte) 0x02;
        b[7] = (byte) 0x01;
        b[8] = result;
        return b;
    }

    // Any value the caller does not set stays 0 in the built request.
    public static class Builder {

        private short answerSerialCode;

        private int answerMsgId;

        private byte result;

        public Builder setAnswerSerialCode(short mAnswerSerialCode) {
            answerSerialCode = mAnswerSerialCode;
            return this;
        }

        public Builder setAnswerMsgId(int mAnswerMsgId) {
            answerMsgId = mAnswerMsgId;
            return this;
        }

        public Builder setResult(byte mResult) {
            result = mResult;
            return this;
        }


        public AnswerVehicleRandomRequest build(){
            AnswerVehicleRandomRequest request = new AnswerVehicleRandomRequest();
            request.setAnswerSerialCode(answerSerialCode);
            request.setAnswerMsgId(answerMsgId);
            request.setResult(result);
            return request;
        }
    }

    @Override
    public void byte2proto(byte[] b, int l, String dkBleDevice) throws BleBizException {
        // send protocol, not need parse
    }
}
