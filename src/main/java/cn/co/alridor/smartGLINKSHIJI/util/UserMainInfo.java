/*
 * Holds one appointment record as strings: an appointment number, branch name, item, date, weekday
 * and car registration. It is the element type of UserMaintenance's list; accessors only store and
 * return values.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

public class UserMainInfo {
    private String APPOINTMENT_NO;
    private String BRANCH_NAME;
    private String APPOINTMENT_ITEM;
    /**
     * Date and weekday are separate strings; nothing here derives one from the other, so they can
     * disagree if set inconsistently.
     */
    private String APPOINTMENT_DATE;
    private String APPOINTMENT_WEEK;
    private String CARREGNO;

    public String getAPPOINTMENT_NO() {
        return APPOINTMENT_NO;
    }

    public void setAPPOINTMENT_NO(String APPOINTMENT_NO) {
        this.APPOINTMENT_NO = APPOINTMENT_NO;
    }

    public String getBRANCH_NAME() {
        return BRANCH_NAME;
    }

    public void setBRANCH_NAME(String BRANCH_NAME) {
        this.BRANCH_NAME = BRANCH_NAME;
    }

    public String getAPPOINTMENT_ITEM() {
        return APPOINTMENT_ITEM;
    }

    public void setAPPOINTMENT_ITEM(String APPOINTMENT_ITEM) {
        this.APPOINTMENT_ITEM = APPOINTMENT_ITEM;
    }

    public String getAPPOINTMENT_DATE() {
        return APPOINTMENT_DATE;
    }

    public void setAPPOINTMENT_DATE(String APPOINTMENT_DATE) {
        this.APPOINTMENT_DATE = APPOINTMENT_DATE;
    }

    public String getAPPOINTMENT_WEEK() {
        return APPOINTMENT_WEEK;
    }

    public void setAPPOINTMENT_WEEK(String APPOINTMENT_WEEK) {
        this.APPOINTMENT_WEEK = APPOINTMENT_WEEK;
    }
    public String getCARREGNO() {
        return CARREGNO;
    }

    public void setCARREGNO(String CARREGNO) {
        this.CARREGNO = CARREGNO;
    }
}
