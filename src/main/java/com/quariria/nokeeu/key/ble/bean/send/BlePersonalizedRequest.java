/*
 * Sends a personalization profile, given as a bit string, to the vehicle. `proto2byte` converts
 * the bits to bytes and frames them as [command byte][length][profile bytes]. It then passes the
 * frame to `DKTAHelper.packageCmd`, not `pkiEncrypt`, keyed by the VIN. The resend manager is
 * created lazily, with its split time set to 5000 on each fetch.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.ble.bean.BleResendManager;
import com.quariria.nokeeu.key.ble.bean.BleWholeProtocol;
import com.quariria.nokeeu.key.ble.bean.IResendProtocol;
import com.quariria.nokeeu.key.ble.bean.recv.BlePersonalizedResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpec;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpecEntry;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.config.SDKConfigManager;
import com.quariria.nokeeu.key.config.vehiclecommand.special.SpecialCommand;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.BitTools;
import com.quariria.nokeeu.key.tools.ByteTools;
import com.quariria.nokeeu.key.tools.DKString;

@CommandSpec(
        protocol = BlePersonalizedResponse.class,
        params = {
                @CommandSpecEntry(value = 0X04),
                @CommandSpecEntry(value = 0X06, key = 1)
        }
)
public class BlePersonalizedRequest extends BleBaseRequest implements IResendProtocol {
    private String vin = "";
    // The profile is a string of bits that `BitTools.bitStringToBytes` converts. An input that
    // yields no bytes is sent as one 0x00 byte.
    private String profile;

    private BleResendManager resendManager = null;

    private String getVin() {
        return vin;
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
    public byte[] proto2byte() {
        byte[] profileBytes = BitTools.bitStringToBytes(getProfile());
        if (profileBytes.length == 0) {
            profileBytes = new byte[]{0x00};
        }
        // Two header bytes plus the profile. The length byte keeps only the low 8 bits, so a
        // profile over 255 bytes reports a wrapped length.
        byte[] data = new byte[profileBytes.length + 2];

        byte[] byteCmd = ByteTools.hexStringToBytes(SpecialCommand.getValue(1401, SDKConfigManager.getGattVersion()));
        // Unlike the calibration request, a missing command entry (key 1401) does not stop the
        // build. The command byte stays 0x00 and the frame is still packaged.
        if (byteCmd != null && byteCmd.length > 0) {
            data[0] = byteCmd[0];
        }
        data[1] = (byte) profileBytes.length;

        System.arraycopy(profileBytes, 0, data, 2, profileBytes.length);

        LogUtils.i(BlePersonalizedRequest.class, "个性化设置数据为:" + ByteTools.hexBytes2String(data));
        TAResult taResult = DKTAHelper.getInstance().packageCmd(getVin(), data);

        byte[] pkiData = new byte[0];
        // If packaging fails, the method returns an empty array.
        if (taResult.isSuccess()) {
            return (byte[]) taResult.getResData();
        }

        return pkiData;
    }

    @Override
    public void byte2proto(byte[] data, int start, String packageId) {

    }

    @Override
    public String toString() {
        // The VIN goes through `DKString.captchaString` before being printed; the profile is
        // printed as it is.
        return new StringBuilder("{")
                .append("vin = ").append(DKString.captchaString(getVin()))
                .append(", profile = ").append(getProfile())
                .append("}")
                .toString();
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

        // Set on every fetch. Unlike the PKI calibration requests, this class never changes the
        // max resend count.
        resendManager.setSpiltTime(5000);

        return resendManager;
    }
}
