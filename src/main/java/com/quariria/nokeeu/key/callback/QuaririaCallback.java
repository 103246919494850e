/*
 * Generic SDK result: onSuccess, or onError with a QuaririaException.
 */
package com.quariria.nokeeu.key.callback;

import com.quariria.nokeeu.key.exception.QuaririaException;

/**
 * SDK 通用回调
 */
public interface QuaririaCallback {
    void onSuccess();

    void onError(QuaririaException exception);
}
