/*
 * Callback for a BLE exchange: raw reply bytes on success, or a BleBizException on error.
 */
package com.quariria.nokeeu.key.ble.callback;

import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;

public interface BleCallback {
    void onSuccess(byte[] value);

    void onError(BleBizException exception);
}
