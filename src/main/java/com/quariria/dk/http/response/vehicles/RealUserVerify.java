package com.quariria.dk.http.response.vehicles;

import java.io.Serializable;

/**
 * Real-name check of the key user: status (0 not verified, 1 verified, 2 expired), the time (seconds) from which it is mandatory and the mandatory type (0 optional, 1 compulsory).
 */
public class RealUserVerify implements Serializable {
    private Integer digitalKeyRealnameStatus;
    private Long digitalKeyMandatoryRealNameTime;
    private Integer digitalKeyMandatoryRealName;

    public Integer getDigitalKeyRealnameStatus() {
        return digitalKeyRealnameStatus;
    }

    public void setDigitalKeyRealnameStatus(Integer digitalKeyRealnameStatus) {
        this.digitalKeyRealnameStatus = digitalKeyRealnameStatus;
    }

    public Long getDigitalKeyMandatoryRealNameTime() {
        return digitalKeyMandatoryRealNameTime;
    }

    public void setDigitalKeyMandatoryRealNameTime(Long digitalKeyMandatoryRealNameTime) {
        this.digitalKeyMandatoryRealNameTime = digitalKeyMandatoryRealNameTime;
    }

    public Integer getDigitalKeyMandatoryRealName() {
        return digitalKeyMandatoryRealName;
    }

    public void setDigitalKeyMandatoryRealName(Integer digitalKeyMandatoryRealName) {
        this.digitalKeyMandatoryRealName = digitalKeyMandatoryRealName;
    }

    /**
     * True when the key may not be used any more until the user passes the real-name check: the
     * check is compulsory (type 1), the user is not verified (status 0 or 2) and the compulsory
     * time (seconds) has come.
     */
    public boolean isTerminateConnect() {
        if (digitalKeyMandatoryRealName == null || digitalKeyMandatoryRealName != 1) {
            return false;
        }
        if (digitalKeyRealnameStatus == null || digitalKeyRealnameStatus == 1) {
            return false;
        }
        long from = digitalKeyMandatoryRealNameTime == null ? 0 : digitalKeyMandatoryRealNameTime * 1000;
        return System.currentTimeMillis() >= from;
    }
}
