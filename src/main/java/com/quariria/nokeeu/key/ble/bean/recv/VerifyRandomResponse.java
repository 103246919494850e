/*
 * Checks a verify-random reply only for length after the superclass parser has run; no field is
 * filled from the body.
 */
package com.quariria.nokeeu.key.ble.bean.recv;

import com.quariria.nokeeu.key.business.protocol.annotation.BleCommand;
import com.quariria.nokeeu.key.business.protocol.annotation.BleProtocol;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;

@BleProtocol(command = @BleCommand(type = -112))
public class VerifyRandomResponse extends BleBaseResponse {

    private int result = 0;

    @Override
    public void byte2proto(byte[] protoData, int index, String cmd) throws BleBizException {
        super.byte2proto(protoData, index, cmd);
        // Fewer than six bytes from index onward throws code 302; with index 3, the frame must be
        // at least 9 bytes long.
        if ((protoData.length - index) < 6) {
            throw new BleBizException(302);
        }
    }

    @Override
    public byte[] proto2byte() {
        // Encoding is left entirely to the superclass.
        return super.proto2byte();
    }
}
