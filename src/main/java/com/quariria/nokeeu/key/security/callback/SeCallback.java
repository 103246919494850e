package com.quariria.nokeeu.key.security.callback;

/**
 * 安全环境（TA）准备结果回调
 */
public interface SeCallback {
    void onSuccess();

    void onFailure(int errorCode);

    /**
     * Same as {@link #onFailure(int)}; the engine-backed provider reports TA install errors
     * through this name.
     */
    default void onError(int errorCode) {
        onFailure(errorCode);
    }
}
