package com.quariria.jsbridge.bean.net.response;

import java.io.Serializable;

/**
 * One key that can be bound to a vehicle: its code, name and picture, radio frequency and the
 * anti-theft / sub-machine versions and types. selected is kept on the phone only (list choice).
 */
public class QueryVehicleKeyInfoRes implements Serializable {
    private String vehicleKeyCode;
    private String vehicleKeyName;
    private String vehicleKeyPic;
    private String frequency;
    private String guardAgainstTheftVersion;
    private String subMachineVersion;
    private String guardAgainstTheftType;
    private String subMachineType;
    private transient boolean selected;
    /** PKE chip brand: 0 NXP, 1 TI. */
    private Integer pkeBrType;

    public String getVehicleKeyCode() {
        return vehicleKeyCode;
    }

    public String getVehicleKeyName() {
        return vehicleKeyName;
    }

    public String getVehicleKeyPic() {
        return vehicleKeyPic;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getGuardAgainstTheftVersion() {
        return guardAgainstTheftVersion;
    }

    public String getSubMachineVersion() {
        return subMachineVersion;
    }

    public String getGuardAgainstTheftType() {
        return guardAgainstTheftType;
    }

    public String getSubMachineType() {
        return subMachineType;
    }

    public Integer getPkeBrType() {
        return pkeBrType;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
