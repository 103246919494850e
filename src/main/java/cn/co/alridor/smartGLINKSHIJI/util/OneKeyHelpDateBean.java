/*
 * Holds eleven Strings, each behind a getter and setter that store and return the value as given.
 * None of them is parsed here: flags such as BUTTON_ISVIEW and CANCALL, the service_desk,
 * emergency_rescue and accident_risk Strings, and the work-time bounds all stay text and may be
 * null.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class OneKeyHelpDateBean implements Serializable {

    private String CODE;
    private String BUTTON_ISVIEW;
    private String service_desk;
    private String emergency_rescue;
    private String accident_risk;
    /**
     * Start and end work times come in two pairs, start15/end15 and start67/end67, each a separate
     * String; nothing here checks that a start is earlier than its end or that a pair is complete.
     */
    private String start15_worktime;
    private String end15_worktime;
    private String start67_worktime;
    private String end67_worktime;
    /**
     * CANCALL is a String, not a boolean, so a caller must compare it as text.
     */
    private String CANCALL;
    /**
     * Kept as text like the work times; any comparison between this value and them needs parsing
     * that this class does not do.
     */
    private String SERVER_TIME;

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getBUTTON_ISVIEW() {
        return BUTTON_ISVIEW;
    }

    public void setBUTTON_ISVIEW(String BUTTON_ISVIEW) {
        this.BUTTON_ISVIEW = BUTTON_ISVIEW;
    }

    public String getService_desk() {
        return service_desk;
    }

    public void setService_desk(String service_desk) {
        this.service_desk = service_desk;
    }

    public String getEmergency_rescue() {
        return emergency_rescue;
    }

    public void setEmergency_rescue(String emergency_rescue) {
        this.emergency_rescue = emergency_rescue;
    }

    public String getAccident_risk() {
        return accident_risk;
    }

    public void setAccident_risk(String accident_risk) {
        this.accident_risk = accident_risk;
    }

    public String getStart15_worktime() {
        return start15_worktime;
    }

    public void setStart15_worktime(String start15_worktime) {
        this.start15_worktime = start15_worktime;
    }

    public String getEnd15_worktime() {
        return end15_worktime;
    }

    public void setEnd15_worktime(String end15_worktime) {
        this.end15_worktime = end15_worktime;
    }

    public String getStart67_worktime() {
        return start67_worktime;
    }

    public void setStart67_worktime(String start67_worktime) {
        this.start67_worktime = start67_worktime;
    }

    public String getEnd67_worktime() {
        return end67_worktime;
    }

    public void setEnd67_worktime(String end67_worktime) {
        this.end67_worktime = end67_worktime;
    }

    public String getCANCALL() {
        return CANCALL;
    }

    public void setCANCALL(String CANCALL) {
        this.CANCALL = CANCALL;
    }

    public String getSERVER_TIME() {
        return SERVER_TIME;
    }

    public void setSERVER_TIME(String SERVER_TIME) {
        this.SERVER_TIME = SERVER_TIME;
    }
}
