// Stand-in for the Digikey DSP secure-key SDK (cn.com.digikey.skc; not served by any registry here): an in-process key store and vehicle link that answer through the app's callbacks.
package cn.com.digikey.skc.entity;

import java.util.Arrays;

/** A key held on the phone for one vehicle ECU. */
public class DSPSDKSecureKey {

    private final String keyId;
    private final String ecuId;
    private final String type;
    private final String[] permissions;

    public DSPSDKSecureKey(String keyId, String ecuId, String type, String[] permissions) {
        this.keyId = keyId;
        this.ecuId = ecuId;
        this.type = type;
        this.permissions = permissions != null ? permissions.clone() : new String[0];
    }

    public String getKeyId() {
        return keyId;
    }

    public String getEcuId() {
        return ecuId;
    }

    /** "owner", "luk" (shared), "rotation" or "update": how the key was issued. */
    public String getType() {
        return type;
    }

    public String[] getPermissions() {
        return permissions.clone();
    }

    @Override
    public String toString() {
        return "DSPSDKSecureKey{keyId=" + keyId + ", ecuId=" + ecuId + ", type=" + type
                + ", permissions=" + Arrays.toString(permissions) + "}";
    }
}
