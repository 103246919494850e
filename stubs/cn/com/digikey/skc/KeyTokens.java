// Stand-in for the Digikey DSP secure-key SDK (cn.com.digikey.skc; not served by any registry here): an in-process key store and vehicle link that answer through the app's callbacks.
package cn.com.digikey.skc;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import cn.com.digikey.skc.util.DSPSDKSdkConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * What DkManager and DSPSDKSecureKeyManager share: the key token (type, device id, ECU ids and
 * permissions, Base64 text issued by DkManager and read by downloadSecureKey), the ids derived
 * from text, and the callback thread chosen in DSPSDKSdkConfig.
 */
final class KeyTokens {

    static final String PREFIX = "dsp1.";

    private KeyTokens() {
    }

    static String encode(String type, String deviceId, String[] ecuIds, String[] permissions) {
        String plain = type + "|" + nz(deviceId) + "|" + String.join(",", ecuIds) + "|"
                + (permissions != null ? String.join(",", permissions) : "");
        return PREFIX + Base64.encodeToString(plain.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
    }

    /** {type, deviceId, ecuIds (comma list), permissions (comma list)}, or null for a bad token. */
    static String[] decode(String token) {
        if (token == null || !token.startsWith(PREFIX)) {
            return null;
        }
        try {
            String plain = new String(Base64.decode(token.substring(PREFIX.length()), Base64.URL_SAFE | Base64.NO_WRAP),
                    StandardCharsets.UTF_8);
            String[] parts = plain.split("\\|", -1);
            return parts.length == 4 ? parts : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Upper-case hex of the first bytes of SHA-256 of the text. */
    static String hash(String text, int bytes) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(nz(text).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (int i = 0; i < bytes && i < digest.length; i++) {
                hex.append(String.format("%02X", digest[i]));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String nz(String text) {
        return text != null ? text : "";
    }

    /** Runs a callback on the main thread, or right away when the config says so. */
    static void dispatch(Runnable callback) {
        if (DSPSDKSdkConfig.getInstance().isDispatchedOnMainQueue()) {
            new Handler(Looper.getMainLooper()).post(callback);
        } else {
            callback.run();
        }
    }
}
