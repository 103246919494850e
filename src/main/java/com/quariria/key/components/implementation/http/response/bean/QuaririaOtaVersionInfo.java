package com.quariria.key.components.implementation.http.response.bean;

/**
 * The OTA version answer for a key ECU: updateFlag "1" when a newer version is available.
 */
public class QuaririaOtaVersionInfo {
    private String updateFlag;
    private String version;

    public String getUpdateFlag() {
        return updateFlag;
    }

    public void setUpdateFlag(String updateFlag) {
        this.updateFlag = updateFlag;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return version == null ? "" : version;
    }
}
