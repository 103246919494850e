/*
 * Sends the caller's bytes unchanged as the plaintext payload of command 0xE0, with no packing or
 * signing. byte2proto is empty, and the reply is parsed by BleCustomPlaintextResponse.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.ble.bean.recv.BleCustomPlaintextResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpec;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpecEntry;

/**
 * description: 业务相关指令请求类 - 明文数据包
 */
@CommandSpec(
        protocol = BleCustomPlaintextResponse.class,
        params = @CommandSpecEntry(
                value = (byte) 0xE0
        )
)
public class BleCustomPlaintextRequest extends BleBaseRequest {

    public BleCustomPlaintextRequest(byte[] data) {
        // Keeps the caller's array itself, so changes the caller makes before sending appear in
        // the payload.
        this.data = data;
    }

    private byte[] data;

    @Override
    public byte[] proto2byte() {

        // Null becomes the single byte 0, which is stored back into the field.
        if(data == null){
            data = new byte[]{0};
        }
        return data;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    @Override
    public void byte2proto(byte[] data, int len, String securityType) {

    }
}
