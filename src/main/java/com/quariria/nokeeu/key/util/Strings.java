/*
 * Builds and decodes key identifiers: storage ids as UTF-8 text, and AndroidKeyStore aliases with
 * a fixed prefix.
 */
package com.quariria.nokeeu.key.util;

import java.nio.charset.StandardCharsets;

/**
 * 钥匙存储标识与 KeyStore 别名
 */
public final class Strings {
    private static final String TRUST_KEY_LABEL_PREFIX = "trust_key_";

    private Strings() {
    }

    /**
     * 存储标识为 UTF-8 的 "车辆标识 + 用户标识"，还原为字符串
     */
    public static String storeIdToString(byte[] storeId) {
        if (storeId == null) {
            return "";
        }
        return new String(storeId, StandardCharsets.UTF_8);
    }

    /**
     * 设备身份密钥在 AndroidKeyStore 中的别名
     */
    public static String getTrustKeyLabel(String keyId) {
        // A null keyId gives the bare prefix "trust_key_", so every null id maps to the same
        // alias.
        return TRUST_KEY_LABEL_PREFIX + (keyId == null ? "" : keyId);
    }
}
