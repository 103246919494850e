package com.quariria.dk.http.response.share;

import java.io.Serializable;

/**
 * A dealer authorization of a vehicle (outlet): who asked, for which vehicle, when, and its status (0 applied by the dealer, waiting for the owner; 1 refused; 2 authorized; 3 ended).
 */
public class AuthorizationInfoBean implements Serializable {
    private String authInfoId;
    private String dealerName;
    private String plateNo;
    private String vinNo;
    private long authorizedTime;
    private int status;

    public String getAuthInfoId() {
        return authInfoId;
    }

    public void setAuthInfoId(String authInfoId) {
        this.authInfoId = authInfoId;
    }

    public String getDealerName() {
        return dealerName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public String getVinNo() {
        return vinNo;
    }

    public void setVinNo(String vinNo) {
        this.vinNo = vinNo;
    }

    public long getAuthorizedTime() {
        return authorizedTime;
    }

    public void setAuthorizedTime(long authorizedTime) {
        this.authorizedTime = authorizedTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
