// Stand-in for Huawei HMS Scan Kit (not served by any registry here): a scanner view that hands back a code from a setting or the test.
package com.huawei.hms.ml.scan;

/** One decoded code. */
public class HmsScan {

    /** Format id meaning any format. */
    public static final int ALL_SCAN_TYPE = 0;

    private final String originalValue;
    private final int scanType;

    public HmsScan(String originalValue, int scanType) {
        this.originalValue = originalValue;
        this.scanType = scanType;
    }

    public String getOriginalValue() {
        return originalValue;
    }

    public int getScanType() {
        return scanType;
    }
}
