package com.quariria.dk.api;

import com.quariria.dk.api.bean.QuaririaValue;

/**
 * Gets both success and failure; check the result's code before its data.
 */
public interface IDKCallback<T> {

    /**
     * callback return value
     *
     * @param result 返回结果
     */
    void onResult(QuaririaValue<T> result);
}
