/*
 * Keeps the state a vehicle's BLE module reports: identity strings, versions, cipher suite code,
 * RTC calibration status, random and timestamp bytes, bond state and command protocol version.
 * Callers fill it through the setters and read it back through getters and the derived checks
 * needCalibrateRTC, needCalibrateRTCOptional, isDeviceBond and isCompatCommand. Those checks
 * compare against fixed values, so the defaults count: a new object reports bonded and compat
 * mode, and needs no RTC calibration. Every setter stores its argument as given, so byte arrays
 * are shared with the caller rather than copied. The BLE device itself comes from
 * PeripheralDevice.
 */
package com.quariria.nokeeu.key.xplan.vehicle;

public class VehicleDevice extends PeripheralDevice {

    // 正常
    public static final int RTC_NORMAL = 0;
    // 标定
    public static final int RTC_NEED_CALIBRATE = 1;
    // 可选标定
    public static final int RTC_NEED_CALIBRATE_OPTIONAL = 2;


    // 存放随机数
    private byte[] rtcRandom = new byte[0];
    // 蓝牙模块中获取当前时间戳
    private byte[] vehicleTimestamp = new byte[0];
    // BLE SN
    private String sn;
    // 车辆 vin
    private String vin;
    // 密码套编码
    private int cipherSuiteCode;
    // 硬件版本
    private String hardwareVersion;
    // 蓝牙模块固件版本
    private String bleFirmwareVersion;
    // 蓝牙模块固件BuildNO
    private String bleFirmwareBuildNO;
    // 主机厂固件版本
    private String mainframeVersion;
    // 是否需要标定
    private int rtcStatus;
    // 是否需要绑定
    private byte bondState = 0x11;
    // 兼容模式
    private byte commandProtocolVersion = 0x00;

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setCipherSuiteCode(int cipherSuiteCode) {
        this.cipherSuiteCode = cipherSuiteCode;
    }

    public void setHardwareVersion(String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    public void setBleFirmwareVersion(String bleFirmwareVersion) {
        this.bleFirmwareVersion = bleFirmwareVersion;
    }

    public void setRtcStatus(int rtcStatus) {
        this.rtcStatus = rtcStatus;
    }

    public void setRtcRandom(byte[] rtcRandom) {
        this.rtcRandom = rtcRandom;
    }

    public String getMainframeVersion() {
        return mainframeVersion;
    }

    public void setMainframeVersion(String mainframeVersion) {
        this.mainframeVersion = mainframeVersion;
    }

    public void setBondState(byte bondState) {
        this.bondState = bondState;
    }

    public void setCommandProtocolVersion(byte commandProtocolVersion) {
        this.commandProtocolVersion = commandProtocolVersion;
    }

    /**
     * @param vin 设备的vin
     */
    public void setVin(String vin) {
        this.vin = vin;
    }


    /**
     * @param bleFirmwareBuildNO 设备的BuildNO
     */
    public void setBleFirmwareBuildNO(String bleFirmwareBuildNO) {
        this.bleFirmwareBuildNO = bleFirmwareBuildNO;
    }

    public String getVin() {
        return vin;
    }

    public String getBleFirmwareBuildNO() {
        return bleFirmwareBuildNO;
    }

    /**
     * True only for status 1; status 0, status 2 or any other int makes this false.
     */
    public boolean needCalibrateRTC() {
        return rtcStatus == RTC_NEED_CALIBRATE;
    }

    /**
     * True only for status 2, so at most one of the two calibration checks can be true.
     */
    public boolean needCalibrateRTCOptional() {
        return rtcStatus == RTC_NEED_CALIBRATE_OPTIONAL;
    }

    public byte[] getRtcRandom() {
        // A null set through setRtcRandom is turned into a fresh empty array here, so callers
        // never see null; otherwise the stored array itself is returned.
        return rtcRandom == null ? new byte[0] : rtcRandom;
    }

    public byte[] getVehicleTimestamp() {
        // Unlike getRtcRandom there is no null guard, so a null passed to setVehicleTimestamp
        // comes back as null.
        return vehicleTimestamp;
    }

    /**
     * @param vehicleTimestamp 主机系统时间戳
     */
    public void setVehicleTimestamp(byte[] vehicleTimestamp) {
        this.vehicleTimestamp = vehicleTimestamp;
    }

    public String getSn() {
        return sn;
    }

    public int getCipherSuiteCode() {
        return cipherSuiteCode;
    }

    public String getHardwareVersion() {
        return hardwareVersion;
    }

    public String getBleFirmwareVersion() {
        return bleFirmwareVersion;
    }

    public int getRtcStatus() {
        return rtcStatus;
    }

    public boolean isDeviceBond() {
        // bondState starts at 0x11, so this is true until setBondState stores any other byte.
        return bondState == 0x11;
    }

    /**
     * @return 是否是兼容模式
     */
    public boolean isCompatCommand() {
        // 0x00 兼容模式
        return commandProtocolVersion == 0x00;
    }

    @Override
    public String toString() {
        // rtcStatus, rtcRandom, vehicleTimestamp and the BLE device are left out; the byte fields
        // print as signed decimals, so the default bondState shows as 17.
        return "VehicleDevice{" +
                "sn='" + sn + '\'' +
                ", vin='" + vin + '\'' +
                ", cipherSuiteCode=" + cipherSuiteCode +
                ", hardwareVersion='" + hardwareVersion + '\'' +
                ", bleFirmwareVersion='" + bleFirmwareVersion + '\'' +
                ", bleFirmwareBuildNO='" + bleFirmwareBuildNO + '\'' +
                ", mainframeVersion='" + mainframeVersion + '\'' +
                ", bondState=" + bondState +
                ", commandProtocolVersion=" + commandProtocolVersion +
                '}';
    }
}
