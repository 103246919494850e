/*
 * Sends a caller-built BLE request to one vehicle and reports the outcome to a
 * VehicleCustomDataListener. sendRequest stores the listener and VIN in fields, then queues the
 * request on the XMessageQueue registered for that VIN together with two callbacks: sendCallback
 * learns whether transmission worked, and responseCallback receives the vehicle's reply. Both
 * callbacks fill and report the one shared response object, so a second sendRequest on the same
 * instance replaces the listener and VIN that replies to the first one will see. A transmission
 * error is reported as code 5007 and also disconnects that vehicle.
 */
package com.quariria.nokeeu.key.business.command;

import android.text.TextUtils;

import com.quariria.nokeeu.key.ble.BleDevice;
import com.quariria.nokeeu.key.ble.BleDeviceManager;
import com.quariria.nokeeu.key.ble.bean.recv.BleBaseCipherResponse;
import com.quariria.nokeeu.key.ble.bean.send.BleBaseRequest;
import com.quariria.nokeeu.key.ble.callback.BleCallback;
import com.quariria.nokeeu.key.ble.callback.ResultCallback;
import com.quariria.nokeeu.key.business.bean.QuaririaVehicleCustomDataResponse;
import com.quariria.nokeeu.key.business.connect.VehicleConnectManager;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.factory.OperationResultFactory;
import com.quariria.nokeeu.key.listener.VehicleCustomDataListener;
import com.quariria.nokeeu.key.pool.MultitonPool;
import com.quariria.nokeeu.key.tools.ByteTools;
import com.quariria.nokeeu.key.util.DLog;
import com.quariria.nokeeu.key.xplan.transport.XMessageQueue;

public final class CustomDataSender {

    private VehicleCustomDataListener dataListener;

    /**
     * Reused across requests; sendRequest writes the VIN here and onSuccess writes the reply data
     * here.
     */
    private final QuaririaVehicleCustomDataResponse response = new QuaririaVehicleCustomDataResponse();

    /**
     * 自定义数据响应回调
     */
    private final ResultCallback<BleBaseCipherResponse> responseCallback = new ResultCallback<BleBaseCipherResponse>() {
        @Override
        public void onSuccess(BleBaseCipherResponse response) {
            // Only the payload is copied in; sendRequest stored the VIN earlier.
            CustomDataSender.this.response.setResponseData(response.getData());

            getDataListener().onSuccess(CustomDataSender.this.response);
        }

        @Override
        public void onFailure(QuaririaException e) {
            getDataListener().onFailure(CustomDataSender.this.response, e);
        }
    };

    /**
     * 自定义数据发送回调
     */
    private final BleCallback sendCallback = new BleCallback() {
        @Override
        public void onSuccess(byte[] data) {
            // A successful write is only logged; the listener hears nothing until responseCallback
            // fires.
            LogUtils.d("CustomRequestSender",
                    ByteTools.hexBytes2String(data));
        }

        @Override
        public void onError(BleBizException e) {
            DLog.e("CustomRequestSender", "onSendFailure " + e.getDetail());

            //send发送失败回调
            getDataListener().onFailure(CustomDataSender.this.response, new QuaririaException(5007));

            //是否需要断开
            final String vin = response.getVin();
            // With no VIN there is no vehicle to disconnect, so the failure is only reported.
            if (!TextUtils.isEmpty(vin)) {
                //断开连接
                VehicleConnectManager.getInstance().get(vin).disconnectVehicle(vin);
            }
        }
    };

    /**
     * 发送自定义命令请求
     *
     * @param vin          车辆车架号
     * @param request      自定义命令请求实体对象
     * @param dataListener 自定义命令发送监听事件
     */
    public void sendRequest(String vin, BleBaseRequest request, VehicleCustomDataListener dataListener) {
        this.dataListener = dataListener;
        response.setVin(vin);

        XMessageQueue xMessageQueue = (XMessageQueue) OperationResultFactory.getInstance().get(vin);

        MultitonPool<BleDevice> pool = BleDeviceManager.getDevicePool();

        // An empty VIN sends a null connection; otherwise the connection of the pooled BleDevice
        // for that VIN is used.
        xMessageQueue.send(TextUtils.isEmpty(vin) ? null : pool.get(vin).getConnection(),
                request, sendCallback, responseCallback);
    }

    /**
     * Never returns null: when no listener is set, a fresh default instance absorbs the callbacks.
     */
    public VehicleCustomDataListener getDataListener() {
        return dataListener == null ? new VehicleCustomDataListener() : dataListener;
    }
}
