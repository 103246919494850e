/*
 * Value object describing a vehicle's BLE peripheral, filled only through the nested Builder
 * because its fields have no public setters. The builder writes straight into one instance, and
 * build returns that same instance each time, so a setter called after build still changes the
 * object already handed out.
 */
package com.quariria.nokeeu.key.config.ble;

/**
 * 车辆蓝牙外设属性
 */
public class BlePeripheralProperty {
    private String bleNamePrefix = "";
    private int bleMtuSize;
    private int locationType;
    private int bleNameType;
    private int bleAdvertisingType;

    public String getBleNamePrefix() {
        return bleNamePrefix;
    }

    public int getBleMtuSize() {
        return bleMtuSize;
    }

    public int getLocationType() {
        return locationType;
    }

    public int getBleNameType() {
        return bleNameType;
    }

    public int getBleAdvertisingType() {
        return bleAdvertisingType;
    }

    public static class Builder {
        /**
         * Created together with the Builder, so one Builder yields one property object however
         * often build is called.
         */
        private final BlePeripheralProperty property = new BlePeripheralProperty();

        public Builder setBleNamePrefix(String prefix) {
            // A null prefix becomes "", matching the field's default.
            property.bleNamePrefix = prefix == null ? "" : prefix;
            return this;
        }

        public Builder setBleMtuSize(int size) {
            property.bleMtuSize = size;
            return this;
        }

        public Builder setLocationType(int type) {
            property.locationType = type;
            return this;
        }

        public Builder setBleNameType(int type) {
            property.bleNameType = type;
            return this;
        }

        public Builder setBleAdvertisingType(int type) {
            property.bleAdvertisingType = type;
            return this;
        }

        public BlePeripheralProperty build() {
            return property;
        }
    }
}
