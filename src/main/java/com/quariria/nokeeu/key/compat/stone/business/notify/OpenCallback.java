/*
 * No-op completion hook; status tells success, and the exception carries the code.
 */
package com.quariria.nokeeu.key.compat.stone.business.notify;

import com.quariria.nokeeu.key.components.dependence.dkble.fastble.exception.BleNotifyServiceException;

public class OpenCallback {
    public void onComplete(boolean status, BleNotifyServiceException exception) {
    }
}
