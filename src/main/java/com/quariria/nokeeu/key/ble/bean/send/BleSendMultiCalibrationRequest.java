/*
 * Assembles a calibration login record from phone, user and version fields, then encrypts it with
 * DKTAHelper.packageCmd for the set vin. proto2byte first looks up special command 1403 for the
 * current GATT version and keeps only its first byte as a tag, which is followed by a one-byte
 * length and the record. GATT version 1 gets a 71-byte layout with 15 calibration bytes and no
 * version block. Every other version gets a 72-byte layout that ends in TA SDK, TA and SDK version
 * bytes. Each field helper returns a fixed-size, zero-padded array, so record offsets do not move
 * with input length.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.ble.bean.recv.BleSendMultiCalibrationResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpecEntry;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpec;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.config.SDKConfigManager;
import com.quariria.nokeeu.key.config.vehiclecommand.special.SpecialCommand;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.BcdTools;
import com.quariria.nokeeu.key.tools.ByteTools;
import com.quariria.nokeeu.key.tools.DKString;

@CommandSpec(
        protocol = BleSendMultiCalibrationResponse.class,
        params = {@CommandSpecEntry(value = 4), @CommandSpecEntry(value = 6, key = 1)}
)
public class BleSendMultiCalibrationRequest extends BleBaseRequest {

    private String vin = "";
    private String phone = "";
    private byte userType = 0;
    private byte userPermission = 0;
    private String brand = "";
    private String model = "";
    // The default is 10 zero bytes. It may be replaced by an array of any length or by null, and
    // the helpers pad or cut it to 10 or 15 bytes.
    private byte[] calibrateParam = new byte[10];
    // Filled as a side effect of building the 72-byte record, so toString shows these values only
    // after proto2byte has run for a non-1 GATT version.
    private String taSdkVersion = "";
    private String taVersion = "";
    // The default "0000" encodes to four ASCII '0' bytes (0x30) in the token slot.
    private String token = "0000";

    private String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    private String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    private byte getUserType() {
        return userType;
    }

    public void setUserType(byte userType) {
        this.userType = userType;
    }

    private byte getUserPermission() {
        return userPermission;
    }

    public void setUserPermission(byte userPermission) {
        this.userPermission = userPermission;
    }

    private String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    private String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    private byte[] getCalibrateParam() {
        return calibrateParam;
    }

    public void setCalibrateParam(byte[] calibrateParam) {
        this.calibrateParam = calibrateParam;
    }

    private String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    private String getTaSdkVersion() {
        return taSdkVersion;
    }

    private void setTaSdkVersion(String taSdkVersion) {
        this.taSdkVersion = taSdkVersion;
    }

    private String getTaVersion() {
        return taVersion;
    }

    private void setTaVersion(String taVersion) {
        this.taVersion = taVersion;
    }

    @Override
    public byte[] proto2byte() {
        byte[] payload = new byte[0];
        // If the lookup or the hex conversion gives null or no bytes, an empty array is returned
        // and nothing is built or encrypted.
        byte[] data = ByteTools.hexStringToBytes(SpecialCommand.getValue(1403, SDKConfigManager.getGattVersion()));
        if (data == null || data.length == 0) {
            return payload;
        }

        if (SDKConfigManager.getGattVersion() == 1) {
            payload = generateLoginInfoV1();
        } else {
            payload = generateLoginInfo();

        }

        // The frame is tag, length, record. For GATT 1 the length byte is 71 (0x47), otherwise 72
        // (0x48), so the array holds 73 or 74 bytes; the length fits one byte only because records
        // are fixed at these sizes.
        byte[] loginBytes = new byte[2 + payload.length];
        loginBytes[0] = data[0];
        loginBytes[1] = (byte) payload.length;
        System.arraycopy(payload, 0, loginBytes, 2, payload.length);

        LogUtils.i(BleSendMultiCalibrationRequest.class, "(登录信息)多模块标定数据上传 : " + ByteTools.hexBytes2String(loginBytes));
        TAResult result = DKTAHelper.getInstance().packageCmd(getVin(),loginBytes);
        // A failed packaging yields an empty array rather than the unencrypted frame.
        if (result.isSuccess()) {
            payload = (byte[]) result.getResData();
        } else {
            payload = new byte[0];
        }
        return payload;
    }

    /**
     * 生成标定登录信息
     */
    private byte[] generateLoginInfo() {
        // Layout: phone at bytes 0–10; user type in the high nibble and permission in the low
        // nibble of byte 11; brand 12–27; model 28–51; calibration 52–61; token 62–65; TA SDK
        // version 66–67; TA version 68–69; SDK version 70–71. Any exception is logged and the
        // partly filled record is still returned.
        byte[] loginInfo = new byte[72];
        try {
            System.arraycopy(getPhoneNumBytes(), 0, loginInfo, 0, getPhoneNumBytes().length);
            // Both values are ORed into one byte, so each should be within 0–15. For example, type
            // 2 and permission 3 give 0x23, while a permission of 0x12 would also set a type bit.
            loginInfo[11] |= getUserType() << 4;
            loginInfo[11] |= getUserPermission();
            System.arraycopy(getPhoneBrandBytes(), 0, loginInfo, 12, getPhoneBrandBytes().length);
            System.arraycopy(getPhoneModelBytes(), 0, loginInfo, 28, getPhoneModelBytes().length);
            System.arraycopy(getCalibrateParamBytes(), 0, loginInfo, 52, getCalibrateParamBytes().length);
            System.arraycopy(getTokenBytes(), 0, loginInfo, 62, getTokenBytes().length);
            // Each version helper is called twice, once for the source and once for the length, so
            // DKTAHelper is queried twice per field.
            System.arraycopy(getTASdkVersionBytes(), 0, loginInfo, 66, getTASdkVersionBytes().length);
            System.arraycopy(getTAVersionBytes(), 0, loginInfo, 68, getTAVersionBytes().length);
            System.arraycopy(getSDKVersionBytes(), 0, loginInfo, 70, getSDKVersionBytes().length);
        } catch (Exception e) {
            LogUtils.e(BleSendMultiCalibrationRequest.class, e);
        }
        return loginInfo;
    }

    /**
     * 生成标定登录信息
     */
    private byte[] generateLoginInfoV1() {
        // Matches the 72-byte record through byte 51, then holds 15 calibration bytes at 52–66 and
        // the token at 67–70; no version bytes are written.
        byte[] loginInfo = new byte[71];
        try {
            System.arraycopy(getPhoneNumBytes(), 0, loginInfo, 0, getPhoneNumBytes().length);
            loginInfo[11] |= getUserType() << 4;
            loginInfo[11] |= getUserPermission();
            System.arraycopy(getPhoneBrandBytes(), 0, loginInfo, 12, getPhoneBrandBytes().length);
            System.arraycopy(getPhoneModelBytes(), 0, loginInfo, 28, getPhoneModelBytes().length);
            System.arraycopy(getCalibrateParamBytesV1(), 0, loginInfo, 52, getCalibrateParamBytesV1().length);
            System.arraycopy(getTokenBytes(), 0, loginInfo, 67, getTokenBytes().length);
        } catch (Exception e) {
            LogUtils.e(BleSendMultiCalibrationRequest.class, e);
        }
        return loginInfo;
    }


    /**
     * 封装标定参数
     */
    private byte[] getCalibrateParamBytes() {
        // Copies at most 10 bytes. A shorter parameter is zero-padded, a null one gives 10 zero
        // bytes, and a 12-byte input keeps only its first 10.
        byte[] calibrateParamBytes = new byte[10];
        if (getCalibrateParam() == null) {
            return calibrateParamBytes;
        }
        int length = 10 > getCalibrateParam().length ? getCalibrateParam().length : 10;
        System.arraycopy(getCalibrateParam(), 0, calibrateParamBytes, 0, length);
        return calibrateParamBytes;
    }

    /**
     * 封装标定参数v1
     */
    private byte[] getCalibrateParamBytesV1() {
        // Same rule with 15 bytes, so the default 10-byte parameter ends with five zero bytes in
        // the V1 record.
        byte[] calibrateParamBytes = new byte[15];
        if (getCalibrateParam() == null) {
            return calibrateParamBytes;
        }
        int length = 15 > getCalibrateParam().length ? getCalibrateParam().length : 15;
        System.arraycopy(getCalibrateParam(), 0, calibrateParamBytes, 0, length);
        return calibrateParamBytes;
    }

    private byte[] getPhoneBrandBytes() {
        // The brand is UTF-8 encoded and cut to 16 bytes by byte count, so a multi-byte character
        // at the limit is split. An empty brand or an encoding error leaves 16 zero bytes.
        byte[] phoneBrandBytes = new byte[16];
        if (!TextUtils.isEmpty(getBrand())) {
            try {
                byte[] brandBytes =  getBrand().getBytes("utf-8");
                int length = brandBytes.length <= 16 ? brandBytes.length : 16;
                System.arraycopy(brandBytes, 0, phoneBrandBytes, 0, length);
            } catch (Exception e) {
                LogUtils.e(BleSendMultiCalibrationRequest.class, "封装手机品牌出错," + e.getMessage());
            }
        }
        return phoneBrandBytes;
    }

    private byte[] getPhoneModelBytes() {
        // Same rule for the model, with 24 bytes.
        byte[] phoneModelBytes = new byte[24];
        if (!TextUtils.isEmpty(getModel())) {
            try {
                byte[] modelBytes = getModel().getBytes("utf-8");
                int length = modelBytes.length <= 24 ? modelBytes.length : 24;
                System.arraycopy(modelBytes, 0, phoneModelBytes, 0, length);
            } catch (Exception e) {
                LogUtils.e(BleSendMultiCalibrationRequest.class, "封装手机型号出错," + e.getMessage());
            }
        }
        return phoneModelBytes;
    }

    private byte[] getPhoneNumBytes() {
        // Same rule for the phone number, with 11 bytes; an 11-digit ASCII number fills the slot
        // exactly.
        byte[] phoneBytes = new byte[11];
        if (!TextUtils.isEmpty(getPhone())) {
            try {
                byte[] phoneNumBytes = getPhone().getBytes("utf-8");
                int length = phoneNumBytes.length <= 11 ? phoneNumBytes.length : 11;
                System.arraycopy(phoneNumBytes, 0, phoneBytes, 0, length);
            } catch (Exception e) {
                LogUtils.e(BleSendMultiCalibrationRequest.class, "封装手机号出错," + e.getMessage());
            }
        }
        return phoneBytes;
    }

    /**
     * 封装Token
     */
    private byte[] getTokenBytes() {
        // The token keeps at most its first four UTF-8 bytes, and a shorter token is zero-padded.
        byte[] tokenBytes = new byte[4];
        if (!TextUtils.isEmpty(getToken())) {
            try {
                byte[] data = getToken().getBytes("utf-8");
                int length = data.length <= 4 ? data.length : 4;
                System.arraycopy(data, 0, tokenBytes, 0, length);
            } catch (Exception e) {
                LogUtils.e(BleSendMultiCalibrationRequest.class, "封装Token出错," + e.getMessage());
            }
        }
        return tokenBytes;
    }

    private byte[] getTASdkVersionBytes() {
        byte[] taSdkVersionBytes = new byte[2];
        // Refreshes the stored TA SDK version from DKTAHelper on each call. An empty version
        // leaves two zero bytes; otherwise BcdTools.str2Bcd packs the string into two bytes.
        setTaSdkVersion(DKTAHelper.getInstance().getTaSdkVersion());
        if (TextUtils.isEmpty(getTaSdkVersion())) {
            return taSdkVersionBytes;
        }
        taSdkVersionBytes = BcdTools.str2Bcd(getTaSdkVersion(), 2);
        return taSdkVersionBytes;
    }

    private byte[] getTAVersionBytes() {
        byte[] taSdkVersionBytes = new byte[2];
        // Same steps for the TA version.
        setTaVersion(DKTAHelper.getInstance().getTaVersion());
        if (TextUtils.isEmpty(getTaVersion())) {
            return taSdkVersionBytes;
        }
        taSdkVersionBytes = BcdTools.str2Bcd(getTaVersion(), 2);
        return taSdkVersionBytes;
    }

    private byte[] getSDKVersionBytes() {
        byte[] appVersionBytes = new byte[2];
        // The literal is split on dots and only its first two parts are kept, one byte each:
        // "4.4.6" gives {4, 4}, and a missing part stays zero.
        String[] versions = "4.4.6".split("\\.");
        for (int i = 0; i < appVersionBytes.length; i++) {
            if (versions.length > i) {
                appVersionBytes[i] = (byte) DKString.toInt(versions[i]);
            }
        }
        return appVersionBytes;
    }

    @Override
    public void byte2proto(byte[] payload, int type, String vin) {

    }

    @Override
    public String toString() {
        // Gson writes every instance field, including calibrateParam, token and the TA version
        // fields as last filled.
        return new Gson().toJson(this);
    }
}
