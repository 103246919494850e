/*
 * Routes vehicle control commands through a process-wide singleton. sendCommand rejects a null or
 * invalid command, then runs a network pre-check, then checks that the VehicleConnector for the
 * command's VIN is connected, and only after all three pass hands the command to CommandSender.
 * Each early rejection goes through the same VckListener the send would have used, via onSendFail
 * with a freshly initialised response, so callers see one failure path whether the command failed
 * locally or in transmission. VckListener reads the shared commandListener and vckSender fields at
 * the moment each result arrives, so routing is decided per callback.
 */
package com.quariria.nokeeu.key.business.command;

import com.quariria.environment.EnvironmentService;
import com.quariria.nokeeu.key.business.VehicleConnector;
import com.quariria.nokeeu.key.business.bean.QuaririaVehicleCommand;
import com.quariria.nokeeu.key.business.bean.QuaririaVehicleCommandResponse;
import com.quariria.nokeeu.key.business.connect.VehicleConnectManager;
import com.quariria.nokeeu.key.compat.stone.business.bean.VckCommandBean;
import com.quariria.nokeeu.key.compat.stone.business.command2.CommandResponseListener;
import com.quariria.nokeeu.key.compat.stone.business.command2.CommandStatusCallback;
import com.quariria.nokeeu.key.compat.stone.business.command.CommandSender;
import com.quariria.nokeeu.key.compat.stone.business.precheck.PreCheck;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.listener.VehicleCommandListener;
import com.quariria.nokeeu.key.listener.VehicleCommandSendListener;

import java.util.ArrayList;

public class VehicleCommandSender {

    /**
     * Created eagerly when the class loads, so getInstance needs no locking; the private
     * constructor keeps it the only instance.
     */
    private static VehicleCommandSender instance = new VehicleCommandSender();

    /**
     * Starts as a default listener so callbacks have a target before setCommandListener is ever
     * called.
     */
    private VehicleCommandListener commandListener = new VehicleCommandListener();

    private VehicleCommandSender() {
    }

    public static VehicleCommandSender getInstance() {
        return instance;
    }

    /**
     * 设置车控监听回调对象。
     *
     * @param commandListener 车辆操作监听事件
     */
    public final void setCommandListener(VehicleCommandListener commandListener) {
        // Replacing the listener also redirects later callbacks of commands sent earlier, because
        // VckListener reads this field only when each result arrives.
        this.commandListener = commandListener;
    }

    /**
     * When non-null, every VckListener callback returns early without calling sendListener or
     * commandListener, and isEnableCommandRawDataReturn answers false.
     */
    private CommandStatusCallback vckSender = null;

    /**
     * 发送车辆操作命令
     * 车辆操作监听事件与全局车控监听回调对象顺序调用
     * 1、只实现全局车控监听回调对象，全局车控监听回调对象的onSendFail方法将被回调
     * 2、实现全局车控监听回调对象和本次车控监听事件，本次车控监听事件的onSendFail方法将被回调，全局车控监听回调对象的onSendFail方法将被忽略
     *
     * @param command 车辆操作命令实体对象
     */
    public final void sendCommand(QuaririaVehicleCommand command) {
        // Without a per-call send listener, send results go to the global listener.
        sendCommand(command, null);
    }

    /**
     * 发送车辆操作命令
     * 车辆操作监听事件与全局车控监听回调对象顺序调用
     * 1、只实现全局车控监听回调对象，全局车控监听回调对象的onSendFail方法将被回调
     * 2、实现全局车控监听回调对象和本次车控监听事件，本次车控监听事件的onSendFail方法将被回调，全局车控监听回调对象的onSendFail方法将被忽略
     *
     * @param command       车辆操作命令实体对象
     * @param sendListener  车辆操作监听事件
     */
    public final void sendCommand(QuaririaVehicleCommand command, VehicleCommandSendListener sendListener) {
        // Each call's results travel with its own listener, so a later call cannot take them over.
        VckListener vckListener = new VckListener(sendListener);
        // Null is checked first so isValid is never called on null; the failure response is still
        // initialised from the possibly null command.
        if (command == null || !command.isValid()) {
            LogUtils.e(VehicleCommandSender.class, "\u5f53\u524d\u8f66\u63a7\u4e0d\u652f\u6301");
            vckListener.onSendFail(
                    new QuaririaVehicleCommandResponse().init(command),
                    new QuaririaException(3000, "\u5f53\u524d\u8f66\u63a7\u4e0d\u652f\u6301\uff0c\u8bf7\u68c0\u67e5\u540e\u518d\u53d1\u9001"));
            return;
        }

        // A null result means the pre-check passed; a non-null exception is handed to onSendFail
        // unchanged.
        QuaririaException exception = new PreCheck().requireNetwork().check(EnvironmentService.INSTANCE.getAppContext());

        if(exception != null) {
            vckListener.onSendFail(new QuaririaVehicleCommandResponse().init(command), exception);
            return;
        }

        //车辆未连接，直接返回
        String vin = command.getVin();

        // Looked up from the per-VIN pool in VehicleConnectManager; a connector that is not
        // connected ends the call with error 4006 before anything is sent.
        VehicleConnector connector = VehicleConnectManager.getInstance().get(vin);
        if (!connector.isConnected()) {
            LogUtils.i(VehicleCommandSender.class, "\u53d1\u9001\u8f66\u63a7\u5931\u8d25\uff0c\u8f66\u8f86\u672a\u8fde\u63a5");

            vckListener.onSendFail(new QuaririaVehicleCommandResponse().init(command), new QuaririaException(4006));
            return;
        }

        // Reached only after the validity, network and connection checks pass; from here on,
        // CommandSender drives the VckListener callbacks.
        new CommandSender()
                .setCommand(command)
                .setListener(vckListener)
                .send();
    }

    /**
     * Send results go to the call's send listener when it has one, and to the global
     * commandListener otherwise. Execution results always go to commandListener.
     */
    private class VckListener extends CommandResponseListener {

        private final VehicleCommandSendListener sendListener;

        /**
         * A null sendListener makes send results fall back to the global commandListener.
         */
        VckListener(VehicleCommandSendListener sendListener) {
            this.sendListener = sendListener;
        }

        @Override
        public void onExecuting(QuaririaVehicleCommandResponse response) {
            if (vckSender != null) {
                CommandStatusCallback callback = vckSender;
                VckCommandBean bean = new VckCommandBean();
                bean.setVin(response.getVin());
                bean.setCommand(response.getCommandCode());
                return;
            }

            // Execution progress goes only to the global listener, never to the per-call
            // sendListener.
            commandListener.onExecuting(response);
        }

        @Override
        public void onExecuteSuccess(QuaririaVehicleCommandResponse response) {
            if (vckSender != null) {
                CommandStatusCallback callback = vckSender;
                VckCommandBean bean = new VckCommandBean();
                bean.setVin(response.getVin());
                bean.setCommand(response.getCommandCode());
                final ArrayList<Integer> list = new ArrayList<>();
                return;
            }

            commandListener.onExecuteSuccess(response);
        }

        @Override
        public void onSendSuccess(QuaririaVehicleCommandResponse response) {
            if (vckSender != null) {
                CommandStatusCallback callback = vckSender;
                VckCommandBean bean = new VckCommandBean();
                bean.setVin(response.getVin());
                bean.setCommand(response.getCommandCode());
                return;
            }

            // A per-call listener receives the send result alone; the global listener is skipped
            // for this call.
            if (sendListener != null) {
                sendListener.onSendSuccess(response);
                return;
            }

            commandListener.onSendSuccess(response);
        }

        @Override
        public void onSendFail(QuaririaVehicleCommandResponse response, QuaririaException exception) {
            if (vckSender != null) {
                CommandStatusCallback callback = vckSender;
                VckCommandBean bean = new VckCommandBean();
                bean.setVin(response.getVin());
                bean.setCommand(response.getCommandCode());

                exception.toVckException();
                return;
            }

            // The same rule as onSendSuccess applies: the per-call listener takes the failure, and
            // the global listener hears it only when there is no per-call listener.
            if (sendListener != null) {
                sendListener.onSendFail(response, exception);
                return;
            }
            commandListener.onSendFail(response, exception);
        }

        @Override
        public void onCommandResponse(QuaririaVehicleCommandResponse response) {
            if (vckSender != null) {
                CommandStatusCallback callback = vckSender;
                VckCommandBean bean = new VckCommandBean();
                bean.setVin(response.getVin());
                bean.setCommand(response.getCommandCode());
                return;
            }

            // A command response is reported to the global listener as an execution success.
            commandListener.onExecuteSuccess(response);
        }

        @Override
        public void onExecuteFail(QuaririaVehicleCommandResponse response, QuaririaException exception) {
            if (vckSender != null) {
                CommandStatusCallback callback = vckSender;
                VckCommandBean bean = new VckCommandBean();
                bean.setVin(response.getVin());
                bean.setCommand(response.getCommandCode());

                exception.toVckException();
                return;
            }

            // Execution failures bypass sendListener, just like execution successes.
            commandListener.onExecuteFail(response, exception);
        }

        @Override
        public void onReceiveCommandRawData(byte[] rawData, QuaririaException exception) {
            if (vckSender != null) {
                return;
            }
            // Guards against a null listener passed to setCommandListener.
            if (commandListener != null) {
                commandListener.onReceiveCommandRawData(rawData, exception);
            }
        }

        @Override
        public boolean isEnableCommandRawDataReturn() {
            if (vckSender != null) {
                return false;
            }
            // Raw data is returned only when the global listener asks for it; without a listener
            // the answer is false.
            if (commandListener != null) {
                return commandListener.isEnableCommandRawDataReturn();
            }
            return false;
        }
    }
}
