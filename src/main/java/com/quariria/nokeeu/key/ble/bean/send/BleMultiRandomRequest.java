/*
 * Deprecated request that wraps a payload as tag 0x11, a length byte and the data. It then packs
 * the result with DKTAHelper.packageCmd under the constructor's vin. byte2proto is empty.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.ble.bean.recv.BleMultiRandomResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpec;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;

/**
 * description: 获取时间同步随机数指令
 *
 * @deprecated
 */
@SuppressWarnings({"DeprecatedIsStillUsed", "unused"})
@CommandSpec(
        protocol = BleMultiRandomResponse.class
)
@Deprecated
public class BleMultiRandomRequest extends BleBaseRequest {


    public BleMultiRandomRequest(String vin) {
        this.vin = vin;
    }

    private byte[] data;

    private String vin;

    @Override
    public byte[] proto2byte() {

        // data has no setter, so it is null here and becomes {0}, which makes the content {0x11,
        // 0x01, 0x00}.
        if(data == null){
            data = new byte[]{0};
        }

        byte[] contentData = new byte[data.length + 2];

        contentData[0] = 0x11;
        // The cast keeps only the low eight bits of data.length.
        contentData[1] = (byte) data.length;

        System.arraycopy(data, 0,contentData, 2,data.length);

        byte[] blePkg = new byte[0];

        TAResult taResult = DKTAHelper.getInstance().packageCmd(vin,contentData);
        // A packing failure returns an empty array without logging.
        if(taResult.isSuccess()){
            blePkg = (byte[])taResult.getResData();
        }
        return blePkg;
    }

    @Override
    public void byte2proto(byte[] data, int len, String securityType) {

    }

}
