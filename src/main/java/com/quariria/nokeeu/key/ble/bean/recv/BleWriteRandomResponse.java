/*
 * Accepts a write-random reply by running the superclass parser and logging how many body bytes
 * follow the two header bytes; nothing from the body is stored. toString serialises the object's
 * fields to JSON with Gson.
 */
package com.quariria.nokeeu.key.ble.bean.recv;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.business.protocol.annotation.BleCommand;
import com.quariria.nokeeu.key.business.protocol.annotation.BleProtocol;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;

@BleProtocol(command = @BleCommand(type = -112))
public class BleWriteRandomResponse extends BleBaseResponse {


    @Override
    public void byte2proto(byte[] protoData, int index, String cmd) throws BleBizException {
        super.byte2proto(protoData, index, cmd);

        int startIndex = index + 2;
        // dataLen is only logged; a negative value means the frame ends before index+2.
        int dataLen = protoData.length - startIndex;
        LogUtils.i(this, "BleWriteRandomResponse : dataLen : " + dataLen);

    }


    @Override
    public String toString() {
        return new Gson().toJson(this);
    }


}
