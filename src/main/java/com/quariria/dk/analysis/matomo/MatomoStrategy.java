/*
 * Matomo settings carried as tlmpConfig in DKPStrategyBean: a tracking URL and an int site id, the
 * same pair of types that MatomoManager.init takes.
 */
package com.quariria.dk.analysis.matomo;

/**
 * <功能描述> Matomo 的策略配置
 */
public class MatomoStrategy {

    private String tlmpectUrl;//matomo url

    private int sid;

    public String getTlmpectUrl() {
        return tlmpectUrl;
    }

    public void setTlmpectUrl(String tlmpectUrl) {
        this.tlmpectUrl = tlmpectUrl;
    }

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }
}
