/*
 * Holds one traffic entry as strings: a marker point as longitude and latitude text, type codes,
 * an identifier, a title, start and end dates, info text, and a list of zones. It is the item type
 * inside TrafficPeriodType's details list and in turn holds TrafficReszone zones. Getters and
 * setters store and return values as given, with no parsing or checks.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.util.ArrayList;

public class TrafficDetail {
    /**
     * Coordinates are kept as text; whoever uses them must parse them and handle null or malformed
     * values.
     */
    private String MARK_POINT_LON;
    private String MARK_POINT_LAT;
    private String MARK_TYPE;
    private String PERIOD_TYPE;
    private String ID;
    private String TITLE;
    /**
     * Dates are plain strings; nothing here checks their format or that the end date follows the
     * start.
     */
    private String STR_DATE;
    private String END_DATE;
    private String TYPE;
    private String INFO;
    /**
     * The setter stores the given list reference, so later changes by a caller show through the
     * getter; it stays null until set.
     */
    private ArrayList<TrafficReszone> RESZONES;

    public String getMARK_POINT_LON() {
        return MARK_POINT_LON;
    }

    public void setMARK_POINT_LON(String MARK_POINT_LON) {
        this.MARK_POINT_LON = MARK_POINT_LON;
    }

    public String getMARK_POINT_LAT() {
        return MARK_POINT_LAT;
    }

    public void setMARK_POINT_LAT(String MARK_POINT_LAT) {
        this.MARK_POINT_LAT = MARK_POINT_LAT;
    }

    public String getPERIOD_TYPE() {
        return PERIOD_TYPE;
    }

    public void setPERIOD_TYPE(String PERIOD_TYPE) {
        this.PERIOD_TYPE = PERIOD_TYPE;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public String getSTR_DATE() {
        return STR_DATE;
    }

    public void setSTR_DATE(String STR_DATE) {
        this.STR_DATE = STR_DATE;
    }

    public String getEND_DATE() {
        return END_DATE;
    }

    public void setEND_DATE(String END_DATE) {
        this.END_DATE = END_DATE;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public String getINFO() {
        return INFO;
    }

    public void setINFO(String INFO) {
        this.INFO = INFO;
    }

    public ArrayList<TrafficReszone> getRESZONES() {
        return RESZONES;
    }

    public void setRESZONES(ArrayList<TrafficReszone> RESZONES) {
        this.RESZONES = RESZONES;
    }

    public String getMARK_TYPE() {
        return MARK_TYPE;
    }

    public void setMARK_TYPE(String MARK_TYPE) {
        this.MARK_TYPE = MARK_TYPE;
    }
}
