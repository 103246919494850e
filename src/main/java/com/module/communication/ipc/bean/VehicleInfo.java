/*
 * Serializable bean of ten String fields describing one vehicle, each exposed through a plain
 * getter and setter with no checks or conversion. Being Serializable, it can travel through
 * SerializableProcessor in a Bundle.
 */
package com.module.communication.ipc.bean;

import java.io.Serializable;

public class VehicleInfo implements Serializable {
    /**
     * Every field starts as null, and a setter stores whatever it is given, including null or an
     * empty string.
     */
    private String vmsNo;
    private String vinNo;
    private String plateNo;
    /**
     * Kept as free text rather than a fixed set, so any string is accepted and the meaning of each
     * value lies with the code that sets it.
     */
    private String keyStatus;
    private String vehicleType;
    private String vehicleRoleType;
    //车颜色描述
    private String vehicleColorDesc;
    //车型后缀
    private String modelSfx;
    //车图链接
    private String vehicleImageUrl;

    public String getVmsNo() {
        return vmsNo;
    }

    public void setVmsNo(String vmsNo) {
        this.vmsNo = vmsNo;
    }

    public String getVinNo() {
        return vinNo;
    }

    public void setVinNo(String vinNo) {
        this.vinNo = vinNo;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public String getKeyStatus() {
        return keyStatus;
    }

    public void setKeyStatus(String keyStatus) {
        this.keyStatus = keyStatus;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getVehicleRoleType() {
        return vehicleRoleType;
    }

    public void setVehicleRoleType(String vehicleRoleType) {
        this.vehicleRoleType = vehicleRoleType;
    }

    public String getVehicleColorDesc() {
        return vehicleColorDesc;
    }

    public void setVehicleColorDesc(String vehicleColorDesc) {
        this.vehicleColorDesc = vehicleColorDesc;
    }

    public String getModelSfx() {
        return modelSfx;
    }

    public void setModelSfx(String modelSfx) {
        this.modelSfx = modelSfx;
    }

    public String getVehicleImageUrl() {
        return vehicleImageUrl;
    }

    public void setVehicleImageUrl(String vehicleImageUrl) {
        this.vehicleImageUrl = vehicleImageUrl;
    }

    @Override
    public String toString() {
        // keyStatus, vehicleType and vehicleRoleType are printed without quotes while the other
        // fields are quoted. A null keyStatus therefore shows as keyStatus=null, but a null vmsNo
        // shows as vmsNo='null'.
        return "VehicleInfo{" +
                "vmsNo='" + vmsNo + '\'' +
                ", vinNo='" + vinNo + '\'' +
                ", plateNo='" + plateNo + '\'' +
                ", keyStatus=" + keyStatus +
                ", vehicleType=" + vehicleType +
                ", vehicleRoleType=" + vehicleRoleType +
                ", vehicleColorDesc='" + vehicleColorDesc + '\'' +
                ", modelSfx='" + modelSfx + '\'' +
                ", vehicleImageUrl='" + vehicleImageUrl + '\'' +
                '}';
    }
}
