/*
 * Carries one pushed item as twelve independent text fields: its id, push text and type, a city
 * code and name, a page value, the O and D names with their LATLON strings, and a route id and
 * type. Each field has a plain getter and setter that store and return the value as given. Nothing
 * here checks, parses or links the fields to each other, so any consistency between them is up to
 * the code that fills and reads the object.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class PushModDate implements Serializable {

    /**
     * Every field starts null and keeps whatever a setter gave it, including null or empty text.
     */
    private String INFO_ID;
    private String PUSH_INFO;
    private String PUSH_TYPE;
    private String INFO_CITYCODE;
    private String INFO_CITYNAME;
    private String INFO_PAGE;
    private String INFO_O_NAME;
    private String INFO_D_NAME;
    /**
     * Each LATLON value is one string; nothing here splits or checks it, so the reader that
     * consumes it owns the format.
     */
    private String INFO_O_LATLON;
    private String INFO_D_LATLON;
    /**
     * Route id and route type are stored separately; setting one never touches the other.
     */
    private String INFO_ROUTEID;
    private String INFO_ROUTE_TYPE;

    public String getINFO_ID() {
        return INFO_ID;
    }

    public void setINFO_ID(String INFO_ID) {
        this.INFO_ID = INFO_ID;
    }

    public String getPUSH_INFO() {
        return PUSH_INFO;
    }

    public void setPUSH_INFO(String PUSH_INFO) {
        this.PUSH_INFO = PUSH_INFO;
    }

    public String getPUSH_TYPE() {
        return PUSH_TYPE;
    }

    public void setPUSH_TYPE(String PUSH_TYPE) {
        this.PUSH_TYPE = PUSH_TYPE;
    }

    public String getINFO_CITYCODE() {
        return INFO_CITYCODE;
    }

    public void setINFO_CITYCODE(String INFO_CITYCODE) {
        this.INFO_CITYCODE = INFO_CITYCODE;
    }

    public String getINFO_CITYNAME() {
        return INFO_CITYNAME;
    }

    public void setINFO_CITYNAME(String INFO_CITYNAME) {
        this.INFO_CITYNAME = INFO_CITYNAME;
    }

    /**
     * The page value is text, not a number, so a caller that pages must parse it, e.g. "2" → 2.
     */
    public String getINFO_PAGE() {
        return INFO_PAGE;
    }

    public void setINFO_PAGE(String INFO_PAGE) {
        this.INFO_PAGE = INFO_PAGE;
    }

    public String getINFO_O_NAME() {
        return INFO_O_NAME;
    }

    public void setINFO_O_NAME(String INFO_O_NAME) {
        this.INFO_O_NAME = INFO_O_NAME;
    }

    public String getINFO_D_NAME() {
        return INFO_D_NAME;
    }

    public void setINFO_D_NAME(String INFO_D_NAME) {
        this.INFO_D_NAME = INFO_D_NAME;
    }

    public String getINFO_O_LATLON() {
        return INFO_O_LATLON;
    }

    public void setINFO_O_LATLON(String INFO_O_LATLON) {
        this.INFO_O_LATLON = INFO_O_LATLON;
    }

    public String getINFO_D_LATLON() {
        return INFO_D_LATLON;
    }

    public void setINFO_D_LATLON(String INFO_D_LATLON) {
        this.INFO_D_LATLON = INFO_D_LATLON;
    }

    public String getINFO_ROUTEID() {
        return INFO_ROUTEID;
    }

    public void setINFO_ROUTEID(String INFO_ROUTEID) {
        this.INFO_ROUTEID = INFO_ROUTEID;
    }

    public String getINFO_ROUTE_TYPE() {
        return INFO_ROUTE_TYPE;
    }

    public void setINFO_ROUTE_TYPE(String INFO_ROUTE_TYPE) {
        this.INFO_ROUTE_TYPE = INFO_ROUTE_TYPE;
    }
}
