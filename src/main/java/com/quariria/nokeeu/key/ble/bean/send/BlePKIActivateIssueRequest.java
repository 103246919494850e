/*
 * Builds a 19-byte plaintext frame and passes it to DKTAHelper's pkiEncrypt under the stored vin;
 * the ciphertext becomes the outgoing payload. The frame holds one command byte looked up for the
 * current GATT version, a byte 0x11, then the vin. Any failure, including a missing command entry
 * or an unsuccessful encryption result, ends in an empty array rather than an exception. Incoming
 * bytes are ignored, and the resend manager is created on first use with a resend count of zero.
 * setVin should be called before proto2byte.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import android.text.TextUtils;

import com.quariria.nokeeu.key.ble.bean.BleResendManager;
import com.quariria.nokeeu.key.ble.bean.BleWholeProtocol;
import com.quariria.nokeeu.key.ble.bean.IResendProtocol;
import com.quariria.nokeeu.key.ble.bean.recv.BlePKIActivateIssueResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpecEntry;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpec;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.config.SDKConfigManager;
import com.quariria.nokeeu.key.config.vehiclecommand.special.SpecialCommand;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.ByteTools;

/**
 * 业务激活key下载：开始下载
 */
@CommandSpec(params = {@CommandSpecEntry(-63)}, protocol = BlePKIActivateIssueResponse.class)
public class BlePKIActivateIssueRequest extends BleBaseRequest implements IResendProtocol {
    // Empty by default, so an unset vin puts 17 zero bytes into the frame.
    private String vin = "";
    private BleResendManager resendManager = null;

    public void setVin(String vin) {
        this.vin = vin;
    }

    private String getVin() {
        return vin;
    }


    @Override
    public void byte2proto(byte[] bytes, int offset, String mac) {
        // do nothing
    }

    @Override
    public byte[] proto2byte() {
        // The plaintext can be empty if the command lookup found nothing, and it is still handed
        // to pkiEncrypt.
        byte[] data = packageData();

        LogUtils.d(BlePKIActivateIssueRequest.class, "before encrypt:" + ByteTools.hexBytes2String(data));

        TAResult pkiResult = DKTAHelper.getInstance().pkiEncrypt(getVin(), data);

        LogUtils.d(BlePKIActivateIssueRequest.class, "after encrypt:" + pkiResult.toString());

        if (pkiResult.isSuccess()) {
            // The cast relies on the TA result holding a byte array on success.
            return (byte[]) pkiResult.getResData();
        } else {
            LogUtils.e(this, pkiResult.toString());
            // An empty array is the only failure signal the caller gets.
            return new byte[0];
        }
    }

    private byte[] packageData() {

        // Layout: [0] command byte, [1] 0x11, [2..18] vin bytes, so 1 + 1 + 17 = 19. 0x11 is 17,
        // the same count as the vin bytes that follow.
        byte[] data = new byte[19];
        byte[] commandBytes = ByteTools.hexStringToBytes(SpecialCommand.getValue(0x0584, SDKConfigManager.getGattVersion()));
        // With no table entry for this command and GATT version, an empty array is returned
        // instead of a frame with a zero command byte.
        if (commandBytes.length == 0) {
            return new byte[0];
        }

        // Only the first byte of the looked-up command is used.
        data[0] = commandBytes[0];
        data[1] = (byte) 0x11;

        System.arraycopy(getVinBytes(), 0, data, 2, 17);

        return data;
    }

    private byte[] getVinBytes() {
        int vinLength = 17;
        byte[] bytes = new byte[vinLength];
        // Example: vin "ABC" copies 3 bytes and leaves the other 14 as zero. A string whose UTF-8
        // form is longer than 17 bytes is cut to its first 17 bytes, which can split a multi-byte
        // character.
        if (!TextUtils.isEmpty(getVin())) {
            try {
                byte[] vin = getVin().getBytes("utf-8");
                System.arraycopy(vin, 0, bytes, 0, vin.length <= vinLength ? vin.length : vinLength);
            } catch (Exception e) {
                // After an encoding error the field stays all zeros and packing continues.
                LogUtils.e(BlePKIActivateIssueRequest.class, "封装Vin号出错," + e.getMessage());
            }
        }

        return bytes;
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
        // The count is reset to zero on every call, not only at creation, so any earlier change to
        // it is overwritten.
        resendManager.setMaxResendCount(0);
        return resendManager;
    }

}
