/*
 * Serializable holder of one lent key's fields, with plain getters and setters and no logic. The
 * key window and permissions sit in a nested ShareLuk, not in fields of their own, so they are
 * reached in two steps.
 */
package com.quariria.dk.http.response.share;

import com.quariria.dk.http.response.ShareLuk;
import java.io.Serializable;

/**
 * Details of one lent key (the key-info screen): the owner, the friend it was lent to, the vehicle, the key window and permissions.
 */
public class ShareInfoBean implements Serializable {
    private String roleId;
    /**
     * ownerId and limitedUserId are stored separately as received; nothing here checks that they
     * are set or that they differ.
     */
    private String ownerId;
    private String limitedUserId;
    private String nickName;
    private String phoneNo;
    private String avatar;
    private String vinNo;
    /**
     * vinNo, vmsNo and vmiNo are three separate texts kept as received; none is derived from
     * another here.
     */
    private String vmsNo;
    private String vmiNo;
    private String plateNo;
    private String vehiclePic;
    /**
     * keyStatus is a raw int that defaults to 0; no method here maps it to a status name or checks
     * its range.
     */
    private int keyStatus;
    /**
     * luk stays null until set, so reading the start time, expiry or permissions needs a null
     * check on luk first.
     */
    private ShareLuk luk;

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getLimitedUserId() {
        return limitedUserId;
    }

    public void setLimitedUserId(String limitedUserId) {
        this.limitedUserId = limitedUserId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getVinNo() {
        return vinNo;
    }

    public void setVinNo(String vinNo) {
        this.vinNo = vinNo;
    }

    public String getVmsNo() {
        return vmsNo;
    }

    public void setVmsNo(String vmsNo) {
        this.vmsNo = vmsNo;
    }

    public String getVmiNo() {
        return vmiNo;
    }

    public void setVmiNo(String vmiNo) {
        this.vmiNo = vmiNo;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public String getVehiclePic() {
        return vehiclePic;
    }

    public void setVehiclePic(String vehiclePic) {
        this.vehiclePic = vehiclePic;
    }

    public int getKeyStatus() {
        return keyStatus;
    }

    public void setKeyStatus(int keyStatus) {
        this.keyStatus = keyStatus;
    }

    public ShareLuk getLuk() {
        return luk;
    }

    public void setLuk(ShareLuk luk) {
        this.luk = luk;
    }
}
