/*
 * Holds ten Strings, each exposed through a getter and setter pair that stores and returns the
 * value unchanged. Nothing links the fields: the setters do no validation, formatting or trimming,
 * and any field not set stays null, so readers must handle null for each one.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class MyPersonalInformationBean implements Serializable {

    private String CODE;
    private String USER_PHONE;
    private String USER_NAME;
    private String SEX;
    private String BRITHDAY;
    /**
     * CERTIFACATE_DATE, EFFECTIVE_DATE and BRITHDAY are all kept as text; no date parsing or range
     * check happens in this class.
     */
    private String CERTIFACATE_DATE;
    private String EFFECTIVE_DATE;
    private String HEAD_PIC;
    private String ENTERPRISE_NAME;
    /**
     * Kept as a String, so leading zeros or letters in the value survive unchanged, which a
     * numeric type would not keep.
     */
    private String TAX_NO;

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getUSER_PHONE() {
        return USER_PHONE;
    }

    public void setUSER_PHONE(String USER_PHONE) {
        this.USER_PHONE = USER_PHONE;
    }

    public String getUSER_NAME() {
        return USER_NAME;
    }

    public void setUSER_NAME(String USER_NAME) {
        this.USER_NAME = USER_NAME;
    }

    public String getSEX() {
        return SEX;
    }

    public void setSEX(String SEX) {
        this.SEX = SEX;
    }

    public String getBRITHDAY() {
        return BRITHDAY;
    }

    public void setBRITHDAY(String BRITHDAY) {
        this.BRITHDAY = BRITHDAY;
    }

    public String getCERTIFACATE_DATE() {
        return CERTIFACATE_DATE;
    }

    public void setCERTIFACATE_DATE(String CERTIFACATE_DATE) {
        this.CERTIFACATE_DATE = CERTIFACATE_DATE;
    }

    public String getEFFECTIVE_DATE() {
        return EFFECTIVE_DATE;
    }

    public void setEFFECTIVE_DATE(String EFFECTIVE_DATE) {
        this.EFFECTIVE_DATE = EFFECTIVE_DATE;
    }

    public String getHEAD_PIC() {
        return HEAD_PIC;
    }

    public void setHEAD_PIC(String HEAD_PIC) {
        this.HEAD_PIC = HEAD_PIC;
    }

    public String getENTERPRISE_NAME() {
        return ENTERPRISE_NAME;
    }

    public void setENTERPRISE_NAME(String ENTERPRISE_NAME) {
        this.ENTERPRISE_NAME = ENTERPRISE_NAME;
    }

    public String getTAX_NO() {
        return TAX_NO;
    }

    public void setTAX_NO(String TAX_NO) {
        this.TAX_NO = TAX_NO;
    }
}
