/*
 * Base listener whose callbacks all do nothing, so a subclass overrides only the stages it needs:
 * send success or failure, executing, execution success or failure, and raw data.
 */
package com.quariria.nokeeu.key.listener;

import com.quariria.nokeeu.key.business.bean.QuaririaVehicleCommandResponse;
import com.quariria.nokeeu.key.exception.QuaririaException;

/**
 * 车控结果监听，按需覆写
 */
public class VehicleCommandListener {
    public void onSendSuccess(QuaririaVehicleCommandResponse response) {
    }

    public void onSendFail(QuaririaVehicleCommandResponse response, QuaririaException exception) {
    }

    public void onExecuting(QuaririaVehicleCommandResponse response) {
    }

    public void onExecuteSuccess(QuaririaVehicleCommandResponse response) {
    }

    public void onExecuteFail(QuaririaVehicleCommandResponse response, QuaririaException exception) {
    }

    public void onReceiveCommandRawData(byte[] rawData, QuaririaException exception) {
    }

    /**
     * @return true 需要回调车控原始数据
     */
    public boolean isEnableCommandRawDataReturn() {
        // Returns false by default, so raw data delivery stays off unless a subclass overrides
        // this to return true.
        return false;
    }
}
