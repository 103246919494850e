/*
 * Abstract callback for an indicate subscription, reporting success, or failure as a
 * BleNotifyServiceException, and passing on received characteristic bytes.
 */
package com.quariria.nokeeu.key.components.dependence.dkble.fastble.callback;

import com.quariria.nokeeu.key.components.dependence.dkble.fastble.exception.BleNotifyServiceException;

/**
 * Indicate 方式的订阅结果与数据回调
 */
public abstract class BleIndicateCallback {
    public abstract void onIndicateSuccess();

    public abstract void onIndicateFailure(BleNotifyServiceException exception);

    public abstract void onCharacteristicChanged(byte[] data);
}
