/*
 * Opens notify and indicate subscriptions on a device, retrying after a failure. openNotify2
 * validates its input, stores the device, vin and callback, resets the retry state and posts
 * registerNotify 50 ms later on the main handler. Both subscription callbacks report to the shared
 * openCallback. On failure openCallback asks retry(1000L), and onRetry posts registerNotify again.
 * When no retry is granted, the failure reaches the caller's callback. The stored fields are
 * overwritten by each openNotify2 call, so a single opener serves one open at a time.
 */
package com.quariria.nokeeu.key.compat.stone.business.notify;

import android.text.TextUtils;

import com.quariria.nokeeu.key.ble.BleDevice2;
import com.quariria.nokeeu.key.ble.BleManager2;
import com.quariria.nokeeu.key.ble.retry.RetryTask;
import com.quariria.nokeeu.key.components.dependence.dkble.fastble.exception.BleNotifyServiceException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.tools.DKString;
import com.quariria.nokeeu.key.tools.MainHandler;

public final class NotifyOpener extends RetryTask {

    private String vin;
    private final NotifyCallback notifyCallback;

    /**
     * Caller's callback; it is never null after openNotify2, though openCallback still falls back
     * to a no-op default.
     */
    private OpenCallback callback;
    private BleDevice2 device;

    // On failure a retry is scheduled once; only if no retry is left is the failure reported
    private final OpenCallback openCallback = new OpenCallback() {
        @Override
        public final void onComplete(boolean result, BleNotifyServiceException exception) {
            if (result) {
                (callback == null ? new OpenCallback() : callback).onComplete(true, exception);
            } else {
                if (retry(1000L)) {
                    LogUtils.d("BleNotifyOpener", "打开通知失败，重试一次");
                } else {
                    LogUtils.d("BleNotifyOpener", "打开通知失败，返回结果");
                    (callback == null ? new OpenCallback() : callback).onComplete(false, exception);
                }
            }
        }
    };

    /**
     * Shares openCallback with notifyCallback, so notify and indicate outcomes go through the same
     * retry logic.
     */
    private final IndicateCallback indicateCallback = new IndicateCallback(openCallback);

    public NotifyOpener() {
        notifyCallback = new NotifyCallback(openCallback);
    }

    public final void openNotify2(BleDevice2 device, String vin, OpenCallback callback) {
        LogUtils.d("BleNotifyOpener", "try openNotify() " + DKString.captchaString(vin));
        // A null callback throws, while an empty vin or a null device is reported through the
        // callback with code 4 and no retry.
        if (callback == null) throw new IllegalArgumentException("callback is null ");
        if (TextUtils.isEmpty(vin) || device == null) {
            callback.onComplete(false, new BleNotifyServiceException(4));
            return;
        }
        this.callback = callback;
        this.device = device;
        this.vin = vin;
        // Called before the first attempt is posted, so the retry state starts fresh for this
        // open.
        resetRetry();
        // Runs registerNotify after 50 ms on the main handler instead of inline.
        MainHandler.getInstance().postDelayed(this::registerNotify, 50L);
    }

    @Override
    public final void onRetry() {
        // Re-registers with the device and vin stored by the last openNotify2 call.
        MainHandler.getInstance().postDelayed(this::registerNotify, 50L);
    }

    /**
     * Sets the vin on both callbacks right before opening, so incoming data is routed under the
     * current vin.
     */
    private void registerNotify() {
        notifyCallback.setVin(vin);
        indicateCallback.setVin(vin);
        BleManager2.getInstance().openNotify(device, notifyCallback, indicateCallback);
    }

    @Override
    public final int getRetryType() {
        // Always 0.
        return 0;
    }
}
