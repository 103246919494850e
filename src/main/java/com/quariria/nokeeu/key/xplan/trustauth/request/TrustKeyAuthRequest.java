/*
 * Builds the outgoing trust-key authentication payload. The TA helper packages the stored authKey
 * as identity auth when the mode is 2, the default, and as passive auth for any other mode. The
 * packaged bytes are then wrapped with the command URI. The annotation names TrustKeyAuthResponse
 * as the reply type. The request parses nothing itself and reports a five-second timeout.
 */
package com.quariria.nokeeu.key.xplan.trustauth.request;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.ble.bean.send.BleBaseRequest;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpec;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpecEntry;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.xplan.trustauth.response.TrustKeyAuthResponse;

@CommandSpec(protocol = TrustKeyAuthResponse.class, params = @CommandSpecEntry(value = 3))
public final class TrustKeyAuthRequest extends BleBaseRequest {

    @Override
    public final byte[] proto2byte() {
        super.proto2byte();
        TAResult packageAuthResult;
        byte[] authData;
        byte[] authBody = new byte[0];
        if (this.authMode == 2) {
            packageAuthResult = DKTAHelper.getInstance().packageIdentityAuth(this.authKey);
        } else {
            packageAuthResult = DKTAHelper.getInstance().packagePassiveAuth(this.authKey);
        }
        // When packaging fails the request is still built, carrying an empty auth body instead of
        // raising an error.
        if (packageAuthResult.isSuccess()) {
            authData = (byte[]) packageAuthResult.getResData();
        } else {
            authData = authBody;
        }
        return withUri(authData);
    }

    @Override
    public final void byte2proto(byte[] data, int dataType, String txdkey) {
    }

    @Override
    public final String toString() {
        return new Gson().toJson( this );
    }

    @Override
    public final long getTimeoutMillisecond() {
        return 5000;
    }

    /**
     * Defaults are an empty key and mode 2; the setters must run before proto2byte for other
     * values to be used.
     */
    private String authKey = "";
    private int authMode = 2;

    public final void setAuthKey(String authKey) {
        this.authKey = authKey;
    }

    public final void setAuthMode(int authMode) {
        this.authMode = authMode;
    }

}
