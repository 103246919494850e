package com.quariria.dk.http.response.agreement;

import java.io.Serializable;

/**
 * The agreement and where the user stands with it: userStatus 1 agreed, 2 refused, 0 not asked yet.
 */
public class UserAgreementData implements Serializable {
    private int userStatus;
    private AgreementInfo agreementInfo;

    public int getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public AgreementInfo getAgreementInfo() {
        return agreementInfo;
    }

    public void setAgreementInfo(AgreementInfo agreementInfo) {
        this.agreementInfo = agreementInfo;
    }
}
