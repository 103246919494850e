/*
 * Reports success or a BleException for one connection step.
 */
package com.quariria.nokeeu.key.callback;

import com.quariria.nokeeu.key.components.dependence.dkble.fastble.exception.BleException;

/**
 * 连接过程中单个步骤（如信息交换）的回调
 */
public interface BleConnectCallback {
    void onSuccess();

    void onError(BleException exception);
}
