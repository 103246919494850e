/*
 * Holds the analytics SDK's settings as an immutable object that only its nested Builder can
 * create. Chained Builder setters collect the values, and build() copies them into final fields.
 * No value is checked. Any field never set stays null, or false for logEnable. The headers are
 * copied into the new object, so changing or reusing the Builder afterwards does not alter a
 * configuration that was already built.
 */
package com.quariria.ares.config;

import com.quariria.ares.encrypt.EncryptCallBack;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Settings of the analytics SDK: the app id, where records are uploaded (events to uploadUrl,
 * vehicle status records to vehicleStatusUrl), the configuration URL, extra HTTP headers and the
 * encryption applied to each upload.
 */
public final class AresConfiguration {

    private final String appId;
    private final String configUrl;
    private final String uploadUrl;
    private final String vehicleStatusUrl;
    private final boolean logEnable;
    private final Map<String, String> headers;
    /**
     * Null when the Builder never received a callback.
     */
    private final EncryptCallBack encryptCallBack;

    private AresConfiguration(Builder builder) {
        appId = builder.appId;
        configUrl = builder.configUrl;
        uploadUrl = builder.uploadUrl;
        vehicleStatusUrl = builder.vehicleStatusUrl;
        logEnable = builder.logEnable;
        // Copying first and then wrapping keeps the built object apart from the Builder's live
        // map, so a later setHeaders on the same Builder cannot leak in.
        headers = Collections.unmodifiableMap(new HashMap<String, String>(builder.headers));
        encryptCallBack = builder.encryptCallBack;
    }

    public String getAppId() {
        return appId;
    }

    public String getConfigUrl() {
        return configUrl;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public String getVehicleStatusUrl() {
        return vehicleStatusUrl;
    }

    public boolean isLogEnable() {
        return logEnable;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public EncryptCallBack getEncryptCallBack() {
        return encryptCallBack;
    }

    public static final class Builder {
        private String appId;
        private String configUrl;
        private String uploadUrl;
        private String vehicleStatusUrl;
        private boolean logEnable;
        private final Map<String, String> headers = new HashMap<String, String>();
        private EncryptCallBack encryptCallBack;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setConfigUrl(String configUrl) {
            this.configUrl = configUrl;
            return this;
        }

        public Builder setUploadUrl(String uploadUrl) {
            this.uploadUrl = uploadUrl;
            return this;
        }

        public Builder setVehicleStatusUrl(String vehicleStatusUrl) {
            this.vehicleStatusUrl = vehicleStatusUrl;
            return this;
        }

        public Builder setLogEnable(boolean logEnable) {
            this.logEnable = logEnable;
            return this;
        }

        /**
         * Replaces every header rather than merging: the map is cleared first, and a null argument
         * leaves it empty.
         */
        public Builder setHeaders(Map<String, String> headers) {
            this.headers.clear();
            if (headers != null) {
                this.headers.putAll(headers);
            }
            return this;
        }

        public Builder setEncryptCallBack(EncryptCallBack encryptCallBack) {
            this.encryptCallBack = encryptCallBack;
            return this;
        }

        /**
         * Each call creates a separate configuration from the Builder's current values, so one
         * Builder can produce several.
         */
        public AresConfiguration build() {
            return new AresConfiguration(this);
        }
    }
}
