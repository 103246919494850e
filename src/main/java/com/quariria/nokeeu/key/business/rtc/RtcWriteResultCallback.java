/*
 * Turns the vehicle's reply to the set-RTC write into the manager's calibration outcome. A reply
 * with no error code counts as success, and a reply with one fails with code 6. A failed write
 * fails with code 5. Each branch first installs the default callback when the manager's field is
 * null, so every outcome reaches some callback.
 */
package com.quariria.nokeeu.key.business.rtc;

import android.text.TextUtils;

import com.quariria.nokeeu.key.ble.bean.recv.BleSetRTCResponse;
import com.quariria.nokeeu.key.ble.callback.ResultCallback;
import com.quariria.nokeeu.key.components.dependence.dkble.fastble.exception.BleRTCException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.exception.QuaririaException;

final class RtcWriteResultCallback implements ResultCallback {
    private RtcManager manager;
    private String keyId;

    RtcWriteResultCallback(RtcManager manager, String keyId) {
        this.manager = manager;
        this.keyId = keyId;
    }

    @Override
    public final void onSuccess(Object value) {
        BleSetRTCResponse response = (BleSetRTCResponse) value;
        String errorCode = response.getErrorCode();
        // Null and empty both count as no error. For example, error code "01" produces the detail
        // "RTC Ble 01".
        if (TextUtils.isEmpty(errorCode)) {
            LogUtils.i("RTCManager",
                    "rtc write success");
            if (this.manager.callback == null) {
                this.manager.callback = this.manager.defaultCallback;
            }
            this.manager.callback.onCalibrateSuccess();
        } else {
            LogUtils.i("RTCManager",
                    "rtc write failed " + errorCode);
            if (this.manager.callback == null) {
                this.manager.callback = this.manager.defaultCallback;
            }
            this.manager.callback.onCalibrateFailure(new BleRTCException(6,
                    "RTC Ble " + String.valueOf(errorCode)));
        }
    }

    @Override
    public final void onFailure(QuaririaException exception) {
        LogUtils.i("RTCManager",
                "rtc write fail : " + exception);
        if (this.manager.callback == null) {
            this.manager.callback = this.manager.defaultCallback;
        }
        // The exception's toString becomes the failure detail.
        this.manager.callback.onCalibrateFailure(
                new BleRTCException(5, exception.toString()));
    }
}
