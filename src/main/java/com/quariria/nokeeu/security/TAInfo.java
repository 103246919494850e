/*
 * Gathers the values that identify this TA install: a Base64 public key, a TA id, a device id, an
 * SDK version and a TA version. create is the only way to fill an instance. It reads the public
 * key from KeyStoreManager and the device id from DeviceIdProvider, and takes the TA id and both
 * versions from constants in the code. The getters then only return what create stored.
 */
package com.quariria.nokeeu.security;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import com.quariria.nokeeu.security.platform.DeviceIdProvider;
import com.quariria.nokeeu.security.keystore.KeyStoreManager;

import java.security.KeyPair;

/**
 * the ta information
 */
public class TAInfo {

    private String publicKey;
    private String taId;
    private String deviceId;
    private String sdkVersion;
    private String taVersion;

    /**
     * A new object is built on every call; nothing is cached.
     */
    public static TAInfo create(Context context) {
        TAInfo info = new TAInfo();
        info.publicKey = encodePublicKey();
        info.taId = "AABBCCDDAABBCCDDEEFF200000000020";
        info.deviceId = DeviceIdProvider.getDeviceId(context);
        info.sdkVersion = "4.4.6";
        info.taVersion = "4.4.6";
        return info;
    }

    /**
     * ta sdk public key
     *
     * @return base64 encoded public key, or an empty string if it could not be read
     */
    public final String getPublicKey() {
        return publicKey;
    }

    public final String getSdkVersion() {
        return sdkVersion;
    }

    public final String getTaVersion() {
        return taVersion;
    }

    public final String getTaId() {
        return taId;
    }

    public final String getDeviceId() {
        return deviceId;
    }


    private static String encodePublicKey() {
        try {
            // If pair comes back null, the NullPointerException on the next line is caught below
            // like any other Exception.
            KeyPair pair = KeyStoreManager.getInstance().getKeyPair("BAo0O01I532oil");
            // Base64.DEFAULT does not set NO_WRAP, so the text carries line breaks.
            return Base64.encodeToString(pair.getPublic().getEncoded(), Base64.DEFAULT);
        } catch (Exception e) {
            Log.e("QuaririaTAInfo", "catch exception when checkImportResult " + e.getMessage());
        }
        // Reached only after an exception, so callers get an empty string instead of null.
        return "";
    }
}
