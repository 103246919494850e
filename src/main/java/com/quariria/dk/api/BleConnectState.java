/*
 * Source-only int constants for the BLE connection states that the connect-state API reports to
 * callers.
 */
package com.quariria.dk.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface BleConnectState {

    int STATE_DISCONNECT = 0;              //未连接
    int STATE_CONNECTING = 1;            //正在连接
    int STATE_CONNECTED = 2;            //已经连接

}
