/*
 * Serializable holder for a vehicle's status reply: an integer status, contract validity, key
 * usability, activation, the ECU id, a shared key and a real-user check result. Each field has
 * only a plain getter and setter, and none of them depends on another.
 */
package com.quariria.dk.http.response.vehicles;

import com.quariria.dk.http.response.ShareLuk;

import java.io.Serializable;

public class VehicleStatusBean implements Serializable {
    /**
     * Stays 0 until set; nothing here gives meaning to any particular status value.
     */
    private int status;

    // 服务合同是否有效
    // true-有效，false-无效
    private boolean contractValid;

    // 是否可以使用
    // true-是，false-否
    private boolean keyUsable;

    // 真实用户有效性校验
    private RealUserVerify realUserVerify;

    /**
     * Null until set, like the other object fields; the setters keep the given reference and do
     * not copy it.
     */
    private String ecuId;

    /**
     * Held by reference, so changes made to the ShareLuk after setLuk show through getLuk.
     */
    private ShareLuk luk;

    private boolean activated;


    public RealUserVerify getRealUserVerify() {
        return realUserVerify;
    }

    public void setRealUserVerify(RealUserVerify realUserVerify) {
        this.realUserVerify = realUserVerify;
    }

    public String getEcuId() {
        return ecuId;
    }

    public void setEcuId(String ecuId) {
        this.ecuId = ecuId;
    }

    public ShareLuk getLuk() {
        return luk;
    }

    public void setLuk(ShareLuk luk) {
        this.luk = luk;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isContractValid() {
        return contractValid;
    }

    public void setContractValid(boolean contractValid) {
        this.contractValid = contractValid;
    }

    public boolean isKeyUsable() {
        return keyUsable;
    }

    public void setKeyUsable(boolean keyUsable) {
        this.keyUsable = keyUsable;
    }

    public boolean isActivated() {
        return activated;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }
}
