/*
 * Read-only view of SDK initialization, delegating to InitBusiness.isInitialized().
 */
package com.quariria.nokeeu.key.business;

/**
 * SDK 初始化状态
 */
public final class SdkInitializer {
    private SdkInitializer() {
    }

    public static boolean isInitialized() {
        return InitBusiness.isInitialized();
    }
}
