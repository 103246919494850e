/*
 * Reports a failed BLE send of the set-RTC request to the manager's callback as code 4, after
 * logging the detail. A successful send does nothing here, because success is decided later from
 * the device's reply.
 */
package com.quariria.nokeeu.key.business.rtc;

import com.quariria.nokeeu.key.ble.callback.BleCallback;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.components.dependence.dkble.fastble.exception.BleRTCException;
import com.quariria.nokeeu.key.util.DLog;

final class RtcSendCallback implements BleCallback {
    private RtcManager manager;

    RtcSendCallback(RtcManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onError(BleBizException exception) {
        DLog.e("RTCManager",
                "onSendFailure " + exception.getDetail());
        // A null field falls back to the default, so the failure is still logged.
        if (this.manager.callback == null) {
            this.manager.callback = this.manager.defaultCallback;
        }
        this.manager.callback.onCalibrateFailure(
                new BleRTCException(4));
    }

    @Override
    public final void onSuccess(byte[] value) {

    }
}
