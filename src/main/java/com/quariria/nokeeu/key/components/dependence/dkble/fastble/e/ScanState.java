/*
 * Holds an RSSI value fixed at construction and a connected flag that stays false until
 * setConnected changes it.
 */
package com.quariria.nokeeu.key.components.dependence.dkble.fastble.e;

/**
 * 扫描状态
 */

public final class ScanState {

    /**
     * 设备RSSI
     */
    private int rssi;

    /**
     * 是否连接状态
     */
    private boolean connected;

    public ScanState(int rssi) {
        this.rssi = rssi;
    }

    public final int getRssi() {
        return rssi;
    }


    public final boolean isConnected() {
        return connected;
    }


    public final void setConnected(boolean connected) {
        this.connected = connected;
    }
}
