package com.quariria.ota.business.listener;

import com.quariria.key.components.implementation.http.response.bean.QuaririaOtaVersionInfo;

/**
 * Results of the OTA manager. Override the ones of interest; errorCode 0 means success.
 */
public abstract class QuaririaOtaListener {

    /**
     * Answer to QuaririaOtaManager.getOtaUpgradeVersion: the version info (null on error).
     */
    public void onOtaVersionInfo(String ecuId, QuaririaOtaVersionInfo otaVersionInfo, int errorCode) {
    }

    /**
     * Upgrade progress in percent (0-100).
     */
    public void onOtaUpgradeProgress(String ecuId, int progress) {
    }

    /**
     * End of an upgrade started by QuaririaOtaManager.startOtaUpgrade.
     */
    public void onOtaUpgradeResult(String ecuId, int errorCode) {
    }
}
