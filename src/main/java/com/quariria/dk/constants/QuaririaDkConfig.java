package com.quariria.dk.constants;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.quariria.dk.BuildConfig;
import com.quariria.dk.util.QuaririaPluginApplicationUtils;
import com.quariria.dk.util.QuaririaPluginTextUtils;

/**
 * Settings of the plugin for the app that hosts it.
 * <p>
 * BuildConfig.APP_Model names the brand the plugin is built for: 1 Lexus, 2 ShiJi, 3 GR.
 * The ids the plugin is registered under are settings of the host app, read from its manifest
 * meta-data ("com.quariria.dk.DK_APP_ID", "com.quariria.dk.SKC_APP_ID",
 * "com.quariria.dk.VIDEO_URL", "com.quariria.dk.HELP_URL"), or from the system properties of the same names when the manifest
 * does not name them.
 */
public class QuaririaDkConfig {

    public static final int MODEL_LEXUS = 1;

    public static final int MODEL_SHIJI = 2;

    public static final int MODEL_GR = 3;

    public static final String META_DK_APP_ID = "com.quariria.dk.DK_APP_ID";

    public static final String META_SKC_APP_ID = "com.quariria.dk.SKC_APP_ID";

    public static final String META_VIDEO_URL = "com.quariria.dk.VIDEO_URL";

    public static final String META_HELP_URL = "com.quariria.dk.HELP_URL";

    private QuaririaDkConfig() {
    }

    public static boolean isLexus() {
        return BuildConfig.APP_Model == MODEL_LEXUS;
    }

    public static boolean isShiJi() {
        return BuildConfig.APP_Model == MODEL_SHIJI;
    }

    public static boolean isGR() {
        return BuildConfig.APP_Model == MODEL_GR;
    }

    /**
     * The id the key SDK (DSP) knows this app by.
     */
    public static String getDkAppId() {
        return setting(META_DK_APP_ID);
    }

    /**
     * The id the plugin server knows this app by (header x-quariria-appid).
     */
    public static String getSkcAppId() {
        return setting(META_SKC_APP_ID);
    }

    /**
     * The introduction video shown when the user has no vehicle.
     */
    public static String getVideoUrl() {
        return setting(META_VIDEO_URL);
    }

    /**
     * The help centre page.
     */
    public static String getHelpUrl() {
        return setting(META_HELP_URL);
    }

    /**
     * Text shown under the home screen while the service contract has run out.
     */
    public static String contractTips() {
        if (isLexus()) {
            return "数字钥匙服务合同已到期，请联系雷克萨斯经销店续约";
        }
        return "数字钥匙服务合同已到期，请联系经销店续约";
    }

    /**
     * Dealer authorization (outlet) is offered for vehicles that carry a model number, and not in
     * the GR build.
     */
    public static boolean showOutlet(String vmiNo) {
        return !isGR() && QuaririaPluginTextUtils.isNotEmpty(vmiNo);
    }

    private static String setting(String name) {
        Application application = QuaririaPluginApplicationUtils.getCurApplication();
        if (application != null) {
            try {
                ApplicationInfo info = application.getPackageManager()
                        .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
                Bundle metaData = info.metaData;
                if (metaData != null && metaData.get(name) != null) {
                    return String.valueOf(metaData.get(name));
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return System.getProperty(name, "");
    }
}
