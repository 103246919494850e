/*
 * Holds six string values (an image path, phone, owner id, password, result code and message) with
 * plain getters and setters and no checks, so absent values stay null.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

public class FindIdPasswordBean {
    private String IMAGEPATH;
    private String PHONE;
    private String OWNERSID;
    private String PASSWORD;
    /**
     * CODE and MESSAGE sit beside the data fields, so one object carries both the values and the
     * status text about them.
     */
    private String CODE;
    private String MESSAGE;

    public String getIMAGEPATH() {
        return IMAGEPATH;
    }

    public void setIMAGEPATH(String IMAGEPATH) {
        this.IMAGEPATH = IMAGEPATH;
    }

    public String getPHONE() {
        return PHONE;
    }

    public void setPHONE(String PHONE) {
        this.PHONE = PHONE;
    }

    public String getOWNERSID() {
        return OWNERSID;
    }

    public void setOWNERSID(String OWNERSID) {
        this.OWNERSID = OWNERSID;
    }

    public String getPASSWORD() {
        return PASSWORD;
    }

    public void setPASSWORD(String PASSWORD) {
        this.PASSWORD = PASSWORD;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getMESSAGE() {
        return MESSAGE;
    }

    public void setMESSAGE(String MESSAGE) {
        this.MESSAGE = MESSAGE;
    }
}
