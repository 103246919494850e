/*
 * Builds the ciphertext payload for command 0xE1 by passing the vin and data given at construction
 * to DKTAHelper.packageCmd when proto2byte runs, and returns the packed bytes. A reported failure
 * or a thrown exception yields an empty array. byte2proto does nothing, and replies are parsed as
 * BleCustomCiphertextResponse.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.ble.bean.recv.BleCustomCiphertextResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpec;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpecEntry;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.ByteTools;

/**
 * description: 业务相关指令请求类 - 密文数据包
 */
@CommandSpec(
        protocol = BleCustomCiphertextResponse.class,
        params = @CommandSpecEntry(
                value = (byte) 0xE1,
                key = 1
        )
)
public class BleCustomCiphertextRequest extends BleBaseRequest {

    public BleCustomCiphertextRequest(String vin,byte[] data){
        this.vin = vin;
        this.data = ByteTools.cloneBytes(data);
    }

    private byte[] data;

    private String vin;

    @Override
    public byte[] proto2byte() {

        // A null payload is replaced by the single byte 0 and kept in the field, so later calls
        // pack {0} too.
        if(data == null){
            data = new byte[]{0};
        }

        // Stays empty when packing fails or throws. The error is only logged, so callers must
        // treat a zero-length result as failure.
        byte[] cmdData = new byte[0];

        try {
            TAResult taResult = DKTAHelper.getInstance().packageCmd(vin,data);
            if(taResult.isSuccess()){
                cmdData = (byte[])taResult.getResData();
            }else{
                LogUtils.e(this,"package custom data failed "+taResult.toString());
            }
        } catch (Exception e) {
            LogUtils.e(this,"package custom data error "+e.toString());
        }

        return cmdData;
    }

    @Override
    public void byte2proto(byte[] data, int len, String securityType) {

    }
}
