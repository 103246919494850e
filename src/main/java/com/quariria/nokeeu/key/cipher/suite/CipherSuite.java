package com.quariria.nokeeu.key.cipher.suite;

import com.quariria.nokeeu.key.secure.SecurityProvider;

/**
 * 密码套件：即安全提供者，CryptoAlgorithm 为其算法枚举
 */
public abstract class CipherSuite extends SecurityProvider {
}
