/*
 * Serializable holder of one share-record row, with plain accessors and no logic. It carries the
 * same vehicle, key status and ShareLuk fields as ShareInfoBean, but names the friend through
 * userId and userName and has no ownerId.
 */
package com.quariria.dk.http.response.share;

import com.quariria.dk.http.response.ShareLuk;
import java.io.Serializable;

/**
 * One row of the share records: a key the owner lent, to whom, for which vehicle, and its status (SharedKeyStatus).
 */
public class SharedBean implements Serializable {
    /**
     * roleId is text held exactly as received; no method derives or checks it.
     */
    private String roleId;
    private String userId;
    private String userName;
    private String phoneNo;
    private String avatar;
    private String vehiclePic;
    private String plateNo;
    private String vinNo;
    /**
     * vmsNo and vmiNo are kept as separate texts beside vinNo; nothing here fills one from
     * another.
     */
    private String vmsNo;
    private String vmiNo;
    /**
     * keyStatus is a raw int; an unset row reads 0, and nothing here checks it against the
     * SharedKeyStatus codes.
     */
    private int keyStatus;
    /**
     * The window and permissions come through luk, which stays null until set, so reading them
     * needs a null check on luk first.
     */
    private ShareLuk luk;

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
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

    public String getVehiclePic() {
        return vehiclePic;
    }

    public void setVehiclePic(String vehiclePic) {
        this.vehiclePic = vehiclePic;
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
