/*
 * Result of one characteristic write: onWriteSuccess with bytes, or onWriteFailure with a
 * BleException.
 */
package com.quariria.nokeeu.key.ble;

import com.quariria.nokeeu.key.components.dependence.dkble.fastble.exception.BleException;

/**
 * 单次写特征值的结果回调
 */
public interface BleWriteCallback {
    void onWriteSuccess(byte[] bytes);

    void onWriteFailure(BleException exception);
}
