/*
 * Common base for outgoing BLE requests. It gives defaults for the protocol and timeout
 * interfaces, plus helpers that subclasses use to prefix a message URI and append a signature
 * block. The base proto2byte resolves the URI into the shared uri field and returns no payload.
 * withUri reads that field, so it adds a prefix only after generateUri has run.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.ble.bean.IBaseProtocol;
import com.quariria.nokeeu.key.ble.bean.ITimeoutProtocol;
import com.quariria.nokeeu.key.business.command.ByteValueLookup;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpec;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.config.SDKConfigManager;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;

public class BleBaseRequest implements IBaseProtocol, ITimeoutProtocol {

    /**
     * Tag byte placed directly before the signature bytes in the block built by withSignature.
     */
    protected static final byte DATA_SIGNATURE = 0x21;

    @Override
    public int getMessageType() {
        return 0;
    }

    @Override
    public void byte2proto(byte[] b, int l, String dkBleDevice) throws BleBizException {
        // to do in sub classes
    }

    @Override
    public byte[] proto2byte() {
        generateUri();
        return new byte[0];
    }

    @Override
    public long getTimeoutMillisecond() {
        return 0;
    }

    @Override
    public byte[] getMessageUri() {
        return new byte[0];
    }

    protected byte[] uri = new byte[0];

    private void generateUri() {
        byte[] mUri = getMessageUri();
        if (mUri != null && mUri.length > 0) {
            uri = mUri;
            return;
        }

        Class clazz = getClass();
        CommandSpec commandSpec = (CommandSpec) clazz.getAnnotation(CommandSpec.class);
        int value = ByteValueLookup.findValueByKey(commandSpec, SDKConfigManager.getGattVersion());
        uri = new byte[]{0x00, (byte) value};
    }

    protected byte[] withUri(byte[] data) {
        byte[] finalData = new byte[this.uri.length + data.length];
        System.arraycopy(this.uri, 0, finalData, 0, this.uri.length);
        System.arraycopy(data, 0, finalData, this.uri.length, data.length);
        return finalData;
    }

    protected byte[] withSignature(String vin, byte[] data) {
        TAResult tr = DKTAHelper.getInstance().createSignature(vin, data);
        byte[] sign = new byte[0];
        byte[] signBytes = new byte[0];
        if (tr.isSuccess()) {
            sign = (byte[]) tr.getResData();
        } else {
            LogUtils.e("BleBaseRequest", "生成签名数据时出错");
        }
        // The block is a length byte, the tag, then the signature, where the length also counts
        // the tag; a 64-byte signature gives 65, 0x21, then 64 bytes. If signing fails or returns
        // nothing, data comes back unchanged in a new array.
        if (sign.length > 0) {
            signBytes = new byte[sign.length + 2];
            signBytes[0] = (byte) (sign.length + 1);
            signBytes[1] = DATA_SIGNATURE;
            System.arraycopy(sign, 0, signBytes, 2, sign.length);
        }
        byte[] finalData = new byte[data.length + signBytes.length];
        System.arraycopy(data, 0, finalData, 0, data.length);
        System.arraycopy(signBytes, 0, finalData, data.length, signBytes.length);
        return finalData;
    }
}
