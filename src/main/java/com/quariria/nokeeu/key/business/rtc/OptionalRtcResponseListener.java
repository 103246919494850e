/*
 * Handles the cloud reply to an optional RTC request from calibrateOptional. When the server
 * reports that an update is needed, it decodes the Base64 RTC time and queues a BLE set-RTC write
 * for the key. The send and write-result callbacks then report to the same manager. An HTTP
 * failure goes to the manager's current callback.
 */
package com.quariria.nokeeu.key.business.rtc;

import android.util.Base64;

import com.quariria.nokeeu.key.ble.BleDevice2;
import com.quariria.nokeeu.key.ble.bean.send.BleSetRTCRequest;
import com.quariria.nokeeu.key.components.dependence.dkble.fastble.exception.BleRTCException;
import com.quariria.nokeeu.key.components.dependence.okhttp.exception.OkHttpException;
import com.quariria.nokeeu.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.nokeeu.key.components.implementation.http.response.XRTCOptionResponse;
import com.quariria.nokeeu.key.factory.OperationResultFactory;
import com.quariria.nokeeu.key.xplan.transport.XMessageQueue;

final class OptionalRtcResponseListener implements DisposeDataListener {
    private RtcManager manager;
    private String keyId;
    private BleDevice2 callback;

    OptionalRtcResponseListener(RtcManager manager, String keyId, BleDevice2 device) {
        this.manager = manager;
        this.keyId = keyId;
        this.callback = device;
    }

    @Override
    public final void onSuccess(Object responseObject) {
        XRTCOptionResponse xrtcResponse = (XRTCOptionResponse) responseObject;
        // When no update is needed, nothing is sent and no callback of the manager fires.
        if (xrtcResponse.data.needUpdate()) {
            byte[] rtcTime = Base64.decode(
                ((XRTCOptionResponse) responseObject).data.getRtcTime(),
                Base64.NO_WRAP);
            // Sends through the message queue fetched by key id. A send error ends in
            // RtcSendCallback, and the device's reply ends in RtcWriteResultCallback.
            final BleSetRTCRequest request = new BleSetRTCRequest();
            request.setRtcTime(rtcTime);
            ((XMessageQueue) OperationResultFactory.getInstance().get(
                    this.keyId)).send(this.callback, request,
                new RtcSendCallback(this.manager),
                new RtcWriteResultCallback(this.manager, this.keyId));
        }
    }

    @Override
    public final void onFailure(OkHttpException exception) {
        // calibrateOptional never sets manager.callback, so this failure (code 3) goes to whatever
        // callback the last calibrate call left there, or to the logging default when none was
        // set.
        if (this.manager.callback == null) {
            this.manager.callback = this.manager.defaultCallback;
        }
        this.manager.callback.onCalibrateFailure(new BleRTCException(3));
    }
}
