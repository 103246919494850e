/*
 * Builds the login-information frame that carries multi-module calibration data, then encrypts it
 * for one vehicle. Callers fill the fields through the public setters, and `proto2byte` picks a
 * payload layout from the GATT version. Version 1 uses a 71-byte layout; any other version uses 72
 * bytes. Each layout is made of fixed-width slots that the private `get…Bytes` helpers fill,
 * padding with zeros or truncating as needed. The payload is framed as a command byte, a length
 * byte and the payload, and `DKTAHelper.pkiEncrypt` encrypts it keyed by the VIN. Both failure
 * paths return an empty array.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.ble.bean.BleResendManager;
import com.quariria.nokeeu.key.ble.bean.BleWholeProtocol;
import com.quariria.nokeeu.key.ble.bean.IResendProtocol;
import com.quariria.nokeeu.key.ble.bean.recv.BlePKISendMultiCalibrationResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpec;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpecEntry;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.config.SDKConfigManager;
import com.quariria.nokeeu.key.config.vehiclecommand.special.SpecialCommand;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.BcdTools;
import com.quariria.nokeeu.key.tools.ByteTools;
import com.quariria.nokeeu.key.tools.DKString;

@CommandSpec(
        protocol = BlePKISendMultiCalibrationResponse.class,
        params = {
                @CommandSpecEntry(value = 0X04),
                @CommandSpecEntry(value = 0X06, key = 1)
        }
)
public class BlePKISendMultiCalibrationRequest extends BleBaseRequest implements IResendProtocol {
    // The VIN is only passed to `pkiEncrypt` as the key; it is never written into the payload.
    private String vin = "";
    private String phone = "";
    // User type and user permission share payload byte 11: the type is shifted into the high
    // nibble and the permission is ORed into the low nibble. For example, type 1 and permission 3
    // give 0x13. A value above 15 spills into the other nibble.
    private byte userType = 0;
    private byte userPermission = 0;

    private String brand = "";
    private String model = "";
    // May have any length. It is zero-padded or truncated to 10 bytes in the 72-byte layout, or to
    // 15 bytes in the 71-byte layout.
    private byte[] calibrateParam = new byte[10];
    private String taSdkVersion = "";//ta的sdk版本
    private String taVersion = "";//ta的版本
    // The default encodes as four ASCII bytes 0x30 0x30 0x30 0x30.
    private String token = "0000";

    private BleResendManager resendManager = null;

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
        byte[] data = new byte[]{};
        // Only the first byte of the configured hex string is used. The string is looked up under
        // key 1403 for the current GATT version.
        byte[] start = ByteTools.hexStringToBytes(SpecialCommand.getValue(1403, SDKConfigManager.getGattVersion()));
        // When no command is configured, the method returns an empty array before any payload is
        // built or encrypted.
        if (start == null || start.length == 0) {
            return data;
        }

        if (SDKConfigManager.getGattVersion() == 1) {
            data = generateLoginInfoV1();
        } else {
            data = generateLoginInfo();
        }

        // Frame layout is [command][payload length][payload]. The length byte is 0x48 for the
        // 72-byte layout and 0x47 for the 71-byte layout.
        byte[] packageCmd = new byte[data.length + 2];
        packageCmd[0] = start[0];
        packageCmd[1] = (byte) data.length;
        System.arraycopy(data, 0, packageCmd, 2, data.length);

        LogUtils.i(BlePKISendMultiCalibrationRequest.class, "(登录信息)多模块标定数据上传 : " + ByteTools.hexBytes2String(packageCmd));
        TAResult taResult = DKTAHelper.getInstance().pkiEncrypt(getVin(), packageCmd);
        // If encryption fails, the caller gets an empty array, the same result as when no command
        // is configured.
        if (taResult.isSuccess()) {
            return (byte[]) taResult.getResData();
        }

        return new byte[]{};
    }

    // The 72-byte layout is: 0–10 phone, 11 type/permission, 12–27 brand, 28–51 model, 52–61
    // calibration, 62–65 token, 66–67 TA SDK version, 68–69 TA version, 70–71 SDK version. Each
    // helper is called twice per copy, once for the data and once for its length; each call
    // returns a fresh array of fixed size.
    private byte[] generateLoginInfo() {
        byte[] arrays = new byte[72];
        try {
            System.arraycopy(getPhoneNumBytes(), 0, arrays, 0, getPhoneNumBytes().length);
            arrays[11] |= (byte) (getUserType() << 4);
            arrays[11] |= (byte) (getUserPermission());
            System.arraycopy(getPhoneBrandBytes(), 0, arrays, 12, getPhoneBrandBytes().length);
            System.arraycopy(getPhoneModelBytes(), 0, arrays, 28, getPhoneModelBytes().length);

            System.arraycopy(getCalibrateParamBytes(), 0, arrays, 52, getCalibrateParamBytes().length);

            System.arraycopy(getTokenBytes(), 0, arrays, 62, getTokenBytes().length);

            System.arraycopy(getTASdkVersionBytes(), 0, arrays, 66, getTASdkVersionBytes().length);
            System.arraycopy(getTAVersionBytes(), 0, arrays, 68, getTAVersionBytes().length);
            System.arraycopy(getSDKVersionBytes(), 0, arrays, 70, getSDKVersionBytes().length);
        } catch (Exception e) {
            LogUtils.e(BlePKISendMultiCalibrationRequest.class, e);
        }

        return arrays;
    }

    // Matches the 72-byte layout through byte 51. After that, calibration takes 15 bytes (52–66)
    // and the token sits at 67–70. No version fields are written.
    private byte[] generateLoginInfoV1() {
        byte[] arrays = new byte[71];
        try {
            System.arraycopy(getPhoneNumBytes(), 0, arrays, 0, getPhoneNumBytes().length);
            arrays[11] |= (byte) (getUserType() << 4);
            arrays[11] |= (byte) (getUserPermission());
            System.arraycopy(getPhoneBrandBytes(), 0, arrays, 12, getPhoneBrandBytes().length);
            System.arraycopy(getPhoneModelBytes(), 0, arrays, 28, getPhoneModelBytes().length);

            System.arraycopy(getCalibrateParamBytesV1(), 0, arrays, 52, getCalibrateParamBytesV1().length);

            System.arraycopy(getTokenBytes(), 0, arrays, 67, getTokenBytes().length);
        } catch (Exception e) {
            LogUtils.e(BlePKISendMultiCalibrationRequest.class, e);
        }

        return arrays;
    }

    // A null parameter gives 10 zero bytes. A 6-byte parameter fills bytes 0–5 and leaves 6–9
    // zero. A 12-byte parameter loses its last two bytes.
    private byte[] getCalibrateParamBytes() {
        byte[] calibrateParamBytes = new byte[10];
        if (getCalibrateParam() == null) {
            return calibrateParamBytes;
        }

        int length = 10 > getCalibrateParam().length ? getCalibrateParam().length : 10;
        System.arraycopy(getCalibrateParam(), 0, calibrateParamBytes, 0, length);
        return calibrateParamBytes;
    }

    // Works the same way as the 10-byte variant but with a 15-byte slot, for the GATT version 1
    // layout.
    private byte[] getCalibrateParamBytesV1() {
        byte[] calibrateParamBytes = new byte[15];
        if (getCalibrateParam() == null) {
            return calibrateParamBytes;
        }

        int length = 15 > getCalibrateParam().length ? getCalibrateParam().length : 15;
        System.arraycopy(getCalibrateParam(), 0, calibrateParamBytes, 0, length);
        return calibrateParamBytes;
    }

    // Truncation counts UTF-8 bytes, not characters, so a brand longer than 16 bytes is cut
    // mid-string. An empty or null brand leaves 16 zero bytes.
    private byte[] getPhoneBrandBytes() {
        byte[] phoneBrandBytes = new byte[16];
        if (!TextUtils.isEmpty(getBrand())) {
            try {
                byte[] bytes = getBrand().getBytes("utf-8");
                int length = bytes.length <= 16 ? bytes.length : 16;
                System.arraycopy(bytes, 0, phoneBrandBytes, 0, length);
            } catch (Exception e) {
                LogUtils.e(BlePKISendMultiCalibrationRequest.class, "封装手机品牌出错," + e.getMessage());
            }
        }

        return phoneBrandBytes;
    }

    // Fixed 24-byte slot, using the same rules as the brand: UTF-8 encoding, truncation by byte
    // count, and zeros when empty.
    private byte[] getPhoneModelBytes() {
        byte[] phoneModelBytes = new byte[24];
        if (!TextUtils.isEmpty(getModel())) {
            try {
                byte[] bytes = getModel().getBytes("utf-8");
                int length = bytes.length <= 24 ? bytes.length : 24;
                System.arraycopy(bytes, 0, phoneModelBytes, 0, length);
            } catch (Exception e) {
                LogUtils.e(BlePKISendMultiCalibrationRequest.class, "封装手机型号出错," + e.getMessage());
            }
        }

        return phoneModelBytes;
    }

    // Fixed 11-byte slot, so an 11-digit number fills it exactly and longer input is cut.
    private byte[] getPhoneNumBytes() {
        byte[] phoneBytes = new byte[11];
        if (!TextUtils.isEmpty(getPhone())) {
            try {
                byte[] bytes = getPhone().getBytes("utf-8");
                int length = bytes.length <= 11 ? bytes.length : 11;
                System.arraycopy(bytes, 0, phoneBytes, 0, length);
            } catch (Exception e) {
                LogUtils.e(BlePKISendMultiCalibrationRequest.class, "封装手机号出错," + e.getMessage());
            }
        }

        return phoneBytes;
    }

    // Fixed 4-byte slot; an empty token gives four zero bytes.
    private byte[] getTokenBytes() {
        byte[] tokenBytes = new byte[4];
        if (!TextUtils.isEmpty(getToken())) {
            try {
                byte[] bytes = getToken().getBytes("utf-8");
                int length = bytes.length <= 4 ? bytes.length : 4;
                System.arraycopy(bytes, 0, tokenBytes, 0, length);
            } catch (Exception e) {
                LogUtils.e(BlePKISendMultiCalibrationRequest.class, "封装Token出错," + e.getMessage());
            }
        }

        return tokenBytes;
    }

    // Reads the TA SDK version from `DKTAHelper` on every build and caches it in the field. An
    // empty value gives two zero bytes; otherwise `BcdTools.str2Bcd` converts it with length 2.
    private byte[] getTASdkVersionBytes() {
        byte[] taSdkVersionBytes = new byte[2];
        setTaSdkVersion(DKTAHelper.getInstance().getTaSdkVersion());
        if (TextUtils.isEmpty(getTaSdkVersion())) {
            return taSdkVersionBytes;
        }

        return BcdTools.str2Bcd(getTaSdkVersion(), 2);
    }

    // Follows the same steps as the TA SDK version, but reads `getTaVersion`.
    private byte[] getTAVersionBytes() {
        byte[] taVersionBytes = new byte[2];
        setTaVersion(DKTAHelper.getInstance().getTaVersion());
        if (TextUtils.isEmpty(getTaVersion())) {
            return taVersionBytes;
        }

        return BcdTools.str2Bcd(getTaVersion(), 2);
    }

    // Takes the first two dot-separated parts of the constant version, here "4" and "4", through
    // `DKString.toInt`, and casts each to a byte. The third part is dropped.
    private byte[] getSDKVersionBytes() {
        byte[] sdkVersionBytes = new byte[2];
        String version = "4.4.6";
        String[] split = version.split("\\.");
        for (int i = 0; i < 2; i++) {
            if (split.length > i) {
                sdkVersionBytes[i] = (byte) DKString.toInt(split[i]);
            }
        }
        return sdkVersionBytes;
    }

    @Override
    public void byte2proto(byte[] data, int start, String packageId) {

    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    @Override
    public BleResendManager getResendManager() {
        // Creates the manager once and reuses it. Its `receiveProto` does nothing.
        if (resendManager == null) {
            resendManager = new BleResendManager() {
                @Override
                public void receiveProto(BleWholeProtocol protocol) {

                }
            };
        }
        // Runs on every call, so any max-resend count set on the returned manager is reset to 0 at
        // the next call.
        resendManager.setMaxResendCount(0);
        return resendManager;
    }
}
