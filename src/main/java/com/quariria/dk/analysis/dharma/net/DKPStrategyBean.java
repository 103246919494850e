/*
 * Holds one fetched strategy: collection URLs and switches, an environment value and a nested
 * MatomoStrategy. DKPDMStrategyCache copies only the two URLs, the base switch and the log switch,
 * so the other fields exist only on the fetched object and are not saved. toString renders every
 * field, the nested config included, as Gson JSON.
 */
package com.quariria.dk.analysis.dharma.net;

import com.google.gson.Gson;
import com.quariria.dk.analysis.matomo.MatomoStrategy;
import com.quariria.key.util.TextUtils;

public class DKPStrategyBean {

    private String baseCollectUrl;
    private String uploadStrategyUrl;
    private int baseCollectSwitch;

    private String logCollectUrl;
    private int logCollectSwitch;

    private int extCollectSwitch;
    private String extCollectUrl;
    private int env;

    private MatomoStrategy tlmpConfig;

    public int getExtCollectSwitch() {
        return extCollectSwitch;
    }

    public void setExtCollectSwitch(int extCollectSwitch) {
        this.extCollectSwitch = extCollectSwitch;
    }

    public String getExtCollectUrl() {
        return extCollectUrl;
    }

    public void setExtCollectUrl(String extCollectUrl) {
        this.extCollectUrl = extCollectUrl;
    }

    public int getBaseCollectSwitch() {
        return baseCollectSwitch;
    }

    public String getLogCollectUrl() {
        return logCollectUrl;
    }

    public void setLogCollectUrl(String logCollectUrl) {
        this.logCollectUrl = logCollectUrl;
    }

    public int getLogCollectSwitch() {
        return logCollectSwitch;
    }

    public void setLogCollectSwitch(int logCollectSwitch) {
        this.logCollectSwitch = logCollectSwitch;
    }

    public void setBaseCollectSwitch(int baseCollectSwitch) {
        this.baseCollectSwitch = baseCollectSwitch;
    }

    public String getBaseCollectUrl() {
        return baseCollectUrl;
    }

    public void setBaseCollectUrl(String baseCollectUrl) {
        this.baseCollectUrl = baseCollectUrl;
    }

    public String getUploadStrategyUrl() {
        return uploadStrategyUrl;
    }

    public void setUploadStrategyUrl(String uploadStrategyUrl) {
        this.uploadStrategyUrl = uploadStrategyUrl;
    }

    public int getEnv() {
        return env;
    }

    public void setEnv(int env) {
        this.env = env;
    }

    /**
     * Both URLs must pass TextUtils.isNotEmpty. For example, a bean with baseCollectUrl set but
     * uploadStrategyUrl null or empty is invalid, and saveStrategy then keeps the previously
     * cached values.
     */
    public boolean isValid() {
        return TextUtils.isNotEmpty(getBaseCollectUrl()) && TextUtils.isNotEmpty(getUploadStrategyUrl());
    }

    public MatomoStrategy getTlmpConfig() {
        return tlmpConfig;
    }

    public void setTlmpConfig(MatomoStrategy tlmpConfig) {
        this.tlmpConfig = tlmpConfig;
    }

    /**
     * Creates a new Gson on each call and serializes every field, so logging a bean also prints
     * its URLs and nested Matomo config.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
