/*
 * Builds the frame that revokes a key on one vehicle. A 6-byte block derived from the user id is
 * packed by DKTAHelper.packageCmd for the set vin, then wrapped with the base URI through withUri.
 * Both setters should be called before proto2byte, since vin selects the packaging and userId
 * feeds the digest.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import android.text.TextUtils;

import com.quariria.nokeeu.key.ble.bean.ITimeoutProtocol;
import com.quariria.nokeeu.key.ble.bean.recv.BleBaseCipherResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpecEntry;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpec;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.ByteTools;

@CommandSpec(
        protocol = BleBaseCipherResponse.class,
        params = {@CommandSpecEntry(value = 33)}
)
public class BleRevokeKeyRequest extends BleBaseRequest implements ITimeoutProtocol {
    private static final String TAG = "BleRevokeKeyRequest";
    private String userId;
    private String vin;
    public BleRevokeKeyRequest() {
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    @Override
    public byte[] proto2byte() {
        super.proto2byte();
        TAResult result = DKTAHelper.getInstance().packageCmd(vin,generateData());
        byte[] payload = new byte[0];
        // A failed packageCmd does not stop the send: the payload stays empty and withUri still
        // frames it.
        if (result.isSuccess()) {
            payload = (byte[]) result.getResData();
        }
        return withUri(payload);
    }

    // The block is the first 6 bytes of the SHA-256 of userId in the default charset, and an empty
    // or null userId gives 6 zero bytes. A SHA-256 digest is 32 bytes, so the length check passes
    // and the copy takes bytes 0–5.
    private byte[] generateData() {
        byte[] data = new byte[6];
        if (TextUtils.isEmpty(userId)) {
            return data;
        }
        byte[] infoSHA = ByteTools.getSHA256(userId.getBytes());
        if (infoSHA.length > 6) {
            System.arraycopy(infoSHA, 0, data, 0, 6);
        }
        LogUtils.d(TAG,ByteTools.hexBytes2String(data));
        return data;
    }

    @Override
    public void byte2proto(byte[] payload, int type, String vin) throws BleBizException {
        // do nothing
    }

    @Override
    public long getTimeoutMillisecond() {
        // The wait for the response is capped at 3000 ms.
        return 3000L;
    }
}
