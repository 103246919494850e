/*
 * Holds one firmware-upgrade transfer unit: a target serial, the protocol stage it belongs to, and
 * a raw payload. The nested Step enum pairs each stage with a numeric code that getCode returns.
 * getDataLength reports zero whenever DByteTool.isEmpty treats the payload as empty, and the array
 * length otherwise.
 */
package com.quariria.nokeeu.key.xplan.bean;

import com.quariria.nokeeu.key.xplan.tool.DByteTool;

public class XFirmwareUpgradeTransmission {

    private String sn;
    private Step step;
    private byte[] data;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public Step getStep() {
        return step;
    }

    public void setStep(Step step) {
        this.step = step;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public int getDataLength() {
        if (DByteTool.isEmpty(data)) {
            return 0;
        }
        return data.length;
    }

    public enum Step {
        UPGRADE_REQUEST(1),
        FIRMWARE_HEADER(2),
        VERIFY_UPGRADE_RESULT(3),
        CANCEL_UPGRADE(4),
        VBOX_VERSION(5),
        /**
         * Codes are not contiguous (5 is followed by 99, 888 and 999), so match a step by its code
         * rather than by ordinal position.
         */
        FIRMWARE_DATA(99),
        LITE_KYDZ_COMMAND(888),
        LITE_KYDZ_DATA(999);

        private int code;

        Step(int code) {
            this.code = code;
        }

        public final int getCode() {
            return this.code;
        }
    }
}
