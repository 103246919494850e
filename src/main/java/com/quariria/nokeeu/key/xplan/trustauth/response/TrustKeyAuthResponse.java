/*
 * Parses the trust-key authentication reply. After the base class handles the frame, every byte
 * from offset + 2 to the end is copied out as authData. When no bytes remain, authData stays an
 * empty array and the case is only logged. Callers therefore get an empty result rather than an
 * exception.
 */
package com.quariria.nokeeu.key.xplan.trustauth.response;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.ble.bean.recv.BleBaseResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpec;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpecEntry;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;

@CommandSpec(params = @CommandSpecEntry(value = -112))
public final class TrustKeyAuthResponse extends BleBaseResponse {
    private static final String TAG = "BleTrustKeyAuthResponse";

    private byte[] authData = new byte[0];

    @Override
    public final void byte2proto(byte[] data, int offset, String txdkey) throws BleBizException {
        super.byte2proto(data, offset, txdkey);
        // payload starts two bytes after the given offset
        int start = offset + 2;
        // Example: 10 bytes of data with offset 3 gives start 5 and copies 5 bytes; an offset of 8
        // or more leaves dataLen at zero or below, so nothing is copied.
        int dataLen = data.length - start;
        if (dataLen > 0) {
            byte[] distanceData = new byte[dataLen];
            System.arraycopy(data, start, distanceData, 0, dataLen);
            this.authData = distanceData;
        } else {
            LogUtils.e(TAG, "trust key auth response is Empty");
        }
    }

    /**
     * Returns the stored array itself, so changes made by a caller affect this response.
     */
    public final byte[] getAuthData() {
        return this.authData;
    }

    @Override
    public final String toString() {
        return new Gson().toJson(this);
    }
}
