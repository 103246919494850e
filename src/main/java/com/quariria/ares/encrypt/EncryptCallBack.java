package com.quariria.ares.encrypt;

/**
 * Encrypts a record before it is uploaded; the SDK sends what onEncrypt returns.
 */
public interface EncryptCallBack {
    String onEncrypt(String originalContent);
}
