/*
 * Serializable record of sixteen independent text fields with plain getters and setters, where
 * nothing is parsed, defaulted or validated, so every value is null until it is set.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class SubscribeInfo implements Serializable {

    /**
     * The wash, wait and dinner flags are kept as text rather than boolean, so whatever flag value
     * is received is stored unchanged.
     */
    private String isWash;
    private String isWait;
    private String isDinnder;
    private String remarkInfo;
    /**
     * The upper-case and camel-case field names have no SerializedName, so renaming a field
     * changes the key that any field-name based mapper looks for.
     */
    private String TOPPICTURE;
    private String BRANCH_NAME;
    private String ADDRESS;
    private String DEALER_CODE;
    private String BRANCH_CODE;
    private String CAR_NUMBER;
    private String inspectName;
    /**
     * Stored as received, and no date parsing happens in this class.
     */
    private String registDate;
    /**
     * Kept raw, hyphens and spaces included, whereas Utility.isValidtelNo strips them, so
     * "138-1234-5678" becomes "13812345678".
     */
    private String telNum;
    private String inspectCode;
    /**
     * Text even when it carries a number, and Utility.parseInt turns null or non-numeric text into
     * 0.
     */
    private String defaultlength;
    /**
     * Stays text, and its values are not interpreted here.
     */
    private String SERVICE_FLG;

    public String getIsWash() {
        return isWash;
    }

    public void setIsWash(String isWash) {
        this.isWash = isWash;
    }

    public String getIsWait() {
        return isWait;
    }

    public void setIsWait(String isWait) {
        this.isWait = isWait;
    }

    public String getIsDinnder() {
        return isDinnder;
    }

    public void setIsDinnder(String isDinnder) {
        this.isDinnder = isDinnder;
    }

    public String getRemarkInfo() {
        return remarkInfo;
    }

    public void setRemarkInfo(String remarkInfo) {
        this.remarkInfo = remarkInfo;
    }

    public String getTOPPICTURE() {
        return TOPPICTURE;
    }

    public void setTOPPICTURE(String TOPPICTURE) {
        this.TOPPICTURE = TOPPICTURE;
    }

    public String getBRANCH_NAME() {
        return BRANCH_NAME;
    }

    public void setBRANCH_NAME(String BRANCH_NAME) {
        this.BRANCH_NAME = BRANCH_NAME;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public String getDEALER_CODE() {
        return DEALER_CODE;
    }

    public void setDEALER_CODE(String DEALER_CODE) {
        this.DEALER_CODE = DEALER_CODE;
    }

    public String getBRANCH_CODE() {
        return BRANCH_CODE;
    }

    public void setBRANCH_CODE(String BRANCH_CODE) {
        this.BRANCH_CODE = BRANCH_CODE;
    }

    public String getCAR_NUMBER() {
        return CAR_NUMBER;
    }

    public void setCAR_NUMBER(String CAR_NUMBER) {
        this.CAR_NUMBER = CAR_NUMBER;
    }

    public String getInspectName() {
        return inspectName;
    }

    public void setInspectName(String inspectName) {
        this.inspectName = inspectName;
    }

    public String getRegistDate() {
        return registDate;
    }

    public void setRegistDate(String registDate) {
        this.registDate = registDate;
    }

    public String getTelNum() {
        return telNum;
    }

    public void setTelNum(String telNum) {
        this.telNum = telNum;
    }

    public String getInspectCode() {
        return inspectCode;
    }

    public void setInspectCode(String inspectCode) {
        this.inspectCode = inspectCode;
    }

    public String getDefaultlength() {
        return defaultlength;
    }

    public void setDefaultlength(String defaultlength) {
        this.defaultlength = defaultlength;
    }

    public String getSERVICE_FLG() {
        return SERVICE_FLG;
    }

    public void setSERVICE_FLG(String SERVICE_FLG) {
        this.SERVICE_FLG = SERVICE_FLG;
    }
}
