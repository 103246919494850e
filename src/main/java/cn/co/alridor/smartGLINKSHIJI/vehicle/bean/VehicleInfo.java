/*
 * Maps a VehicleInfo XML element holding two acquisition time strings, the remote HVAC block and
 * the charge block. The time getters return an empty string when a value is absent.
 * getRemoteHvacInfo and getChargeInfo return null when their elements were missing.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.bean;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 车辆信息
 */
@Root(name = "VehicleInfo", strict = false)
public class VehicleInfo {
    /**
     * 获取车辆信息时间
     */
    @Element(name = "AcquisitionDatetime", required = false)
    private String acquisitionDatetime;
    /**
     * 远程空调信息
     */
    @Element(name = "RemoteHvacInfo", required = false)
    private RemoteHvacInfo remoteHvacInfo;
    /**
     * 充电信息
     */
    @Element(name = "ChargeInfo", required = false)
    private ChargeInfo chargeInfo;

    /**
     * 车辆详细信息获取时间
     */
    @Element(name = "V_AcquisitionDatetime", required = false)
    private String vAcquisitionDatetime;

    public String getAcquisitionDatetime() {
        return acquisitionDatetime == null ? "" : acquisitionDatetime;
    }

    public void setAcquisitionDatetime(String acquisitionDatetime) {
        this.acquisitionDatetime = acquisitionDatetime;
    }

    public RemoteHvacInfo getRemoteHvacInfo() {
        return remoteHvacInfo;
    }

    public void setRemoteHvacInfo(RemoteHvacInfo remoteHvacInfo) {
        this.remoteHvacInfo = remoteHvacInfo;
    }

    public ChargeInfo getChargeInfo() {
        return chargeInfo;
    }

    public void setChargeInfo(ChargeInfo chargeInfo) {
        this.chargeInfo = chargeInfo;
    }

    /**
     * The lower-case v after get follows the field name vAcquisitionDatetime. This time is mapped
     * from V_AcquisitionDatetime and is separate from AcquisitionDatetime, so read the one that
     * matches the data being used.
     */
    public String getvAcquisitionDatetime() {
        return vAcquisitionDatetime == null ? "" : vAcquisitionDatetime;
    }

    public void setvAcquisitionDatetime(String vAcquisitionDatetime) {
        this.vAcquisitionDatetime = vAcquisitionDatetime;
    }
}
