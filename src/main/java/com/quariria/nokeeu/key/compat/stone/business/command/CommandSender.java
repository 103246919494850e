/*
 * Sends one vehicle-control command over BLE and turns the outcome into events on a
 * CommandResponseListener. Callers must call setCommand, and optionally setListener, before send.
 * send builds the request and queues it on the per-vin XMessageQueue with two callbacks.
 * writeCallback reports whether the write went out, and responseCallback decodes the vehicle's
 * result byte into success, notice, executing or failure. When no listener is set, each event goes
 * to a fresh default CommandResponseListener instead. Some failures also drop the vehicle
 * connection through VehicleConnectManager.
 */
package com.quariria.nokeeu.key.compat.stone.business.command;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.ble.BleDevice;
import com.quariria.nokeeu.key.ble.BleDeviceManager;
import com.quariria.nokeeu.key.ble.bean.ResultCode;
import com.quariria.nokeeu.key.ble.bean.recv.BleVehicleControlResponse;
import com.quariria.nokeeu.key.ble.bean.send.BleVehicleControlRequest;
import com.quariria.nokeeu.key.ble.callback.BleCallback;
import com.quariria.nokeeu.key.ble.callback.ResultCallback;
import com.quariria.nokeeu.key.business.bean.QuaririaVehicleCommand;
import com.quariria.nokeeu.key.business.bean.QuaririaVehicleCommandResponse;
import com.quariria.nokeeu.key.business.connect.VehicleConnectManager;
import com.quariria.nokeeu.key.compat.stone.business.command2.CommandResponseListener;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.config.constants.QuaririaErrorCode;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.factory.OperationResultFactory;
import com.quariria.nokeeu.key.pool.MultitonPool;
import com.quariria.nokeeu.key.tools.ByteTools;
import com.quariria.nokeeu.key.xplan.transport.XMessageQueue;

public class CommandSender {

    /**
     * Read by send and again by both callbacks when they fire, so calling setCommand before a
     * reply arrives changes what that reply reports.
     */
    private QuaririaVehicleCommand command;
    private CommandResponseListener listener;

    public final CommandSender setCommand(QuaririaVehicleCommand command) {
        this.command = command;
        return this;
    }

    public final CommandSender setListener(CommandResponseListener listener) {
        this.listener = listener;
        return this;
    }

    public final void send() {
        // Guard so a missing command fails before any BLE work is queued.
        if (command == null) throw new IllegalArgumentException("You must set one command");

        LogUtils.d(CommandSender.class, "command:" + new Gson().toJson(command) + " value:" + ByteTools.hexBytes2String(command.getValue()));
        // The command's timeout is multiplied by 1000, so a timeout of 10 becomes 10000 ms on the
        // request.
        BleVehicleControlRequest request = new BleVehicleControlRequest(command.getVin(), command.getValue())
                .setTimeoutMillisecond(command.getTimeout() * 1000);
        String vin = command.getVin();
        // The queue is looked up per vin, and the cast assumes the factory holds an XMessageQueue
        // for that vin.
        XMessageQueue queue = (XMessageQueue) OperationResultFactory.getInstance().get(vin);
        MultitonPool pool = BleDeviceManager.getDevicePool();
        // Without a vin no device is looked up and null is passed on
        queue.send(TextUtils.isEmpty(vin) ? null : ((BleDevice) pool.get(vin)).getDevice(),
                request,
                writeCallback,
                responseCallback);
    }

    /**
     * Only confirms that the write went out; the vehicle's result arrives later through
     * responseCallback.
     */
    private final BleCallback writeCallback = new BleCallback() {
        @Override
        public final void onSuccess(byte[] data) {
            (listener == null ? new CommandResponseListener() : listener)
                    .onSendSuccess(new QuaririaVehicleCommandResponse().init(command));
        }

        @Override
        public final void onError(BleBizException exception) {
            // Error code 100 becomes an execute failure with 3002, and any other code becomes a
            // send failure with 5007.
            if (exception.getErrorCode() == 100) {
                (listener == null ? new CommandResponseListener() : listener)
                        .onExecuteFail(new QuaririaVehicleCommandResponse().init(command), new QuaririaException(3002));
            } else {
                (listener == null ? new CommandResponseListener() : listener)
                        .onSendFail(new QuaririaVehicleCommandResponse().init(command), new QuaririaException(5007));
            }
            // Runs on both error paths, after the listener has been told; the helper skips an
            // empty vin.
            disconnect(command.getVin());
        }
    };

    /**
     * Maps the vehicle's reply onto listener events, and only failure branches produce a non-zero
     * error code.
     */
    private final ResultCallback<BleVehicleControlResponse> responseCallback = new ResultCallback<BleVehicleControlResponse>() {
        @Override
        public final void onSuccess(BleVehicleControlResponse data) {
            LogUtils.i("CommandSender", "writeCmd onReceive " + data.toString());
            if (data instanceof BleVehicleControlResponse) {
                BleVehicleControlResponse response = (BleVehicleControlResponse) data;
                response.getData();
                // resultId picks the branch below, and reason only refines the error code of
                // failure branches.
                byte resultId = data.getResult();
                byte reason = response.getReason();
                QuaririaVehicleCommandResponse response2 = new QuaririaVehicleCommandResponse().init(command);
                response2.setResult(resultId);
                response2.setReason(reason);
                int errorCode;
                // Example traces: result 0 or 5 gives onExecuteSuccess, 1 gives onCommandResponse,
                // 6 gives onExecuting, and 2 or 3 give onExecuteFail with a code derived from
                // reason.
                switch (resultId) {
                    case 0:
                    case 5: {
                        errorCode = 0;
                        (listener == null ? new CommandResponseListener() : listener).onExecuteSuccess(response2);
                    }
                    break;
                    case 1: {
                        errorCode = 0;
                        ResultCode.SuccessWithNotice.getNotice(reason);
                        (listener == null ? new CommandResponseListener() : listener).onCommandResponse(response2);
                    }
                    break;
                    case 6: {
                        errorCode = 0;
                        (listener == null ? new CommandResponseListener() : listener).onExecuting(response2);
                    }
                    break;
                    case 3: {
                        // reason is translated through the ResultCode.Fail table, and only this
                        // branch can drop the connection.
                        errorCode = ResultCode.getErrorCode(reason, ResultCode.Fail.class);
                        (listener == null ? new CommandResponseListener() : listener)
                                .onExecuteFail(response2, new QuaririaException(errorCode));
                        // Signature or decryption errors end the connection
                        if (errorCode == ResultCode.Fail.SIGNATURE_ERROR || errorCode == ResultCode.Fail.DECRYPT_ERROR) {
                            LogUtils.i("CommandSender", "车控失败，遇到签名/解密错误，主动断开连接: " + QuaririaErrorCode.getErrorCodeDes(errorCode));
                            String tempVin = command.getVin();
                            if (!TextUtils.isEmpty(tempVin)) {
                                // A null or empty vin skips the disconnect, as in the disconnect
                                // helper below.
                                VehicleConnectManager.getInstance().get(tempVin).disconnectVehicle(tempVin);
                            }
                        }
                    }
                    break;
                    case 2: {
                        // Same as the failure branch above, but reason is translated through the
                        // ConditionNotEnough table and the connection stays open.
                        errorCode = ResultCode.getErrorCode(reason, ResultCode.ConditionNotEnough.class);
                        (listener == null ? new CommandResponseListener() : listener)
                                .onExecuteFail(response2, new QuaririaException(errorCode));
                    }
                    break;
                    // Result 4 only reaches the log line below; no listener event is fired.
                    case 4:
                        errorCode = 0;
                        break;
                    // Any unlisted result, for example 7, is reported as 9999.
                    default: {
                        errorCode = 9999;
                        (listener == null ? new CommandResponseListener() : listener)
                                .onExecuteFail(response2, new QuaririaException(9999));
                    }
                    break;
                }
                // Logged for every branch, with errorCode 0 for non-failure results.
                LogUtils.i("CommandSender", "车控结果: " + resultId + ", errCode : " + errorCode + ", reason : " + reason +
                        ", description : " + QuaririaErrorCode.getErrorCodeDes(errorCode));
            } else {
                (listener == null ? new CommandResponseListener() : listener)
                        .onExecuteFail(new QuaririaVehicleCommandResponse().init(command), new QuaririaException(8999));
            }
        }

        // Transport-level failures are passed unchanged to onExecuteFail, and no disconnect
        // happens here.
        @Override
        public final void onFailure(QuaririaException exception) {
            LogUtils.i("CommandSender", "writeCmd onFail " + exception.toString());
            (listener == null ? new CommandResponseListener() : listener)
                    .onExecuteFail(new QuaririaVehicleCommandResponse().init(command), exception);
        }
    };

    /**
     * Shared disconnect step; it does nothing for a null or empty vin.
     */
    static void disconnect(String tempVin) {
        if (!TextUtils.isEmpty(tempVin)) {
            VehicleConnectManager.getInstance().get(tempVin).disconnectVehicle(tempVin);
        }
    }
}
