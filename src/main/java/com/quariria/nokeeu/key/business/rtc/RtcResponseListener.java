/*
 * Handles the cloud reply to the request sent by calibrate. Unlike the optional listener, it
 * always writes the returned time to the vehicle. It decodes the Base64 time and queues a BLE
 * set-RTC request on the key's message queue. The outcomes of the send and the write reach the
 * manager's callback through RtcSendCallback and RtcWriteResultCallback.
 */
package com.quariria.nokeeu.key.business.rtc;

import android.util.Base64;

import com.quariria.nokeeu.key.ble.BleDevice2;
import com.quariria.nokeeu.key.ble.bean.send.BleSetRTCRequest;
import com.quariria.nokeeu.key.components.dependence.dkble.fastble.exception.BleRTCException;
import com.quariria.nokeeu.key.components.dependence.okhttp.exception.OkHttpException;
import com.quariria.nokeeu.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.nokeeu.key.components.implementation.http.response.XRTCResponse;
import com.quariria.nokeeu.key.factory.OperationResultFactory;
import com.quariria.nokeeu.key.xplan.transport.XMessageQueue;

final class RtcResponseListener implements DisposeDataListener {
    private RtcManager manager;
    private String keyId;
    private BleDevice2 callback;

    RtcResponseListener(RtcManager manager, String keyId, BleDevice2 device) {
        this.manager = manager;
        this.keyId = keyId;
        this.callback = device;
    }

    @Override
    public final void onSuccess(Object responseObject) {
        // This path reports nothing itself. Success is reported only once the device's reply
        // reaches RtcWriteResultCallback.
        byte[] rtcTime = Base64.decode(
                ((XRTCResponse) responseObject).data.getRtcTime(),
                Base64.NO_WRAP);

        BleSetRTCRequest request = new BleSetRTCRequest();
        request.setRtcTime(rtcTime);
        ((XMessageQueue) OperationResultFactory.getInstance().get(this.keyId)).send(
                this.callback, request, new RtcSendCallback(manager),
                new RtcWriteResultCallback(this.manager, this.keyId));
    }

    @Override
    public final void onFailure(OkHttpException exception) {
        // An HTTP failure reports code 3 to the callback set by calibrate, installing the default
        // first if the field is null.
        if (this.manager.callback == null) {
            this.manager.callback = this.manager.defaultCallback;
        }
        this.manager.callback.onCalibrateFailure(new BleRTCException(3));
    }
}
