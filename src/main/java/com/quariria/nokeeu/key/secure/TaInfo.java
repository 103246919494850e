/*
 * Plain holder for a trusted application's version, id, hash, name and signature strings. Each
 * field starts null and is set one at a time, as SecurityEngineProvider.createTaInfo does from the
 * engine's TAInfo.
 */
package com.quariria.nokeeu.key.secure;

public class TaInfo {
    /**
     * The five fields are independent, and no setter checks or converts its value.
     */
    private String taVersion;
    private String taId;
    private String taHash;
    private String taName;
    private String taSignature;

    public final String getTaVersion() {
        return taVersion;
    }

    public final void setTaVersion(String taVersion) {
        this.taVersion = taVersion;
    }

    public final String getTaId() {
        return taId;
    }

    public final void setTaId(String taId) {
        this.taId = taId;
    }

    public final String getTaHash() {
        return taHash;
    }

    public final void setTaHash(String taHash) {
        this.taHash = taHash;
    }

    public final String getTaName() {
        return taName;
    }

    public final void setTaName(String taName) {
        this.taName = taName;
    }

    public final String getTaSignature() {
        return taSignature;
    }

    public final void setTaSignature(String taSignature) {
        this.taSignature = taSignature;
    }
}
