package com.quariria.jsbridge.bean.net.response;

import java.io.Serializable;

/**
 * Content of a binding QR code (also the answer of vehicle/a/v4/checkBindingQRCode): the key type
 * (bizType 0 Pro, 1 Lite), whether the key was already learned (studyFlag 1), the vehicle SN and
 * the PIN.
 */
public class QRCodeResultBean implements Serializable {
    private int bizType;
    private int studyFlag;
    private String sn;
    private String pin;

    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public int getStudyFlag() {
        return studyFlag;
    }

    public void setStudyFlag(int studyFlag) {
        this.studyFlag = studyFlag;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }
}
