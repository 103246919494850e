/*
 * Event whose decrypted data is a big-endian counter, decoded when the event is notified.
 */
package com.quariria.nokeeu.key.ble.bean.recv;

import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.tools.ByteTools;

/**
 * 钥匙事件计数器：解密后的内容为计数值（大端）
 */
public class BleReceiveCounterResponse extends BleVehicleEventResponse {
    private long counter = -1;

    public long getCounter() {
        return counter;
    }

    @Override
    public void onEventNotify() {
        byte[] value = getData();
        // Empty data leaves counter at its previous value, which is -1 if it was never set.
        if (value == null || value.length == 0) {
            return;
        }
        long result = 0;
        // Only the first 8 bytes fit in a long; {0x01, 0x02} gives 258.
        for (int i = 0; i < value.length && i < 8; i++) {
            result = (result << 8) | (value[i] & 0xFF);
        }
        counter = result;
        LogUtils.d(TAG, "receive counter = " + counter + " raw = " + ByteTools.hexBytes2String(value));
    }
}
