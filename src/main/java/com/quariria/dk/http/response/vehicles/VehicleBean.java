/*
 * Holds one vehicle's key data through plain accessors and adds two behaviours. getType maps
 * roleType onto the row types inherited from VehicleItem, so the same list can mix vehicles with
 * group headers. buildDefCmdList builds a fallback command list from vmiNo. luk, location and
 * cmdList are nested objects that stay null until set, and Java serialization writes them along
 * with the bean whenever they are non-null.
 */
package com.quariria.dk.http.response.vehicles;

import com.quariria.dk.activity.vehicles.QuaririaPluginVehicleLocation;
import com.quariria.dk.http.response.LukBean;
import com.quariria.dk.http.response.RoleType;
import com.quariria.dk.http.response.VehicleType;

import java.io.Serializable;
import java.util.List;

/**
 * A vehicle the user holds a digital key for, as the server lists it and as it is stored locally.
 */
public class VehicleBean extends VehicleItem implements Serializable {
    private String vinNo;
    private String vmsNo;
    private String ecuId;
    private String plateNo;
    /**
     * vmiNo feeds VehicleType in buildDefCmdList, so a changed value changes which trunk and door
     * commands are offered.
     */
    private String vmiNo;
    private String vehiclePic;
    /**
     * vehicleType is text held as received; the door-based command choice in buildDefCmdList reads
     * vmiNo, not this field.
     */
    private String vehicleType;
    private String ownerId;
    private String issueId;
    private String roleId;
    private String ownerDeviceId;
    private String nickName;
    private String lastUsedTime;
    private String lastUseAddress;
    /**
     * vehicleStatus holds a DkVehicleStatus code as a raw int; an unset bean reads 0, which is the
     * UNDOWNLOAD code.
     */
    private int vehicleStatus;
    private int keyStatus;
    private int source;
    private int serviceStatus;
    /**
     * remainNum and total are stored independently; nothing here checks remainNum against total or
     * against zero.
     */
    private int remainNum;
    private int total;
    private int lendStatus;
    /**
     * roleType drives getType; its default 0 falls through to TYPE_FRIEND unless 0 equals one of
     * the RoleType codes tested there.
     */
    private int roleType;
    private boolean visible;
    private boolean activated;
    private boolean contractValid;
    private boolean keyUsable;
    private boolean syncStatus;
    /**
     * contractExpireTime is a raw long beside the contractValid flag; nothing here derives either
     * one from the other.
     */
    private long contractExpireTime;
    private LukBean luk;
    private QuaririaPluginVehicleLocation location;
    /**
     * cmdList is null until set; buildDefCmdList supplies the fallback list, but nothing here uses
     * it automatically when cmdList is null or empty.
     */
    private List<String> cmdList;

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

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getIssueId() {
        return issueId;
    }

    public void setIssueId(String issueId) {
        this.issueId = issueId;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getOwnerDeviceId() {
        return ownerDeviceId;
    }

    public void setOwnerDeviceId(String ownerDeviceId) {
        this.ownerDeviceId = ownerDeviceId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getLastUsedTime() {
        return lastUsedTime;
    }

    public void setLastUsedTime(String lastUsedTime) {
        this.lastUsedTime = lastUsedTime;
    }

    public String getLastUseAddress() {
        return lastUseAddress;
    }

    public void setLastUseAddress(String lastUseAddress) {
        this.lastUseAddress = lastUseAddress;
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

    public int getRemainNum() {
        return remainNum;
    }

    public void setRemainNum(int remainNum) {
        this.remainNum = remainNum;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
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

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isActivated() {
        return activated;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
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

    public boolean isSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(boolean syncStatus) {
        this.syncStatus = syncStatus;
    }

    public long getContractExpireTime() {
        return contractExpireTime;
    }

    public void setContractExpireTime(long contractExpireTime) {
        this.contractExpireTime = contractExpireTime;
    }

    public LukBean getLuk() {
        return luk;
    }

    public void setLuk(LukBean luk) {
        this.luk = luk;
    }

    public QuaririaPluginVehicleLocation getLocation() {
        return location;
    }

    public void setLocation(QuaririaPluginVehicleLocation location) {
        this.location = location;
    }

    public List<String> getCmdList() {
        return cmdList;
    }

    public void setCmdList(List<String> cmdList) {
        this.cmdList = cmdList;
    }

    /**
     * The list row type follows the role: owner, family, friend, or a friend's key that no longer
     * works.
     */
    @Override
    public int getType() {
        // The checks run owner, family and invalid in turn and return on the first match; any
        // other code, including one RoleType does not define, becomes TYPE_FRIEND.
        if (roleType == RoleType.OWNER.getType()) {
            return TYPE_OWNER;
        }
        if (roleType == RoleType.FAMILY.getType()) {
            return TYPE_FAMILY;
        }
        if (roleType == RoleType.INVALID.getType()) {
            return TYPE_FRIEND_INVALID;
        }
        return TYPE_FRIEND;
    }

    /**
     * The commands a vehicle offers when the server named none, as the codes the host app
     * receives (100 + key SDK command): lock 101, unlock 102, the trunk 104 or, on back-door
     * models, 108, and on sliding-door models the right 106 and left 107 doors.
     */
    public List<String> buildDefCmdList() {
        // A new list is built on each call, so the caller may change it without touching cmdList
        // or an earlier result.
        List<String> list = new java.util.ArrayList<>();
        list.add("101");
        list.add("102");
        // Exactly one trunk code goes in at index 2: a back-door model gets 101, 102, 108 so far,
        // and any other model gets 101, 102, 104.
        list.add(VehicleType.isBackDoorVehicle(vmiNo) ? "108" : "104");
        // The sliding check is independent of the back-door check, so a model matching both gets
        // five entries, 101, 102, 108, 106, 107, and a model matching neither gets three.
        if (VehicleType.isSlidVehicle(vmiNo)) {
            list.add("106");
            list.add("107");
        }
        // The order is fixed: lock, unlock, trunk, then the right and left sliding doors when
        // present.
        return list;
    }
}
