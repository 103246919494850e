/*
 * Relays BLE indicate events. The outcome of subscribing goes to an OpenCallback, and each changed
 * characteristic's bytes go to the per-vin XMessageReceiver.
 */
package com.quariria.nokeeu.key.compat.stone.business.notify;

import com.quariria.nokeeu.key.components.dependence.dkble.fastble.callback.BleIndicateCallback;
import com.quariria.nokeeu.key.components.dependence.dkble.fastble.exception.BleNotifyServiceException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.factory.TransportFrameFactory;
import com.quariria.nokeeu.key.xplan.transport.XMessageReceiver;

public final class IndicateCallback extends BleIndicateCallback {

    /**
     * Must be set before data arrives; it both selects the receiver and is passed along with each
     * package.
     */
    private String vin;
    private OpenCallback callback;

    IndicateCallback(OpenCallback callback) {
        this.callback = callback;
    }

    final void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * Success is signalled with BleNotifyServiceException(0), not null; without a callback a no-op
     * OpenCallback absorbs it.
     */
    @Override
    public final void onIndicateSuccess() {
        LogUtils.d("IndicateCallback", "onIndicateSuccess");
        if (callback != null) {
            callback.onComplete(true, new BleNotifyServiceException(0));
        } else {
            new OpenCallback().onComplete(true, new BleNotifyServiceException(0));
        }
    }

    /**
     * Failure forwards the library's exception as is.
     */
    @Override
    public final void onIndicateFailure(BleNotifyServiceException exception) {
        LogUtils.d("IndicateCallback", "onIndicateFailure:" + exception.toString());
        if (callback != null) {
            callback.onComplete(false, exception);
        } else {
            new OpenCallback().onComplete(false, exception);
        }
    }

    /**
     * The cast assumes the factory holds an XMessageReceiver for this vin.
     */
    @Override
    public final void onCharacteristicChanged(byte[] data) {
        ((XMessageReceiver) TransportFrameFactory.getInstance().get(vin)).receivePackage(data, vin);
    }
}
