/*
 * Builds the outgoing verify-random frame for the command declared by the annotation. The payload
 * is prefixed with a tag byte of 1 and a one-byte length. Replies are handled through
 * VerifyRandomResponse, not parsed here.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.ble.bean.recv.VerifyRandomResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpec;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpecEntry;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;

@CommandSpec(protocol = VerifyRandomResponse.class,
    params = @CommandSpecEntry(value = 0x01))
public class BleVerifyRandomRequest extends BleBaseRequest {

    private byte[] data;

    public BleVerifyRandomRequest(byte[] data) {
        this.data = data;
    }

    @Override
    public byte[] proto2byte() {
        int length = data.length;
        byte[] array = new byte[2 + length];
        array[0] = 1;
        // The length is narrowed to one byte; for example a 4-byte payload gives a 6-byte frame of
        // 1, 4, then the four data bytes.
        array[1] = (byte) length;

        System.arraycopy(data, 0, array, 2, length);
        return array;
    }

    @Override
    public void byte2proto(byte[] bytes, int startIndex, String value) throws BleBizException {

    }
}
