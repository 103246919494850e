/*
 * Routes each received message for a vehicle either to event handling or to matching it with a
 * pending request. For events, the URI picks the parsed response type. Vehicle info goes to the
 * vehicle-info thread, and several event, alert and counter URIs are broadcast through
 * onEventNotify. Any other event is parsed generically and passed to the vehicle's connection
 * object. Responses are matched by transaction id to a request in the vehicle's XMessageQueue,
 * parsed into that request's response class, given a state for XMessageLooper and reported to the
 * request's responser.
 */
package com.quariria.nokeeu.key.xplan.transport;

import android.util.Log;

import com.quariria.nokeeu.key.ble.bean.IBaseProtocol;
import com.quariria.nokeeu.key.ble.bean.ResultCode;
import com.quariria.nokeeu.key.ble.bean.recv.BleCommonParseUtil;
import com.quariria.nokeeu.key.ble.bean.recv.BleReceiveCounterResponse;
import com.quariria.nokeeu.key.ble.bean.recv.BleVehicleAlertResponse;
import com.quariria.nokeeu.key.ble.bean.recv.BleVehicleControlResponse;
import com.quariria.nokeeu.key.ble.bean.recv.BleVehicleEventResponse;
import com.quariria.nokeeu.key.ble.bean.recv.BleVehicleInfoResponse;
import com.quariria.nokeeu.key.ble.callback.processor.VehicleInfoProcessor;
import com.quariria.nokeeu.key.ble.vehicle.VehicleInfoParser;
import com.quariria.nokeeu.key.ble.vehicle.VehicleInfoThread;
import com.quariria.nokeeu.key.business.connect.VehicleConnectManager;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.factory.OperationResultFactory;
import com.quariria.nokeeu.key.tools.ByteTools;

public final class XMessageHandler {
    private static final String Tag = "XMessageHandler";

    public final void handleMessage(final String vin, XMessage xMessage) {
        // A message with an empty URI is dropped before classification, since event classification
        // reads the URI.
        if (xMessage.getUriData().length == 0) {
            LogUtils.e(Tag, "message uri is invalid");
            return;
        }
        //　判断是事件还是响应
        if (isEvent(xMessage)) {
            //　处理事件
            handleEvent(vin, xMessage);
        } else {
            //　处理响应
            handleResponse(vin, xMessage);
        }
    }

    private boolean isEvent(XMessage message) {
        return XEventURI.isEventUri(message.getUriData());
    }

    private void handleEvent(String vin, XMessage message) {
        final String TAG = "XMessageHandler";

        byte[] uriData = message.getUriData();
        // The URI checks run in order and each matched branch returns, so a URI listed in more
        // than one group is handled only by the first.
        if (XEventURI.VEHICLE_INFO.equal(uriData)) { //车辆信息
            // 发送车辆信息到车辆信息处理线程
            byte[] data = message.getPDUData();
            // 解析车辆信息
            BleVehicleInfoResponse response = null;
            // Any failure in instantiation or byte2proto is caught below and ends handling with
            // only a log entry.
            try {
                // 构造分包对象
                XPackageBuilder builder = new XPackageBuilder();
                // 创建响应解析对象
                IBaseProtocol protocol = BleVehicleInfoResponse.class.newInstance();
                // 解析响应
                protocol.byte2proto(data, 0, vin);
                if (protocol instanceof BleVehicleInfoResponse) {
                    response = (BleVehicleInfoResponse) protocol;
                }
            } catch (Exception e) {
                LogUtils.e(TAG, "parse vehicle info error..." + e.toString());
            }

            // 回调响应结果
            if (null == response) {
                LogUtils.e(TAG, "parse vehicle info error, response is null");
                return;
            }

            new VehicleInfoProcessor();
            final byte[] vehicleInfo = response.getData();
            // An info response with no payload is dropped, so the parser posted below never gets
            // an empty buffer.
            if (null == vehicleInfo || vehicleInfo.length == 0) {
                LogUtils.e("BleVehicleInfoProcessor", "车辆信息返回数据为空");
                return; // 如果数据为空，则直接返回
            }

            VehicleInfoParser requestInfo = new VehicleInfoParser(vin, vehicleInfo);
            final VehicleInfoThread thread = VehicleInfoThread.getInstance();
            thread.post(requestInfo);
            return;
        }

        // These four URIs share BleVehicleEventResponse as their parsed type.
        if (XEventURI.SMART_UNLOCK_FROZEN.equal(uriData) || //钥匙冻结状态
                XEventURI.BLE_KEY_STUDY.equal(uriData) || //蓝牙钥匙学习
                XEventURI.TJECU_INFO.equal(uriData) || //ECU信息
                XEventURI.BLE_DOCTOR.equal(uriData)) { //车辆状态信息

            byte[] data = message.getPDUData();
            // 解析车辆事件
            BleVehicleEventResponse response = null;
            try {
                // 构造分包对象
                XPackageBuilder builder = new XPackageBuilder();
                // 创建响应解析对象
                IBaseProtocol protocol = BleVehicleEventResponse.class.newInstance();
                // 解析响应
                protocol.byte2proto(data, 0, vin);
                if (protocol instanceof BleVehicleEventResponse) {
                    response = (BleVehicleEventResponse) protocol;
                }
            } catch (Exception e) {
                LogUtils.e(TAG, "parse vehicle event error..." + e.toString());
            }

            // 回调响应结果
            if (null == response) {
                LogUtils.e(TAG, "parse vehicle event error, response is null");
                return;
            }

            response.setVin(vin);
            // 广播事件
            response.onEventNotify();
            return;
        }

        // 车辆告警
        if (XEventURI.ALERT_EVENT.equal(uriData) || //车辆告警
                XEventURI.BLE_VBOX_VERSION.equal(uriData)  //车辆VBOX版本信息
        ) {
            // Alert and VBOX version events share BleVehicleAlertResponse and follow the same
            // parse, set-vin and notify steps as the group above.
            byte[] data = message.getPDUData();
            // 解析车辆告警
            BleVehicleAlertResponse response = null;
            try {
                // 构造分包对象
                XPackageBuilder builder = new XPackageBuilder();
                // 创建响应解析对象
                IBaseProtocol protocol = BleVehicleAlertResponse.class.newInstance();
                // 解析响应
                protocol.byte2proto(data, 0, vin);
                if (protocol instanceof BleVehicleAlertResponse) {
                    response = (BleVehicleAlertResponse) protocol;
                }
            } catch (Exception e) {
                LogUtils.e(TAG, "parse vehicle alert error..." + e.toString());
            }

            // 回调响应结果
            if (null == response) {
                LogUtils.e(TAG, "parse vehicle alert error, response is null");
                return;
            }

            response.setVin(vin);
            // 广播事件
            response.onEventNotify();
            return;
        }

        // 钥匙事件计数器
        if (XEventURI.BLE_COUNTER_EVENT.equal(uriData)) {
            // Counter events use BleReceiveCounterResponse with the same steps.
            byte[] data = message.getPDUData();
            // 解析蓝牙钥匙事件计数器
            BleReceiveCounterResponse response = null;
            try {
                // 构造分包对象
                XPackageBuilder builder = new XPackageBuilder();
                // 创建响应解析对象
                IBaseProtocol protocol = BleReceiveCounterResponse.class.newInstance();
                // 解析响应
                protocol.byte2proto(data, 0, vin);
                if (protocol instanceof BleReceiveCounterResponse) {
                    response = (BleReceiveCounterResponse) protocol;
                }
            } catch (Exception e) {
                LogUtils.e(TAG, "parse receive counter error..." + e.toString());
            }

            // 回调响应结果
            if (null == response) {
                LogUtils.e(TAG, "parse receive counter error, response is null");
                return;
            }

            response.setVin(vin);
            // 广播事件
            response.onEventNotify();
            return;
        }

        // 处理事件
        try {
            // Any URI not matched above falls through to the generic parser. Its result's data and
            // the raw URI go to the connection object registered for this vin.
            BleCommonParseUtil response = new BleCommonParseUtil(vin, message).parseXMessage(); // 通用事件
            VehicleConnectManager.getInstance().get(vin).onReceiveVehicleSingle(vin, message.getUriData(), response.getData());
        } catch (Exception e) {
            // Any exception in parsing or delivery is printed and logged as a warning, and the
            // event is dropped.
            e.printStackTrace();
            LogUtils.w(TAG, "BleCommonParseUtil.parseXMessage " + Log.getStackTraceString(e));
        }
    }

    /**
     * The request is looked up by the response's destination transaction id. The queue for this
     * vin must already be registered in OperationResultFactory.
     */
    private void handleResponse(String vin, XMessage response) {
        //　查找请求
        final XMessageQueue transport = (XMessageQueue) OperationResultFactory.getInstance().get(vin);
        XMessage request = transport.findMessage(response.getDestTransactionId());

        // A response with no pending request is discarded without any callback.
        if (request == null) {
            LogUtils.e(Tag, "no request，discard the response");
            return;
        }

        // A request marked to be dumped also drops its response; no callback runs and its state is
        // left as it is.
        if (request.isToDumped()) {
            // The diagnostic line is built inside its own try, so a failure while formatting it
            // only logs a stack trace and the response is still discarded.
            try {
                LogUtils.e(Tag, "request is dumped，discard the response " + " request.DestId:" + request.getDestTransactionId() + " request.SourceId:" + request.getSourceTransactionId() + " request.State:" + request.getState() + " request.uri:" + ByteTools.hexBytes2String(request.getUriData()) + " response " + ByteTools.hexBytes2String(response.getPDUData()));
            } catch (Exception e) {
                LogUtils.e(Tag, "request.isToDumped " + Log.getStackTraceString(e));
            }
            return;
        }

        //　解析回包
        IBaseProtocol protocol;
        try {
            XPackageBuilder builder = new XPackageBuilder();
            byte[] data = response.getPDUData();
            // The request names its own response class, so one handler parses every reply type;
            // Class.newInstance needs an accessible no-argument constructor.
            protocol = request.clsResponse.newInstance();
            protocol.byte2proto(data, 0, vin);
        } catch (Exception e) {
            LogUtils.i(Tag, "onReceiveResponse " + e.toString());
            // Every parse failure reports 8999, unless it is a BleBizException. In that case its
            // message is copied, and its reason is mapped to a ResultCode.Fail code that replaces
            // 8999.
            QuaririaException exception = QuaririaException.get(8999);
            if (e instanceof BleBizException) {
                BleBizException bizError = (BleBizException) e;
                exception.setErrorMsg(bizError.getErrorMessage());
                int errorCode = ResultCode.getErrorCode(bizError.getResReason(), ResultCode.Fail.class);
                exception.setErrorCode(errorCode);
            }
            // State 40 lets XMessageLooper remove the request on its next pass.
            request.responser.onFailure(exception);
            request.updateState(40);
            return;
        }

        if (protocol instanceof BleVehicleControlResponse) {
            BleVehicleControlResponse ctrlRet =
                    (BleVehicleControlResponse) protocol;
            byte result = ctrlRet.getResult();
            // A control result of 0x04 or 0x06 puts the request in state 30, which the looper
            // keeps until canDestroy allows removal. Every other result, and every non-control
            // response, gets state 40 and is removed on the next pass.
            if (result == 0x04 || result == 0x06) {
                request.updateState(30);
            } else {
                request.updateState(40);
            }
        } else {
            request.updateState(40);
        }
        // The state is already set when onSuccess runs, so the callback sees the request as the
        // looper will.
        request.responser.onSuccess(protocol);
    }

}
