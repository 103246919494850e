/*
 * Passes the caller's bytes through unchanged as the plaintext payload of command 0x01. Nothing is
 * encrypted or wrapped, and byte2proto is empty.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.ble.bean.recv.BleInnerCustomPlaintextResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpec;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpecEntry;

/**
 * description: 内部明文指令请求类
 */
@CommandSpec(
        protocol = BleInnerCustomPlaintextResponse.class,
        params = @CommandSpecEntry(
                value = 0x01
        )
)
@SuppressWarnings("unused")
public class BleInnerCustomPlaintextRequest extends BleBaseRequest {

    public BleInnerCustomPlaintextRequest(byte[] data) {
        // The array is held by reference, so changes the caller makes before sending alter the
        // payload.
        this.data = data;
    }

    private byte[] data;

    @Override
    public byte[] proto2byte() {

        // Null falls back to the one-byte payload {0}, which then stays in the field.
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
