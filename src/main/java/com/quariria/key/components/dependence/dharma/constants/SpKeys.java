package com.quariria.key.components.dependence.dharma.constants;

/**
 * Keys of the key SDK's entries in {@link com.quariria.key.tools.SPHelper}.
 */
public final class SpKeys {

    /**
     * The server environment chosen for the SDK (int as text; "0" or absent means not set).
     */
    public static final String KEY_ENVIRONMENT = "key_environment";

    private SpKeys() {
    }
}
