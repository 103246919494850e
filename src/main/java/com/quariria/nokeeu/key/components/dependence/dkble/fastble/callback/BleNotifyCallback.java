/*
 * Same shape as BleIndicateCallback but for notify subscriptions, with success, failure as
 * BleNotifyServiceException, and received payload bytes.
 */
package com.quariria.nokeeu.key.components.dependence.dkble.fastble.callback;

import com.quariria.nokeeu.key.components.dependence.dkble.fastble.exception.BleNotifyServiceException;

/**
 * Notify 方式的订阅结果与数据回调
 */
public abstract class BleNotifyCallback {
    public abstract void onNotifySuccess();

    public abstract void onNotifyFailure(BleNotifyServiceException exception);

    public abstract void onCharacteristicChanged(byte[] data);
}
