package com.quariria.dk.factory;

import com.quariria.key.components.implementation.http.response.bean.QuaririaOtaVersionInfo;

/**
 * The OTA version found for the current vehicle (null: none or not known). action records which
 * screen sent the user to the OTA flow, so the flow can return there.
 */
public class OtaVersionLiveData extends BaseLiveData<QuaririaOtaVersionInfo> {

    private String action;

    private OtaVersionLiveData() {
    }

    public static OtaVersionLiveData getInstance() {
        return Holder.INSTANCE;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    private static class Holder {
        public static final OtaVersionLiveData INSTANCE = new OtaVersionLiveData();
    }
}
