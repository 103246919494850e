/*
 * One shared holder, reached through get(), of the last JsonConfigResponse set; it is null until
 * the first set.
 */
package com.quariria.key.config;

import com.quariria.key.config.vehiclecommand.bean.JsonConfigResponse;

/** Holds the configuration that ConfigJsonManager read last. */
public final class ConfigJsonCache {
    private static final ConfigJsonCache INSTANCE = new ConfigJsonCache();
    /**
     * volatile, so a value set on one thread is seen by reads on any other thread.
     */
    private volatile JsonConfigResponse jsonConfig;

    public static ConfigJsonCache get() {
        return INSTANCE;
    }

    public JsonConfigResponse getJsonConfig() {
        return jsonConfig;
    }

    public void setJsonConfig(JsonConfigResponse jsonConfig) {
        this.jsonConfig = jsonConfig;
    }
}
