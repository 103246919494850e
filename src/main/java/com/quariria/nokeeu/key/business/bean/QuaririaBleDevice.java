/*
 * Holds one scanned BLE advertisement as a name plus signal strength, and is Serializable so it
 * can be passed between components. Equality and hashing use both fields together, so the same
 * name seen at two RSSI readings gives two distinct set entries or map keys.
 */
package com.quariria.nokeeu.key.business.bean;

import java.io.Serializable;
import java.util.Objects;

/**
 * ble scanner device
 *
 */

public class QuaririaBleDevice implements Serializable {
    private String bleName;
    private int bleRssi;

    public String getBleName() {
        return bleName;
    }

    public void setBleName(String bleName) {
        this.bleName = bleName;
    }

    public int getBleRssi() {
        return bleRssi;
    }

    public void setBleRssi(int bleRssi) {
        this.bleRssi = bleRssi;
    }

    @Override
    public String toString() {
        return "QuaririaBleDevice{" +
                "bleName='" + bleName + "" +
                bleRssi +
                '}';
    }

    public QuaririaBleDevice(String bleName, int bleRssi) {
        this.bleName = bleName;
        this.bleRssi = bleRssi;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        QuaririaBleDevice that = (QuaririaBleDevice) o;
        // Names are compared with Objects.equals, so two devices with null names and equal RSSI
        // are equal.
        return bleRssi == that.bleRssi &&
                Objects.equals(bleName, that.bleName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(bleName, bleRssi);
    }
}
