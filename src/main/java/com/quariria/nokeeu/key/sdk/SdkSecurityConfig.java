package com.quariria.nokeeu.key.sdk;

/**
 * SDK 安全方案
 */
public final class SdkSecurityConfig {
    private SdkSecurityConfig() {
    }

    public enum SecurityType {
        /**
         * TrustKey 认证（SecurityEngine）
         */
        TRUST_KEY,
        /**
         * PKI 证书认证
         */
        PKI
    }
}
