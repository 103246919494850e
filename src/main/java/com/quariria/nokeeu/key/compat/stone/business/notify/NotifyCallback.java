/*
 * Counterpart of IndicateCallback for notify subscriptions. It reports the subscribe outcome to an
 * OpenCallback and hands incoming bytes to the XMessageReceiver registered for the vin.
 */
package com.quariria.nokeeu.key.compat.stone.business.notify;

import com.quariria.nokeeu.key.components.dependence.dkble.fastble.callback.BleNotifyCallback;
import com.quariria.nokeeu.key.components.dependence.dkble.fastble.exception.BleNotifyServiceException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.factory.TransportFrameFactory;
import com.quariria.nokeeu.key.xplan.transport.XMessageReceiver;

public final class NotifyCallback extends BleNotifyCallback {
    /**
     * Set by NotifyOpener just before opening; it chooses which receiver gets incoming data.
     */
    private String vin;
    private final OpenCallback callback;

    NotifyCallback(OpenCallback callback) {
        this.callback = callback;
    }

    public final void setVin(String vin) {
        this.vin = vin;
    }


    /**
     * Reports success with code 0 rather than a null exception, so listeners can read the
     * exception unconditionally.
     */
    @Override
    public final void onNotifySuccess() {
        if (callback != null) {
            callback.onComplete(true, new BleNotifyServiceException(0));
        } else {
            new OpenCallback().onComplete(true, new BleNotifyServiceException(0));
        }
    }

    /**
     * The exception's detail is logged before the failure is passed on.
     */
    @Override
    public final void onNotifyFailure(BleNotifyServiceException exception) {
        LogUtils.d("NotifyCallback", "onNotifyFailure, " + exception.getDetail());
        if (callback != null) {
            callback.onComplete(false, exception);
        } else {
            new OpenCallback().onComplete(false, exception);
        }
    }

    @Override
    public final void onCharacteristicChanged(byte[] data) {
        ((XMessageReceiver) TransportFrameFactory.getInstance().get(vin)).receivePackage(data, vin);
    }
}
