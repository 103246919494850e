/*
 * Serializable database row for a vehicle list entry, keyed by VIN, that also supplies the label
 * shown for it in a picker. DKDBManager decides between update and insert by looking up vinNo.
 * pickDisplayName prefers the plate number and falls back to a masked VIN, with vmsNo on a line
 * above it when present.
 */
package com.quariria.dk.db.bean;

import com.quariria.dk.database.annotation.PrimaryKey;
import com.quariria.dk.util.QuaririaPluginTextUtils;
import com.quariria.dk.widget.datapicker.widget.PickString;

import java.io.Serializable;

public class DkAndSkbVehicleInfo implements Serializable, PickString {
    /**
     * Primary key; a second record with the same VIN updates this row instead of adding one.
     */
    @PrimaryKey
    private String vinNo;
    private String vmsNo;
    private String plateNo;
    private String vehicleType;
    private String keyStatus;
    private String vehicleStatus;
    private String vehicleRoleType;
    private String vehicleColorDesc;
    private String modelsfx;
    private String vehicleImageUrl;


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

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getKeyStatus() {
        return keyStatus;
    }

    public void setKeyStatus(String keyStatus) {
        this.keyStatus = keyStatus;
    }

    public String getVehicleStatus() {
        return vehicleStatus;
    }

    public void setVehicleStatus(String vehicleStatus) {
        this.vehicleStatus = vehicleStatus;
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

    public String getModelsfx() {
        return modelsfx;
    }

    public void setModelsfx(String modelsfx) {
        this.modelsfx = modelsfx;
    }

    public String getVehicleImageUrl() {
        return vehicleImageUrl;
    }

    public void setVehicleImageUrl(String vehicleImageUrl) {
        this.vehicleImageUrl = vehicleImageUrl;
    }

    /**
     * True only when vehicleType is exactly "1"; null or any other value gives false.
     */
    public boolean isSKB() {
        return "1".equals(vehicleType);
    }

    @Override
    public String pickDisplayName() {
        String displayName = getPlateNo();
        if (displayName != null && displayName.length() > 0) {
            displayName = displayName.trim();
            displayName = QuaririaPluginTextUtils.trim(displayName);
        }

        if (QuaririaPluginTextUtils.isEmpty(displayName)) {
            String vinNo = getVinNo();
            displayName = vinNo;
            // Mask the middle of a long VIN
            if (QuaririaPluginTextUtils.isNotEmpty(vinNo) && vinNo.length() > 8) {
                // Keeps the first 6 and last 4 characters, e.g. "ABCDEF1234567890" becomes
                // "ABCDEF*****7890"; a VIN of 8 characters or fewer is shown unmasked.
                displayName = vinNo.substring(0, 6) + "*****" + vinNo.substring(vinNo.length() - 4);
            }
            String vmsNo = getVmsNo();
            if (QuaririaPluginTextUtils.isNotEmpty(vmsNo)) {
                // The vmsNo goes on its own line above the VIN, e.g. "V1\r\nABCDEF*****7890"; it
                // is added only when there is no plate.
                displayName = vmsNo + "\r\n" + displayName;
            }
        }
        return displayName;
    }
}
