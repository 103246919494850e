/*
 * Builds a personalization frame from a bit-string profile and encrypts it with pkiEncrypt under
 * the stored vin. The profile is converted with BitTools.bitStringToBytes, then prefixed with the
 * command byte looked up for 0x0579 and a length byte. setProfile and setVin should both be called
 * before proto2byte. A failed encryption gives an empty array without logging. toString masks the
 * vin with DKString.captchaString but prints the profile as is.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.ble.bean.BleResendManager;
import com.quariria.nokeeu.key.ble.bean.BleWholeProtocol;
import com.quariria.nokeeu.key.ble.bean.IResendProtocol;
import com.quariria.nokeeu.key.ble.bean.recv.BlePKIPersonalizedResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpecEntry;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpec;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.config.SDKConfigManager;
import com.quariria.nokeeu.key.config.vehiclecommand.special.SpecialCommand;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.BitTools;
import com.quariria.nokeeu.key.tools.ByteTools;
import com.quariria.nokeeu.key.tools.DKString;

/**
 * PKI个性化设置
 */
@CommandSpec(params = {@CommandSpecEntry(4), @CommandSpecEntry(value = 6, key = 1)}, protocol = BlePKIPersonalizedResponse.class)
public class BlePKIPersonalizedRequest extends BleBaseRequest implements IResendProtocol {
    private String profile;
    private String vin = "";
    private BleResendManager resendManager = null;

    private String getVin() {
        return this.vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    private String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }


    @Override
    public void byte2proto(byte[] bytes, int offset, String mac) {
        // do nothing
    }

    @Override
    public byte[] proto2byte() {
        // An empty conversion result is replaced by one zero byte, so the frame always carries at
        // least one data byte.
        byte[] profileData = BitTools.bitStringToBytes(getProfile());

        if (profileData.length == 0) {
            profileData = new byte[]{0};
        }

        // Layout: [0] command byte, [1] data length, [2..] profile bytes. Example: a profile that
        // converts to 2 bytes gives a 4-byte frame.
        byte[] encryData = new byte[profileData.length + 2];

        byte[] tempData = ByteTools.hexStringToBytes(SpecialCommand.getValue(0x0579, SDKConfigManager.getGattVersion()));


        // When the lookup is empty, byte 0 stays zero and the frame is still encrypted and sent.
        // BlePKIMultiCalibrationRequest returns an empty array in the same case.
        if (tempData != null && tempData.length > 0) {
            encryData[0] = tempData[0];
        }

        int cmdMarker = 1;
        // The cast keeps only the low eight bits of the length.
        encryData[cmdMarker] = (byte) profileData.length;


        System.arraycopy(profileData, 0, encryData, 2, profileData.length);
        // The plaintext frame is logged at info level before encryption.
        LogUtils.i(BlePKIPersonalizedRequest.class, "个性化设置数据为:" + ByteTools.hexBytes2String(encryData));

        TAResult tapki = DKTAHelper.getInstance().pkiEncrypt(getVin(), encryData);

        byte[] sendData = new byte[0];

        // On failure sendData stays empty, and nothing is logged here.
        if (tapki.isSuccess()) {
            sendData = (byte[]) tapki.getResData();
        }

        return sendData;
    }

    @Override
    public BleResendManager getResendManager() {
        if (resendManager == null) {
            resendManager = new BleResendManager() {

                @Override
                public void receiveProto(BleWholeProtocol protocol) {

                }
            };
        }
        // Reset to zero on every call.
        resendManager.setMaxResendCount(0);
        return resendManager;
    }

    @Override
    public String toString() {
        return "{" +
                "vin = " + DKString.captchaString(getVin()) +
                ", profile = " + getProfile() +
                "}";
    }
}
