/*
 * Result callback for a network request, giving the parsed response object on success or an
 * OkHttpException on failure.
 */
package com.quariria.nokeeu.key.components.dependence.okhttp.listener;

import com.quariria.nokeeu.key.components.dependence.okhttp.exception.OkHttpException;

/**
 * 网络请求结果（在主线程回调）
 */
public interface DisposeDataListener {
    void onSuccess(Object responseObj);

    void onFailure(OkHttpException exception);
}
