/*
 * Flat database form of a VehicleBean, keyed by VIN. toVehicleData copies the bean's fields into
 * it and flattens nested values: the time window and permissions from the bean's luk object and
 * the coordinates from its location. Booleans become 0/1 ints, and the permissions are stored as a
 * JSON string made with Gson. All other members are plain accessors.
 */
package com.quariria.dk.db.bean;

import com.google.gson.Gson;
import com.quariria.dk.database.annotation.PrimaryKey;
import com.quariria.dk.http.response.vehicles.VehicleBean;

/**
 * Marked deprecated; DKDBManager stores VehicleDataInfo rather than this type.
 */
@Deprecated
public class VehicleData {
    /**
     * Primary key used by the database layer to find and replace a row.
     */
    @PrimaryKey
    private String vinNo;
    private String issueId;
    private String vmiNo;
    private String vmsNo;
    private String plateNo;
    private String nickName;
    private String vehiclePic;
    private String ownerId;
    private String lastUsedTime;
    private String lastUseAddress;
    private double longitude;
    private double latitude;
    /**
     * Holds 1 when the bean was visible and 0 otherwise, not a boolean.
     */
    private int visible;
    private int vehicleStatus;
    private int keyStatus;
    private int source;
    private int serviceStatus;
    private int lendStatus;
    private int roleType;

    private String ecuId;

    private String ownerDeviceId;

    /**
     * startTime, expireTime and permissionJson are filled from the bean's luk object, not from the
     * bean itself.
     */
    public String startTime;
    public String expireTime;
    public String permissionJson;
    private String roleId;
    private int total;
    /**
     * Requires a non-null bean whose getLuk() and getLocation() are non-null; otherwise the nested
     * calls throw NullPointerException.
     */
    public static VehicleData toVehicleData(VehicleBean vehicle) {
        VehicleData vehicleData = new VehicleData();
        vehicleData.setEcuId(vehicle.getEcuId());
        // Maps the boolean to an int: true gives 1, false gives 0.
        vehicleData.setVisible(vehicle.isVisible() ? 1 : 0);
        vehicleData.setVehicleStatus(vehicle.getVehicleStatus());
        vehicleData.setExpireTime(vehicle.getLuk().getExpireTime());
        vehicleData.setKeyStatus(vehicle.getKeyStatus());
        vehicleData.setLastUseAddress(vehicle.getLastUseAddress());
        vehicleData.setLastUsedTime(vehicle.getLastUsedTime());
        // Copies the coordinates out of the nested location object into the two double fields.
        vehicleData.setLatitude(vehicle.getLocation().getLatitude());
        vehicleData.setLongitude(vehicle.getLocation().getLongitude());
        vehicleData.setLendStatus(vehicle.getLendStatus());
        vehicleData.setNickName(vehicle.getNickName());
        vehicleData.setOwnerId(vehicle.getOwnerId());
        vehicleData.setPlateNo(vehicle.getPlateNo());
        vehicleData.setRoleType(vehicle.getRoleType());
        vehicleData.setServiceStatus(vehicle.getServiceStatus());
        vehicleData.setSource(vehicle.getSource());
        vehicleData.setStartTime(vehicle.getLuk().getStartTime());
        vehicleData.setVehiclePic(vehicle.getVehiclePic());
        vehicleData.setVehicleStatus(vehicle.getVehicleStatus());
        vehicleData.setVinNo(vehicle.getVinNo());
        vehicleData.setVmiNo(vehicle.getVmiNo());
        vehicleData.setRemainNum(vehicle.getRemainNum());
        vehicleData.setIssueId(vehicle.getIssueId());
        vehicleData.setVmsNo(vehicle.getVmsNo());
        vehicleData.setOwnerDeviceId(vehicle.getOwnerDeviceId());
        // Permissions are stored as a JSON string; Gson writes a null list as the text "null".
        vehicleData.setPermissionJson(new Gson().toJson(vehicle.getLuk().getPermissions()));
        vehicleData.setRemainNum(vehicle.getRemainNum());
        // total and roleId are copied as they are.
        vehicleData.setTotal(vehicle.getTotal());
        vehicleData.setRoleId(vehicle.getRoleId());
        return vehicleData;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getPermissionJson() {
        return permissionJson;
    }

    public void setPermissionJson(String permissionJson) {
        this.permissionJson = permissionJson;
    }

    public String getOwnerDeviceId() {
        return ownerDeviceId;
    }

    public void setOwnerDeviceId(String ownerDeviceId) {
        this.ownerDeviceId = ownerDeviceId;
    }

    /**
     * An ordinary persisted field, filled from the bean's getRemainNum.
     */
    private int remainNum;

    public int getRemainNum() {
        return remainNum;
    }

    public void setRemainNum(int remainNum) {
        this.remainNum = remainNum;
    }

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

    public String getIssueId() {
        return issueId;
    }

    public void setIssueId(String issueId) {
        this.issueId = issueId;
    }

    public String getEcuId() {
        return ecuId;
    }

    public void setEcuId(String ecuId) {
        this.ecuId = ecuId;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public String getVmiNo() {
        return vmiNo;
    }

    public void setVmiNo(String vmiNo) {
        this.vmiNo = vmiNo;
    }

    public String getVehiclePic() {
        return vehiclePic;
    }

    public void setVehiclePic(String vehiclePic) {
        this.vehiclePic = vehiclePic;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getLastUsedTime() {
        return lastUsedTime;
    }

    public void setLastUsedTime(String lastUsedTime) {
        this.lastUsedTime = lastUsedTime;
    }

    /**
     * Coordinates are plain doubles, so a missing value reads as 0.0.
     */
    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    /**
     * Returns the stored 0/1 flag; callers compare it to 1 rather than reading it as a boolean.
     */
    public int getVisible() {
        return visible;
    }

    public void setVisible(int visible) {
        this.visible = visible;
    }

    public int getVehicleStatus() {
        return vehicleStatus;
    }

    public void setVehicleStatus(int vehicleStatus) {
        this.vehicleStatus = vehicleStatus;
    }

    public int getKeyStatus() {
        return keyStatus;
    }

    public void setKeyStatus(int keyStatus) {
        this.keyStatus = keyStatus;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(int serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public int getLendStatus() {
        return lendStatus;
    }

    public void setLendStatus(int lendStatus) {
        this.lendStatus = lendStatus;
    }

    /**
     * Holds the bean's roleType as an int, copied without conversion.
     */
    public int getRoleType() {
        return roleType;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    public String getLastUseAddress() {
        return lastUseAddress;
    }

    public void setLastUseAddress(String lastUseAddress) {
        this.lastUseAddress = lastUseAddress;
    }
}
