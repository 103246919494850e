/*
 * Decodes the vehicle's reply to a feature-information exchange into typed fields. byte2proto lets
 * the base class process the frame first, then cuts out the payload from index + 2 and hands it to
 * parseResData. parseResData takes the first payload byte as the version and looks up every other
 * field by its one-byte tag in the remaining bytes. If an error-code item is present, no other
 * field is read. Fields that are absent or empty keep the defaults set in the constructor, and the
 * getters return whatever parsing left behind.
 */
package com.quariria.nokeeu.key.ble.bean.recv;

import com.quariria.nokeeu.key.business.command.annotation.CommandSpecEntry;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpec;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.tools.ByteTools;
import com.quariria.nokeeu.key.util.DLog;
import com.quariria.nokeeu.key.util.TextUtils;
import com.quariria.nokeeu.key.xplan.tool.LTVTool;

/**
 * Description :车机信息获取
 */
@CommandSpec(params = @CommandSpecEntry(-112))
public class BleFeatureExchangeResponse extends BleBaseResponse {
    
    private final static String TAG = "BleFeatureExchangeResponse";
    
    /**
     * Set from the first payload byte whether or not an error code follows; stays 0 if byte2proto
     * finds no payload.
     */
    private byte version;
    /**
     * Only assigned when a VIN item with at least one value byte exists, so it stays null
     * otherwise, including in the error-code case.
     */
    private String vin;
    private int cipherSuite;
    private byte[] hardwareVersion;
    private byte[] rtcResult;
    private byte[] vehicleTimestamp;
    private byte[] bleFirmwareVersion;
    private byte[] bleFirmwareBuildNO;
    private final byte[] bleDemarcateData;
    private final byte[] secureSuite;
    private byte[] mainframeVersion;
    private byte deviceBondState;
    private byte smartLockConfig;
    private byte locationReportConfig;
    private byte commandProtocolVersion;
    /**
     * Hex text of the error item's value bytes; an empty string means no error was reported and
     * the other tags were parsed.
     */
    private String errorCode;
    
    /**
     * 错误码
     */
    private final static byte ERROR_CODE = (byte) 0xE0;
    /**
     * 车辆标识码（VIN）
     */
    private final static byte VIN = (byte) 0xA5;
    /**
     * 密码套件
     */
    private final static byte CIPHER_SUITE = (byte) 0xA0;
    /**
     * 蓝牙硬件版本
     */
    private final static byte HARDWARE_VERSION = (byte) 0xA1;
    /**
     * RTC计时器信息
     */
    private final static byte RTC = (byte) 0xB2;
    
    /**
     * 车辆时间戳
     */
    private final static byte VEHICLE_TIMESTAMP = (byte) 0xB9;
    
    /**
     * 蓝牙固件版本
     */
    private final static byte BLE_FIRMWARE_VERSION = (byte) 0xA2;
    /**
     * 蓝牙固件编译号
     */
    private final static byte BLE_FIRMWARE_BUILD_NO = (byte) 0xB6;
    
    /**
     * mainframe 的固件版本
     */
    private final static byte MAINFRAME_VERSION = (byte) 0xB5;
    /**
     * Device bond state
     */
    private final static byte DEVICE_BOND_STATE = (byte) 0xB7;
    /**
     * 智能锁硬件配置
     */
    private final static byte SMART_LOCK_CONFIG = (byte) 0xD0;
    /**
     * 车机信息上报配置
     */
    private final static byte LOCATION_REPORT_CONFIG = (byte) 0xD1;
    
    /**
     * 车机当前支持的指令协议版本
     */
    private final static byte COMMAND_PROTOCOL_VERSION = (byte) 0xB8;
    
    /**
     * Gives every array field an empty array and every byte field a fixed default, so the getters
     * return no null arrays even when a tag is missing.
     */
    public BleFeatureExchangeResponse() {
        version = 0;
        cipherSuite = 0;
        hardwareVersion = new byte[0];
        rtcResult = new byte[0];
        vehicleTimestamp = new byte[0];
        bleFirmwareVersion = new byte[0];
        bleFirmwareBuildNO = new byte[0];
        bleDemarcateData = new byte[0];
        secureSuite = new byte[0];
        mainframeVersion = new byte[0];
        // Unlike the other byte fields, the bond state defaults to 0x11 rather than 0, and it
        // keeps that value when the reply has no bond-state item.
        deviceBondState = 0x11;
        smartLockConfig = 0x00;
        locationReportConfig = 0x00;
        commandProtocolVersion = 0x00;
        errorCode = "";
    }
    
    /**
     * Throws only if the base class does. A frame with no bytes after the header is logged and
     * leaves every field at its default instead of failing.
     */
    @Override
    public void byte2proto(byte[] protocol, int index, String vin) throws BleBizException {
        // The base class handles the header first. This class reads the payload from offset index +
        // 2.
        super.byte2proto(protocol, index, vin);
        int length = index + 2;
        // Example: index = 4 and a 20-byte protocol give a payload offset of 6 and 14 payload
        // bytes.
        int len = protocol.length - length;
        // The check requires at least one payload byte, which parseResData needs because it reads
        // data[0] unconditionally.
        if (len > 0) {
            byte[] resData = new byte[len];
            System.arraycopy(protocol, length, resData, 0, len);
            parseResData(resData);
        } else {
            DLog.e(TAG, "信息交换返回数据异常");
        }
    }
    
    /**
     * Requires data to hold at least one byte. Tags are looked up independently in the bytes after
     * the version, so the order of the lookups below does not affect the result.
     */
    private void parseResData(byte[] data) {
        this.version = data[0];
        //获取动态数据
        byte[] socketRawData = new byte[data.length - 1];
        System.arraycopy(data, 1, socketRawData, 0, socketRawData.length);
        // Collects each looked-up item as hex text for one debug line. It is written out only in
        // the no-error branch, so an error reply logs only the error code.
        StringBuffer sb = new StringBuffer();
        sb.append("start \n");
        
        //获取错误码信息
        byte[] errorCodeItem = LTVTool.readValue(socketRawData, ERROR_CODE);
        sb.append("errorCodeItem = " + ByteTools.hexBytes2String(errorCodeItem)).append("\n");
        // Each item returned by LTVTool.readValue is used from offset 2 onward, and the length > 2
        // test means an item with no bytes past that offset is ignored. Example: a 4-byte item
        // yields a 2-byte code whose hex text becomes errorCode.
        if (errorCodeItem != null && errorCodeItem.length > 2) {
            byte[] codeData = new byte[errorCodeItem.length - 2];
            System.arraycopy(errorCodeItem, 2, codeData, 0, codeData.length);
            this.errorCode = ByteTools.hexBytes2String(codeData);
        }
        // Any non-empty error code skips all field parsing, leaving the VIN, versions and configs
        // at their constructor defaults.
        if (TextUtils.isNotEmpty(errorCode)) {
            DLog.e(TAG, "get an error code = " + errorCode);
        } else {    // 无错误code信息，解析具体的返回值
            byte[] vinItem = LTVTool.readValue(socketRawData, VIN);
            sb.append("vinItem = " + ByteTools.hexBytes2String(vinItem)).append("\n");
            if (vinItem != null && vinItem.length > 2) {
                byte[] vinData = new byte[vinItem.length - 2];
                System.arraycopy(vinItem, 2, vinData, 0, vinData.length);
                // Builds the string with the platform default charset from all value bytes, so its
                // length follows the item length rather than a fixed VIN size.
                this.vin = new String(vinData);
            }
            
            byte[] cipherSuiteItem = LTVTool.readValue(socketRawData, CIPHER_SUITE);
            sb.append("cipherSuiteItem = " + ByteTools.hexBytes2String(cipherSuiteItem)).append("\n");
            if (cipherSuiteItem != null && cipherSuiteItem.length > 2) {
                // Only the first value byte is used. Longer cipher-suite values are truncated to
                // that byte.
                this.cipherSuite = ByteTools.byteToInt(cipherSuiteItem[2]);
            }
            
            byte[] rtcItem = LTVTool.readValue(socketRawData, RTC);
            sb.append("rtcItem = " + ByteTools.hexBytes2String(rtcItem)).append("\n");
            if (rtcItem != null && rtcItem.length > 2) {
                // Each variable-length field gets a fresh array of length item.length - 2, so a
                // 10-byte RTC item gives an 8-byte rtcResult.
                rtcResult = new byte[rtcItem.length - 2];
                System.arraycopy(rtcItem, 2, rtcResult, 0, rtcResult.length);
            }
            
            byte[] bleFirmwareVersionItem = LTVTool.readValue(socketRawData, BLE_FIRMWARE_VERSION);
            sb.append("bleFirmwareVersionItem = " + ByteTools.hexBytes2String(bleFirmwareVersionItem)).append("\n");
            if (bleFirmwareVersionItem != null && bleFirmwareVersionItem.length > 2) {
                this.bleFirmwareVersion = new byte[bleFirmwareVersionItem.length - 2];
                System.arraycopy(bleFirmwareVersionItem, 2, bleFirmwareVersion, 0, bleFirmwareVersion.length);
            }
            
            byte[] bleFirmwareBuildNOItem = LTVTool.readValue(socketRawData, BLE_FIRMWARE_BUILD_NO);
            sb.append("bleFirmwareBuildNOItem = " + ByteTools.hexBytes2String(bleFirmwareBuildNOItem)).append("\n");
            if (bleFirmwareBuildNOItem != null && bleFirmwareBuildNOItem.length > 2) {
                this.bleFirmwareBuildNO = new byte[bleFirmwareBuildNOItem.length - 2];
                System.arraycopy(bleFirmwareBuildNOItem, 2, bleFirmwareBuildNO, 0, bleFirmwareBuildNO.length);
            }
            
            byte[] hardwareVersionItem = LTVTool.readValue(socketRawData, HARDWARE_VERSION);
            sb.append("hardwareVersionItem = " + ByteTools.hexBytes2String(hardwareVersionItem)).append("\n");
            if (hardwareVersionItem != null && hardwareVersionItem.length > 2) {
                this.hardwareVersion = new byte[hardwareVersionItem.length - 2];
                System.arraycopy(hardwareVersionItem, 2, hardwareVersion, 0, hardwareVersion.length);
            }
            
            byte[] mainframeVersionItem = LTVTool.readValue(socketRawData, MAINFRAME_VERSION);
            sb.append("mainframeVersionItem = " + ByteTools.hexBytes2String(mainframeVersionItem)).append("\n");
            if (mainframeVersionItem != null && mainframeVersionItem.length > 2) {
                this.mainframeVersion = new byte[mainframeVersionItem.length - 2];
                System.arraycopy(mainframeVersionItem, 2, mainframeVersion, 0, mainframeVersion.length);
            }
            
            byte[] deviceBondStateItem = LTVTool.readValue(socketRawData, DEVICE_BOND_STATE);
            sb.append("bondStateItem = " + ByteTools.hexBytes2String(deviceBondStateItem)).append("\n");
            if (deviceBondStateItem != null && deviceBondStateItem.length > 2) {
                // The single-byte fields from here on keep only value byte 0 (item index 2), and
                // any further bytes are ignored.
                this.deviceBondState = deviceBondStateItem[2];
            }
            
            byte[] smartLockConfigItem = LTVTool.readValue(socketRawData, SMART_LOCK_CONFIG);
            sb.append("smartLockConfigItem = " + ByteTools.hexBytes2String(smartLockConfigItem)).append("\n");
            if (smartLockConfigItem != null && smartLockConfigItem.length > 2) {
                this.smartLockConfig = smartLockConfigItem[2];
            }
            
            byte[] locationReportConfigItem = LTVTool.readValue(socketRawData, LOCATION_REPORT_CONFIG);
            sb.append("locationReportConfigItem = " + ByteTools.hexBytes2String(locationReportConfigItem)).append("\n");
            if (locationReportConfigItem != null && locationReportConfigItem.length > 2) {
                this.locationReportConfig = locationReportConfigItem[2];
            }
            
            byte[] commandProtocolVersionItem = LTVTool.readValue(socketRawData, COMMAND_PROTOCOL_VERSION);
            sb.append("commandProtocolVersionItem = " + ByteTools.hexBytes2String(commandProtocolVersionItem)).append("\n");
            if (commandProtocolVersionItem != null && commandProtocolVersionItem.length > 2) {
                this.commandProtocolVersion = commandProtocolVersionItem[2];
            }
            
            //车辆时间戳
            byte[] vehicleTimestampItem = LTVTool.readValue(socketRawData, VEHICLE_TIMESTAMP);
            // Closes the debug text with "end". The timestamp is the last tag read, so the log
            // line is complete only after this append.
            sb.append("vehicleTimestampItem = " + ByteTools.hexBytes2String(vehicleTimestampItem)).append("\n").append("end");
            if (vehicleTimestampItem != null && vehicleTimestampItem.length > 2) {
                this.vehicleTimestamp = new byte[vehicleTimestampItem.length - 2];
                System.arraycopy(vehicleTimestampItem, 2, vehicleTimestamp, 0, vehicleTimestamp.length);
            }
            // One debug line covers all looked-up items, including those that were missing and
            // left their fields at defaults.
            DLog.d(TAG, sb.toString());
        }
    }
    
    public byte getVersion() {
        return version;
    }
    
    public String getVin() {
        return vin;
    }
    
    public int getCipherSuite() {
        return cipherSuite;
    }
    
    /**
     * Returns the field's own array, not a copy, so changes by a caller show up in later reads of
     * this response.
     */
    public byte[] getHardwareVersion() {
        return hardwareVersion;
    }
    
    public byte[] getRtcResult() {
        return rtcResult;
    }
    
    public byte[] getBleFirmwareVersion() {
        return bleFirmwareVersion;
    }
    
    public byte[] getBleFirmwareBuildNO() {
        return bleFirmwareBuildNO;
    }
    
    /**
     * Set to an empty array in the constructor and never assigned by the parsing code; the same
     * holds for getSecureSuite.
     */
    public byte[] getBleDemarcateData() {
        return bleDemarcateData;
    }
    
    public byte[] getSecureSuite() {
        return secureSuite;
    }
    
    public byte[] getMainframeVersion() {
        return mainframeVersion;
    }
    
    public byte getDeviceBondState() {
        return deviceBondState;
    }
    
    public byte getCommandProtocolVersion() {
        return commandProtocolVersion;
    }
    
    public byte getSmartLockConfig() {
        return smartLockConfig;
    }
    
    public byte getLocationReportConfig() {
        return locationReportConfig;
    }
    
    public String getErrorCode() {
        return errorCode;
    }
    
    public byte[] getVehicleTimestamp() {
        return vehicleTimestamp;
    }
}
