/*
 * Adds an onCommandResponse hook to VehicleCommandListener, and since its body is empty a subclass
 * overrides it to receive the response.
 */
package com.quariria.nokeeu.key.compat.stone.business.command2;

import com.quariria.nokeeu.key.business.bean.QuaririaVehicleCommandResponse;
import com.quariria.nokeeu.key.listener.VehicleCommandListener;

/**
 * 车控应答监听：在 VehicleCommandListener 之上增加"成功但有提示"的应答
 */
public class CommandResponseListener extends VehicleCommandListener {
    public void onCommandResponse(QuaririaVehicleCommandResponse response) {
    }
}
