/*
 * Listener for sending a single command, with two empty methods so that subclasses override only
 * the outcome they need, where a failure also carries a QuaririaException.
 */
package com.quariria.nokeeu.key.listener;

import com.quariria.nokeeu.key.business.bean.QuaririaVehicleCommandResponse;
import com.quariria.nokeeu.key.exception.QuaririaException;

/**
 * 单条车控指令的发送结果监听
 */
public class VehicleCommandSendListener {
    public void onSendSuccess(QuaririaVehicleCommandResponse response) {
    }

    public void onSendFail(QuaririaVehicleCommandResponse response, QuaririaException exception) {
    }
}
