/*
 * Listener for custom data sends with empty bodies, where onSuccess receives the response and
 * onFailure receives the response with its QuaririaException.
 */
package com.quariria.nokeeu.key.listener;

import com.quariria.nokeeu.key.business.bean.QuaririaVehicleCustomDataResponse;
import com.quariria.nokeeu.key.exception.QuaririaException;

/**
 * 自定义数据发送结果监听
 */
public class VehicleCustomDataListener {
    public void onSuccess(QuaririaVehicleCustomDataResponse response) {
    }

    public void onFailure(QuaririaVehicleCustomDataResponse response, QuaririaException exception) {
    }
}
