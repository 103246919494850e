/*
 * Sends a one-byte on/off setting for command 0x20. proto2byte packs 0x01 or 0x00 with
 * DKTAHelper.packageCmd under the vin and wraps the packed bytes with the inherited withUri.
 * Replies are parsed as BleBaseCipherResponse. setOpen and setVin must be called before
 * proto2byte.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.ble.bean.recv.BleBaseCipherResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpec;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpecEntry;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;

/**
 * 发送PE设置指令
 */
@CommandSpec(
        protocol = BleBaseCipherResponse.class,
        params = {@CommandSpecEntry(value = 0x20)}
)
public class BlePESetRequest extends BleBaseRequest {

    private boolean isOpen = false;

    public void setOpen(boolean isOpen){this.isOpen = isOpen;}

    private String vin;

    public void setVin(String vin){
        this.vin = vin;
    }

    @Override
    public void byte2proto(byte[] data, int len, String securityType) throws BleBizException {

    }

    @Override
    public byte[] proto2byte() {

        super.proto2byte();

        byte[] data = new byte[]{(byte) (isOpen ? 0x01 : 0x00)};
        TAResult taResult = DKTAHelper.getInstance().packageCmd(vin,data);
        byte[] cmdData = new byte[0];
        // On failure the empty array still goes through withUri, so withUri receives zero bytes
        // instead of the request being dropped.
        if(taResult.isSuccess()){
            cmdData = (byte[])taResult.getResData();
        }

        return withUri(cmdData);
    }
}
