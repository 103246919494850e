/*
 * Holds the app id, device id and three endpoint URLs used to start the Ares analytics SDK. It
 * fills in default URLs when they are missing and then builds an AnalyticsOps from them. The URLs
 * are read only when initSdk builds its configuration, so setters and initDefaultUrlIfNeed must
 * run before initSdk to take effect.
 */
package com.quariria.dk.analysis;

import android.content.Context;

import com.quariria.ares.AnalyticsOps;
import com.quariria.ares.config.AresConfiguration;
import com.quariria.ares.encrypt.EncryptCallBack;
import com.quariria.dk.analysis.dharma.constant.DKPDMConstant;
import com.quariria.dk.util.QuaririaPluginResolver;
import com.quariria.key.util.QuaririaDeviceUtils;
import com.quariria.key.util.TextUtils;

import java.util.HashMap;

public class DKPAresInit {
    private String appId;

    private String uploadUrl;
    private String configurationUrl;
    private String deviceId;
    private String extCollectUrl;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public void setExtCollectUrl(String extCollectUrl) {
        this.extCollectUrl = extCollectUrl;
    }

    public void setConfigurationUrl(String configurationUrl) {
        this.configurationUrl = configurationUrl;
    }

    /**
     * The device id is read once here. The URL fields stay null until a setter or
     * initDefaultUrlIfNeed fills them.
     */
    public DKPAresInit(String appId){
        this.appId = appId;
        this.deviceId = QuaririaDeviceUtils.getDeviceId();
    }
    /**
     * Null until initSdk runs; each call to initSdk replaces it with a new instance.
     */
    public AnalyticsOps analyticsOps;

    private static String getManufacturer() {
        return "quariria";
    }

    public void initDefaultUrlIfNeed() {
        // All or nothing: if either the upload or configuration URL is empty, all three URLs are
        // reset to defaults. For example, a set uploadUrl with an empty configurationUrl ends with
        // every URL, extCollectUrl included, replaced by its default.
        if (TextUtils.isNotEmpty(uploadUrl) && TextUtils.isNotEmpty(configurationUrl)) {
            return;
        }

        setUploadUrl(DKPDMConstant.DEFAULT_UPLOAD_URL);
        setConfigurationUrl(DKPDMConstant.DEFAULT_CONFIGURATION_URL);
        setExtCollectUrl(DKPDMConstant.DEFAULT_CONFIGURATION_EXT_URL);

    }

    public void initSdk(Context context) {
        // The GUID is sent as a request header named guid1.
        final HashMap<String, String> params = new HashMap<>();
        params.put("guid1", QuaririaDeviceUtils.getGUID());
        // The configuration takes the URL fields as they are at this moment, with SDK logging
        // turned off. Every outgoing payload is passed through the encrypt callback.
        AresConfiguration configuration = new AresConfiguration.Builder()
                .setAppId(appId)
                .setConfigUrl(configurationUrl)
                .setUploadUrl(uploadUrl)
                .setVehicleStatusUrl(extCollectUrl)
                .setLogEnable(false)
                .setHeaders(params)
                .setEncryptCallBack(new EncryptCallBack() {
                    @Override
                    public String onEncrypt(String originalContent) {
                        // The SDK is given whatever QuaririaPluginResolver.encrypt returns for the
                        // content.
                        return QuaririaPluginResolver.getInstance().encrypt(originalContent);
                    }
                })
                .build();
        analyticsOps = new AnalyticsOps(context, configuration);
        // The vck version is set on the new instance after it is built, so it is not part of
        // AresConfiguration.
        analyticsOps.setVckVersion("3.0.6");

    }
}
