/*
 * Name and value describing a scan match, created only through the nested Builder because the
 * constructor is private. The builder also gathers a flag, label, extra and listener, but build
 * copies only name and value into the result.
 */
package com.quariria.nokeeu.key.ble.scan;

public final class ScanResultInfo {

    private String name;
    private String value;

    private ScanResultInfo() {

    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }

    public static final class Builder {
        private String name;
        /**
         * Set to 1 by enableFlag, otherwise left at 0.
         */
        private int flag;
        private String value;
        private String label;
        private String extra;
        private BleScanListener listener;

        public final Builder enableFlag() {
            this.flag = 1;
            return this;
        }

        public final Builder withLabel(final String label) {
            this.label = label;
            return this;
        }

        public final Builder withName(final String name) {
            this.name = name;
            return this;
        }

        public final Builder withValue(final String value) {
            this.value = value;
            return this;
        }

        public final Builder withListener(BleScanListener listener) {
            this.listener = listener;
            return this;
        }

        public final ScanResultInfo build() {
            // A fresh object per call; fields not set on the builder stay null in the result.
            final ScanResultInfo info = new ScanResultInfo();
            info.name = this.name;
            info.value = this.value;
            return info;
        }

    }

}
