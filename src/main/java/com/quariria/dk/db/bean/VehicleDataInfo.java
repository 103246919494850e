/*
 * Holds one vehicle as flat, storable fields and converts between that form and the nested
 * VehicleBean response. toVehicleData takes the start time, expiry time and permissions out of the
 * bean's LukBean and the coordinates out of its location. It writes the permission and command
 * lists as Gson JSON text and the booleans as 1 or 0 ints. toVehicleBean reverses each step,
 * building a fresh LukBean and location and decoding the JSON. The two converters share no state
 * and copy field by field, so a new field survives the round trip only when both methods copy it.
 */
package com.quariria.dk.db.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quariria.dk.activity.vehicles.QuaririaPluginVehicleLocation;
import com.quariria.dk.database.annotation.PrimaryKey;
import com.quariria.dk.http.response.LukBean;
import com.quariria.dk.http.response.vehicles.VehicleBean;
import com.quariria.dk.util.QuaririaPluginTextUtils;

import java.util.List;

public class VehicleDataInfo {

    /**
     * Annotated with PrimaryKey from the app's database package; both converters copy it
     * unchanged.
     */
    @PrimaryKey
    private String vinNo; // vin
    private String vmsNo;
    private String ecuId; //车机id
    private String plateNo; // plate no
    private String vmiNo;
    private String vehiclePic; // vehicle image
    private String ownerId; // owner id
    private String issueId; //issue id
    private String roleId; // role id
    private String ownerDeviceId; // owner device id
    private String nickName; // the vehicle nick name
    /**
     * Not a field of VehicleBean itself: both converters route it, together with expireTime,
     * through the bean's LukBean.
     */
    public String startTime; //该车的开始日期;
    public String expireTime; // the expire time of the vehicle;
    /**
     * Gson JSON of the LukBean permissions. Gson writes a null list as the text null, and decoding
     * that text gives null again, so an absent list stays absent after the round trip.
     */
    private String permissionJson;
    /**
     * Gson JSON array of the bean's command list, which toVehicleBean decodes with a List<String>
     * type token.
     */
    private String cmdListJson; // cmd list as json
    private String lastUsedTime; // last used time
    /**
     * Together with latitude, taken from the bean's location object and placed in a new
     * QuaririaPluginVehicleLocation on the way back; as primitives they read 0.0 until set.
     */
    private double longitude;
    private double latitude;
    private int vehicleStatus; // vehicle status
    private int keyStatus;
    private int source;
    /**
     * Holds 1 or 0 after toVehicleData, which converts the bean's boolean.
     */
    private int visible; // vehicle visible or not
    private int serviceStatus; // vehicle service status
    private int remainNum;
    private int total;
    private int lendStatus;
    private int roleType;
    private String lastUseAddress; // last used location description
    /**
     * Kept as a long, unlike the String start and expiry times, and copied unchanged in both
     * directions.
     */
    private long contractExpireTime;
    /**
     * These four flags store 1 for true and 0 for false through their boolean setters. Their
     * getters report true only for exactly 1, so a stored 2 reads false here, unlike visible.
     */
    private int isContractValid;
    private int isKeyUsable;
    private int isActivated;
    private int isSyncStatus;

    /**
     * Copies the bean's fields one by one into a new instance. The bean's LukBean and location are
     * dereferenced without checks, so both must be non-null or a NullPointerException ends the
     * conversion.
     */
    public static VehicleDataInfo toVehicleData(VehicleBean vehicleBean) {
        VehicleDataInfo vehicleDataInfo = new VehicleDataInfo();
        vehicleDataInfo.setEcuId(vehicleBean.getEcuId());
        vehicleDataInfo.setVisible(vehicleBean.isVisible() ? 1 : 0);
        vehicleDataInfo.setVehicleStatus(vehicleBean.getVehicleStatus());
        vehicleDataInfo.setExpireTime(vehicleBean.getLuk().getExpireTime());
        vehicleDataInfo.setKeyStatus(vehicleBean.getKeyStatus());
        vehicleDataInfo.setLastUseAddress(vehicleBean.getLastUseAddress());
        vehicleDataInfo.setLastUsedTime(vehicleBean.getLastUsedTime());
        // Only the two coordinates are kept; the location object itself is not stored.
        vehicleDataInfo.setLatitude(vehicleBean.getLocation().getLatitude());
        vehicleDataInfo.setLongitude(vehicleBean.getLocation().getLongitude());
        vehicleDataInfo.setLendStatus(vehicleBean.getLendStatus());
        vehicleDataInfo.setNickName(vehicleBean.getNickName());
        vehicleDataInfo.setOwnerId(vehicleBean.getOwnerId());
        vehicleDataInfo.setPlateNo(vehicleBean.getPlateNo());
        vehicleDataInfo.setRoleType(vehicleBean.getRoleType());
        vehicleDataInfo.setServiceStatus(vehicleBean.getServiceStatus());
        vehicleDataInfo.setSource(vehicleBean.getSource());
        vehicleDataInfo.setStartTime(vehicleBean.getLuk().getStartTime());
        vehicleDataInfo.setVehiclePic(vehicleBean.getVehiclePic());
        vehicleDataInfo.setVehicleStatus(vehicleBean.getVehicleStatus());
        vehicleDataInfo.setVinNo(vehicleBean.getVinNo());
        vehicleDataInfo.setVmiNo(vehicleBean.getVmiNo());
        vehicleDataInfo.setRemainNum(vehicleBean.getRemainNum());
        vehicleDataInfo.setIssueId(vehicleBean.getIssueId());
        vehicleDataInfo.setVmsNo(vehicleBean.getVmsNo());
        vehicleDataInfo.setOwnerDeviceId(vehicleBean.getOwnerDeviceId());
        // A new Gson is made per call, so the method keeps no shared state; a List is written as a
        // JSON array of its values.
        vehicleDataInfo.setPermissionJson(new Gson().toJson(vehicleBean.getLuk().getPermissions()));
        vehicleDataInfo.setRemainNum(vehicleBean.getRemainNum());
        vehicleDataInfo.setTotal(vehicleBean.getTotal());
        vehicleDataInfo.setRoleId(vehicleBean.getRoleId());
        vehicleDataInfo.setContractExpireTime(vehicleBean.getContractExpireTime());
        // A null command list is stored as the empty string rather than Gson's text null;
        // toVehicleBean reads both back as null.
        if (vehicleBean.getCmdList() != null) {
            vehicleDataInfo.setCmdListJson(new Gson().toJson(vehicleBean.getCmdList()));
        } else {
            vehicleDataInfo.setCmdListJson("");
        }
        // The boolean setters store these as 1 or 0, so the flag fields hold only those two values
        // when filled this way.
        vehicleDataInfo.setActivated(vehicleBean.isActivated());
        vehicleDataInfo.setContractValid(vehicleBean.isContractValid());
        vehicleDataInfo.setKeyUsable(vehicleBean.isKeyUsable());
        vehicleDataInfo.setSyncStatus(vehicleBean.isSyncStatus());
        return vehicleDataInfo;
    }

    /**
     * Reverses toVehicleData into a new VehicleBean. A fresh LukBean and location are always built
     * and set here, even when the stored times or JSON are null, and unset coordinates are passed
     * on as 0.0.
     */
    public static VehicleBean toVehicleBean(VehicleDataInfo vehicleDataInfo) {
        VehicleBean vehicleBean = new VehicleBean();
        // When QuaririaPluginTextUtils.isEmpty reports the stored id empty, an empty string is set
        // instead.
        vehicleBean.setEcuId(QuaririaPluginTextUtils.isEmpty(vehicleDataInfo.getEcuId()) ? "" : vehicleDataInfo.getEcuId());
        // Any nonzero stored value maps to true: 1 and 2 both give true, and only 0 gives false.
        vehicleBean.setVisible(vehicleDataInfo.getVisible() == 0 ? false : true);
        vehicleBean.setVehicleStatus(vehicleDataInfo.getVehicleStatus());
        LukBean lukBean = new LukBean();
        lukBean.setExpireTime(vehicleDataInfo.getExpireTime());
        lukBean.setStartTime(vehicleDataInfo.getStartTime());
        // Decodes with a List<String> type token and a raw cast; a null permissionJson or the JSON
        // text null yields a null permission list.
        lukBean.setPermissions((List) new Gson().fromJson(vehicleDataInfo.getPermissionJson(), new TypeToken<List<String>>() {
        }.getType()));
        vehicleBean.setLuk(lukBean);
        vehicleBean.setKeyStatus(vehicleDataInfo.getKeyStatus());
        vehicleBean.setLastUseAddress(vehicleDataInfo.getLastUseAddress());
        vehicleBean.setLastUsedTime(vehicleDataInfo.getLastUsedTime());
        // The coordinates are wrapped back into a new location object, mirroring the flattening in
        // toVehicleData.
        QuaririaPluginVehicleLocation vehicleLocation = new QuaririaPluginVehicleLocation();
        vehicleLocation.setLatitude(vehicleDataInfo.getLatitude());
        vehicleLocation.setLongitude(vehicleDataInfo.getLongitude());
        vehicleBean.setLocation(vehicleLocation);
        vehicleBean.setLendStatus(vehicleDataInfo.getLendStatus());
        vehicleBean.setNickName(vehicleDataInfo.getNickName());
        vehicleBean.setOwnerId(vehicleDataInfo.getOwnerId());
        vehicleBean.setOwnerDeviceId(vehicleDataInfo.getOwnerDeviceId());
        vehicleBean.setPlateNo(vehicleDataInfo.getPlateNo());
        vehicleBean.setRoleType(vehicleDataInfo.getRoleType());
        vehicleBean.setServiceStatus(vehicleDataInfo.getServiceStatus());
        vehicleBean.setSource(vehicleDataInfo.getSource());
        vehicleBean.setVehiclePic(vehicleDataInfo.getVehiclePic());
        vehicleBean.setVehicleStatus(vehicleDataInfo.getVehicleStatus());
        vehicleBean.setVinNo(vehicleDataInfo.getVinNo());
        vehicleBean.setVmiNo(vehicleDataInfo.getVmiNo());
        vehicleBean.setVmsNo(vehicleDataInfo.getVmsNo());
        vehicleBean.setRemainNum(vehicleDataInfo.getRemainNum());
        vehicleBean.setTotal(vehicleDataInfo.getTotal());
        vehicleBean.setIssueId(vehicleDataInfo.getIssueId());
        vehicleBean.setRoleId(vehicleDataInfo.getRoleId());
        vehicleBean.setContractExpireTime(vehicleDataInfo.getContractExpireTime());
        // A null or empty cmdListJson, as written for a missing list, decodes to null, so the bean
        // gets a null command list rather than an empty one.
        vehicleBean.setCmdList((List) new Gson().fromJson(vehicleDataInfo.getCmdListJson(), new TypeToken<List<String>>() {
        }.getType()));
        // The flags go through the is-getters, so any stored value other than 1 comes back false.
        vehicleBean.setActivated(vehicleDataInfo.isActivated());
        vehicleBean.setContractValid(vehicleDataInfo.isContractValid());
        vehicleBean.setKeyUsable(vehicleDataInfo.isKeyUsable());
        vehicleBean.setSyncStatus(vehicleDataInfo.isSyncStatus());
        return vehicleBean;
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

    public long getContractExpireTime() {
        return contractExpireTime;
    }

    public void setContractExpireTime(long contractExpireTime) {
        this.contractExpireTime = contractExpireTime;
    }

    public void setCmdListJson(String cmdListJson) {
        this.cmdListJson = cmdListJson;
    }

    public String getCmdListJson() {
        return cmdListJson;
    }

    /**
     * True only when the stored value is exactly 1; 0, 2 or -1 all give false.
     */
    public boolean isContractValid() {
        return isContractValid == 1;
    }

    /**
     * Stores 1 for true and 0 for false, the two values the getter tells apart.
     */
    public void setContractValid(boolean contractValid) {
        isContractValid = contractValid ? 1 : 0;
    }

    public boolean isKeyUsable() {
        return isKeyUsable == 1;
    }

    public void setKeyUsable(boolean keyUsable) {
        isKeyUsable = keyUsable ? 1 : 0;
    }

    public boolean isActivated() {
        return isActivated == 1;
    }

    public void setActivated(boolean activated) {
        isActivated = activated ? 1 : 0;
    }

    public boolean isSyncStatus() {
        return isSyncStatus == 1;
    }

    public void setSyncStatus(boolean syncStatus) {
        isSyncStatus = syncStatus ? 1 : 0;
    }

    @Override
    public String toString() {
        // The flag fields appear as their stored ints rather than booleans; the text is built by
        // plain string concatenation.
        return "VehicleDataInfo{" +
                "vinNo='" + vinNo + '\'' +
                ", vmsNo='" + vmsNo + '\'' +
                ", ecuId='" + ecuId + '\'' +
                ", plateNo='" + plateNo + '\'' +
                ", vmiNo='" + vmiNo + '\'' +
                ", vehiclePic='" + vehiclePic + '\'' +
                ", ownerId='" + ownerId + '\'' +
                ", issueId='" + issueId + '\'' +
                ", roleId='" + roleId + '\'' +
                ", ownerDeviceId='" + ownerDeviceId + '\'' +
                ", nickName='" + nickName + '\'' +
                ", startTime='" + startTime + '\'' +
                ", expireTime='" + expireTime + '\'' +
                ", permissionJson='" + permissionJson + '\'' +
                ", cmdListJson='" + cmdListJson + '\'' +
                ", lastUsedTime='" + lastUsedTime + '\'' +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", vehicleStatus=" + vehicleStatus +
                ", keyStatus=" + keyStatus +
                ", source=" + source +
                ", visible=" + visible +
                ", serviceStatus=" + serviceStatus +
                ", remainNum=" + remainNum +
                ", total=" + total +
                ", lendStatus=" + lendStatus +
                ", roleType=" + roleType +
                ", lastUseAddress='" + lastUseAddress + '\'' +
                ", contractExpireTime=" + contractExpireTime +
                ", isContractValid=" + isContractValid +
                ", isKeyUsable=" + isKeyUsable +
                ", isActivated=" + isActivated +
                '}';
    }
}
