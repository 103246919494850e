package com.quariria.nokeeu.key.ble.callback;

import com.quariria.nokeeu.key.exception.QuaririaException;

/**
 * 结果回调：成功或异常
 *
 * @param <T> 结果类型
 */
public interface ResultCallback<T> {
    /**
     * 执行成功，返回执行结果
     *
     * @param result 结果
     */
    void onSuccess(T result);

    /**
     * 执行失败，返回异常原因
     *
     * @param exception 异常
     */
    void onFailure(QuaririaException exception);
}
