/*
 * Holds two strings, a message and an insurance flag, each null until set.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class InsuranceInfo implements Serializable {

    private String message;
    /**
     * The flag is text, so callers compare string values; nothing here limits what it may hold.
     */
    private String insuranceFlag;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getInsuranceFlag() {
        return insuranceFlag;
    }

    public void setInsuranceFlag(String insuranceFlag) {
        this.insuranceFlag = insuranceFlag;
    }
}
