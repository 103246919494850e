package com.quariria.key;

import android.util.Log;

import com.quariria.nokeeu.key.callback.QuaririaCallback;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.xplan.XKeyApi;

/**
 * Session-level calls on the Quariria key SDK for the plugin: they are carried out by the BLE key
 * SDK ({@link XKeyApi}).
 */
public final class QuaririaSecureKeyManager {

    private static final String TAG = "QuaririaSecureKeyManager";
    private static final QuaririaSecureKeyManager INSTANCE = new QuaririaSecureKeyManager();

    private QuaririaSecureKeyManager() {
    }

    public static QuaririaSecureKeyManager getInstance() {
        return INSTANCE;
    }

    /**
     * Ends the key SDK session (vehicle connections are logged out first). The result is only
     * logged.
     */
    public void logout() {
        XKeyApi.logout(new QuaririaCallback() {
            @Override
            public void onSuccess() {
                Log.i(TAG, "logout success");
            }

            @Override
            public void onError(QuaririaException exception) {
                Log.w(TAG, "logout failed " + exception);
            }
        });
    }

    /**
     * Disconnects the vehicle.
     *
     * @return the key SDK's result code
     */
    public int disconnectVehicle(String vin) {
        return XKeyApi.disconnectVehicle(vin);
    }
}
