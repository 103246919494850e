/*
 * Plain serializable holder of the agreement's fields, filled through its setters and read through
 * its getters. No method checks, trims or changes a value, so each field stays null until it is
 * set.
 */
package com.quariria.dk.http.response.agreement;

import java.io.Serializable;

/**
 * The digital-key user agreement: its name and title, a summary for the consent dialog, and the full text (agreementContent, HTML) or page (agreementUrl).
 */
public class AgreementInfo implements Serializable {
    /**
     * The identifier is kept as text, and nothing here parses it or checks that it is present.
     */
    private String agreementId;
    private String agreementName;
    private String title;
    /**
     * The field and both accessors keep the spelling agreementSummery; renaming the getter and
     * setter changes the bean property name that getter-based readers see.
     */
    private String agreementSummery;
    /**
     * Either agreementContent or agreementUrl can carry the full text; nothing here requires one
     * of them or prefers one over the other.
     */
    private String agreementContent;
    private String agreementUrl;
    /**
     * The version is free text, so any comparison between versions is done by the caller.
     */
    private String version;

    public String getAgreementId() {
        return agreementId;
    }

    public void setAgreementId(String agreementId) {
        this.agreementId = agreementId;
    }

    public String getAgreementName() {
        return agreementName;
    }

    public void setAgreementName(String agreementName) {
        this.agreementName = agreementName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAgreementSummery() {
        return agreementSummery;
    }

    public void setAgreementSummery(String agreementSummery) {
        this.agreementSummery = agreementSummery;
    }

    public String getAgreementContent() {
        return agreementContent;
    }

    public void setAgreementContent(String agreementContent) {
        this.agreementContent = agreementContent;
    }

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public void setAgreementUrl(String agreementUrl) {
        this.agreementUrl = agreementUrl;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
