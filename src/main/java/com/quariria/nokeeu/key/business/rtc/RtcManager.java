/*
 * Calibrates a key's real-time clock. It asks the cloud for an RTC time, and the response
 * listeners write that time to the vehicle over BLE. The callback field is shared state: the
 * listeners and BLE callbacks read it to report the outcome, and fall back to the logging default
 * when it is null. calibrate reports an outcome on every path. calibrateOptional returns silently
 * on each precheck and leaves the callback field unchanged.
 */
package com.quariria.nokeeu.key.business.rtc;

import android.text.TextUtils;

import com.quariria.environment.EnvironmentService;
import com.quariria.nokeeu.key.ble.BleDevice2;
import com.quariria.nokeeu.key.components.dependence.dkble.fastble.exception.BleRTCException;
import com.quariria.nokeeu.key.components.implementation.http.Cloud;
import com.quariria.nokeeu.key.components.implementation.http.request.XRTCOptionalRequest;
import com.quariria.nokeeu.key.components.implementation.http.request.XRTCRequest;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.tools.NetTool;

public final class RtcManager {

    /**
     * Package-private so the listeners in this package can report through it. Each calibrate call
     * overwrites it, so when calibrations overlap, the latest caller receives every later result.
     */
    RtcCallback callback;
    /**
     * Fallback that only logs failures and ignores success.
     */
    final RtcCallback defaultCallback = new RtcCallback() {
        @Override public final void onCalibrateFailure(BleRTCException exception) {
            LogUtils.i("RTCManager", "onRTCCalibrateFailure:" + exception.getDetail());
        }

        @Override public final void onCalibrateSuccess() { }
    };

    public void calibrate(final String keyId, final BleDevice2 callback, String rtcTime,
        RtcCallback timeListener) {

        if (timeListener == null) {
            throw new IllegalArgumentException("You must set callback");
        }

        this.callback = timeListener;
        // A missing device or an empty key id fails with code 1 before the network is checked.
        if (callback == null || TextUtils.isEmpty(keyId)) {
            if (this.callback == null) {
                this.callback = defaultCallback;
            }
            this.callback.onCalibrateFailure(new BleRTCException(1));
            return;
        }
        // Without network only the master key is treated as calibrated
        if (!NetTool.isNetOK(EnvironmentService.INSTANCE.getAppContext())) {
            // Any non-master key fails with code 2, and no request is sent.
            if (DKTAHelper.getInstance().isMaster(keyId)) {
                if (this.callback == null) {
                    this.callback = defaultCallback;
                }
                this.callback.onCalibrateSuccess();
            } else {
                if (this.callback == null) {
                    this.callback = defaultCallback;
                }
                this.callback.onCalibrateFailure(new BleRTCException(2));
            }
            return;
        }
        // The result arrives later through RtcResponseListener, so calibrate returns before
        // calibration finishes.
        XRTCRequest request = new XRTCRequest(keyId, rtcTime);
        Cloud.requestRTC(request, new RtcResponseListener(this, keyId, callback));
    }

    public void calibrateOptional(final String keyId, final BleDevice2 callback,
        String rtcTime, String tag) {
        if (callback == null || TextUtils.isEmpty(keyId)) {
            return;
        }
        if (!NetTool.isNetOK(EnvironmentService.INSTANCE.getAppContext())) {
            return;
        }
        // Master keys are skipped here. calibrate, by contrast, sends a request for master keys
        // too when the network is up.
        if (DKTAHelper.getInstance().isMaster(keyId)) {
            return;
        }
        XRTCOptionalRequest request = new XRTCOptionalRequest(keyId, rtcTime, tag);
        Cloud.requestOptionalRTC(request, new OptionalRtcResponseListener(this, keyId, callback));
    }

    /**
     * Failures carry a BleRTCException whose code marks the stage. Code 1 is bad input, 2 is no
     * network for a non-master key, 3 is an HTTP failure, 4 is a BLE send error, 5 is a write
     * failure and 6 is an error code in the device reply.
     */
    public interface RtcCallback {
        void onCalibrateSuccess();

        void onCalibrateFailure(BleRTCException exception);
    }
}
