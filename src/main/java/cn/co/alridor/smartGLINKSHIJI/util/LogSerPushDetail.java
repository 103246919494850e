/*
 * Describes one entry with a number, a start and a destination each given by a name plus longitude
 * and latitude, a start time, and one field per weekday from Monday to Sunday. All fifteen values
 * are strings with plain accessors, and all start null.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class LogSerPushDetail implements Serializable {

    private String PRE_INFO_NO;
    private String STARTING;
    /**
     * Coordinates are text, not numbers. A caller that plots or compares them must parse each one,
     * so a null or malformed value fails in the caller, not here.
     */
    private String STARTING_LON;
    private String STARTING_LAT;
    /**
     * The destination mirrors the three start fields, using the same _LON and _LAT suffixes.
     */
    private String DESTINATION;
    private String DESTINATION_LON;
    private String DESTINATION_LAT;
    /**
     * This is kept as given, and no time format is enforced.
     */
    private String STARTING_TIME;
    /**
     * Each weekday has its own field rather than a set. To check whether the entry applies on a
     * given day, a caller reads the matching one of the seven, and this class does not fix their
     * allowed values.
     */
    private String MONDAY;
    private String TUESDAY;
    private String WEDNESDAY;
    private String THURSDAY;
    private String FRIDAY;
    private String SATURDAY;
    private String SUNDAY;

    public String getPRE_INFO_NO() {
        return PRE_INFO_NO;
    }

    public void setPRE_INFO_NO(String PRE_INFO_NO) {
        this.PRE_INFO_NO = PRE_INFO_NO;
    }

    public String getSTARTING() {
        return STARTING;
    }

    public void setSTARTING(String STARTING) {
        this.STARTING = STARTING;
    }

    public String getSTARTING_LON() {
        return STARTING_LON;
    }

    public void setSTARTING_LON(String STARTING_LON) {
        this.STARTING_LON = STARTING_LON;
    }

    public String getSTARTING_LAT() {
        return STARTING_LAT;
    }

    public void setSTARTING_LAT(String STARTING_LAT) {
        this.STARTING_LAT = STARTING_LAT;
    }

    public String getDESTINATION() {
        return DESTINATION;
    }

    public void setDESTINATION(String DESTINATION) {
        this.DESTINATION = DESTINATION;
    }

    public String getDESTINATION_LON() {
        return DESTINATION_LON;
    }

    public void setDESTINATION_LON(String DESTINATION_LON) {
        this.DESTINATION_LON = DESTINATION_LON;
    }

    public String getDESTINATION_LAT() {
        return DESTINATION_LAT;
    }

    public void setDESTINATION_LAT(String DESTINATION_LAT) {
        this.DESTINATION_LAT = DESTINATION_LAT;
    }

    public String getSTARTING_TIME() {
        return STARTING_TIME;
    }

    public void setSTARTING_TIME(String STARTING_TIME) {
        this.STARTING_TIME = STARTING_TIME;
    }

    public String getMONDAY() {
        return MONDAY;
    }

    public void setMONDAY(String MONDAY) {
        this.MONDAY = MONDAY;
    }

    public String getTUESDAY() {
        return TUESDAY;
    }

    public void setTUESDAY(String TUESDAY) {
        this.TUESDAY = TUESDAY;
    }

    public String getWEDNESDAY() {
        return WEDNESDAY;
    }

    public void setWEDNESDAY(String WEDNESDAY) {
        this.WEDNESDAY = WEDNESDAY;
    }

    public String getTHURSDAY() {
        return THURSDAY;
    }

    public void setTHURSDAY(String THURSDAY) {
        this.THURSDAY = THURSDAY;
    }

    public String getFRIDAY() {
        return FRIDAY;
    }

    public void setFRIDAY(String FRIDAY) {
        this.FRIDAY = FRIDAY;
    }

    public String getSATURDAY() {
        return SATURDAY;
    }

    public void setSATURDAY(String SATURDAY) {
        this.SATURDAY = SATURDAY;
    }

    public String getSUNDAY() {
        return SUNDAY;
    }

    public void setSUNDAY(String SUNDAY) {
        this.SUNDAY = SUNDAY;
    }
}
