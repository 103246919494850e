/*
 * Sends one vehicle transmission over BLE and reports each stage to a listener. execute checks the
 * transmission and wraps it as a command or event request by message type. It then hands the
 * request, with two callbacks, to the message queue registered under the transmission's serial
 * number. writeCallback reports whether the write went out. responseCallback reports the reply
 * payload or the failure, and drops the vehicle connection on signature or decryption errors.
 * Every notification falls back to a fresh default listener when none was given.
 */
package com.quariria.nokeeu.key.xplan.executor;

import android.text.TextUtils;

import com.quariria.nokeeu.key.ble.BleDevice;
import com.quariria.nokeeu.key.ble.BleDeviceManager;
import com.quariria.nokeeu.key.ble.bean.ResultCode;
import com.quariria.nokeeu.key.ble.bean.recv.BleXCommandResponse;
import com.quariria.nokeeu.key.ble.bean.send.BleXCommandRequest;
import com.quariria.nokeeu.key.ble.bean.send.BleXEventRequest;
import com.quariria.nokeeu.key.ble.callback.BleCallback;
import com.quariria.nokeeu.key.ble.callback.ResultCallback;
import com.quariria.nokeeu.key.business.connect.VehicleConnectManager;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.config.constants.QuaririaErrorCode;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.factory.OperationResultFactory;
import com.quariria.nokeeu.key.pool.MultitonPool;
import com.quariria.nokeeu.key.xplan.bean.XVehicleTransmission;
import com.quariria.nokeeu.key.xplan.listener.XVehicleTransmissionListener;
import com.quariria.nokeeu.key.xplan.transport.XMessageQueue;

public final class XTransmissionExecutor {
    /**
     * Read by execute, and by responseCallback, which takes the serial number from it when
     * disconnecting.
     */
    private final XVehicleTransmission transmission;
    /**
     * May be null; each notification site substitutes a new default listener instead.
     */
    private final XVehicleTransmissionListener listener;

    public XTransmissionExecutor(XVehicleTransmission transmission, XVehicleTransmissionListener listener) {
        this.listener = listener;
        this.transmission = transmission;
    }

    /**
     * 执行传送
     */
    public final void execute() {
        // An invalid transmission fails with error 3000 before any request is built or any queue
        // is looked up.
        if (!transmission.isValid()) {
            XVehicleTransmissionListener listenerWrapper = listener != null ? listener : new XVehicleTransmissionListener();
            listenerWrapper.onSendFailure(QuaririaException.get(3000));
            LogUtils.e("XTransmissionExecutor", "transmission is invalid");
            return;
        }

        // Declared as the event type so it can hold either request kind. Only message types 0 and
        // 1 produce a request; any other value leaves it null and ends in the 3000 failure below.
        BleXEventRequest transmissionRequest = null;
        //创建传送请求（0：命令，1：事件）
        if (transmission.getMessageType() == 0) {
            transmissionRequest = new BleXCommandRequest(transmission);
        } else if (transmission.getMessageType() == 1) {
            transmissionRequest = new BleXEventRequest(transmission);
        }

        if (transmissionRequest == null) {
            XVehicleTransmissionListener listenerWrapper = listener != null ? listener : new XVehicleTransmissionListener();
            listenerWrapper.onSendFailure(QuaririaException.get(3000));
            LogUtils.e("XTransmissionExecutor", "transmissionRequest is null");
            return;
        }
        // The serial number keys both the message queue lookup and the BLE device pool lookup.
        String vehicleKey = transmission.getSn();

        XMessageQueue queue = (XMessageQueue) OperationResultFactory.getInstance().get(vehicleKey);


        //发送请求数据
        MultitonPool pool = BleDeviceManager.getPool();
        // With an empty serial number the device argument is null; otherwise the pooled BleDevice
        // for that key supplies it. The two callbacks below are handed to the queue with the
        // request.
        queue.send(TextUtils.isEmpty(vehicleKey) ? null : ((BleDevice) pool.get(vehicleKey)).getDevice(), transmissionRequest, writeCallback, responseCallback);
    }


    /**
     * Field initializers run before the constructor body, but these anonymous classes read
     * listener and transmission only when they fire, so they see the values set in the
     * constructor.
     */
    private final BleCallback writeCallback = new BleCallback() {
        @Override
        public void onSuccess(byte[] data) {
            //发送成功 回调
            XVehicleTransmissionListener listenerWrapper = listener != null ? listener : new XVehicleTransmissionListener();
            listenerWrapper.onSendSuccess();
        }

        @Override
        public void onError(BleBizException exception) {
            //发送失败 回调
            LogUtils.i("XTransmissionExecutor", "writeCustomData onWriteFailure " + exception.getDetail());
            XVehicleTransmissionListener listenerWrapper = listener != null ? listener : new XVehicleTransmissionListener();
            // The BLE error detail is only logged; the listener always gets error 5007 whatever
            // the cause.
            listenerWrapper.onSendFailure(new QuaririaException(5007));
        }
    };

    private final ResultCallback<BleXCommandResponse> responseCallback = new ResultCallback<BleXCommandResponse>() {
        @Override
        public void onSuccess(BleXCommandResponse data) {
            //接收成功 回调
            XVehicleTransmissionListener listenerWrapper = listener != null ? listener : new XVehicleTransmissionListener();
            // Only the payload from getData is forwarded, not the response object.
            listenerWrapper.onReceived(data.getData());
        }

        @Override
        public void onFailure(QuaririaException exception) {
            //接收失败 回调
            LogUtils.i("XTransmissionExecutor", "onFail " + exception.toString());
            XVehicleTransmissionListener listenerWrapper = listener != null ? listener : new XVehicleTransmissionListener();
            // The listener hears of the error before any disconnect starts.
            listenerWrapper.onReceivedError(exception);

            // 如果通讯出现签名，解密失败，则立即断开连接
            if (exception.errorCode == ResultCode.Fail.SIGNATURE_ERROR
                    || exception.errorCode == ResultCode.Fail.DECRYPT_ERROR) {
                LogUtils.i("XTransmissionExecutor", "车控失败，遇到签名/解密错误，主动断开连接: " + QuaririaErrorCode.getErrorCodeDes(exception.errorCode));
                String sn = transmission.getSn();
                // With an empty serial number no disconnect is attempted; the error has still been
                // reported above.
                if (!TextUtils.isEmpty(sn)) {
                    VehicleConnectManager.getInstance().get(sn).disconnectVehicle(sn);
                }
            }
        }
    };
}
