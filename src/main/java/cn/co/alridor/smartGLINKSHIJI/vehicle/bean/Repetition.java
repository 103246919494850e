/*
 * Holds one repeating schedule entry: weekday, hour and minute strings plus an air-conditioning
 * setting. It can be filled from JSON through Gson, which accepts several spellings of each key,
 * or from XML through Simple XML, where every element is optional and missing ones leave the field
 * null. toString writes the fields back as a JSON object keyed by the XML element names.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.bean;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Repetition", strict = false)
public class Repetition implements Serializable {

    @SerializedName(value = "Week", alternate = {"WEEK", "week"})
    @Element(name = "WEEK", required = false)
    private String week;
    @SerializedName(value = "Hours", alternate = {"HOURS", "hours"})
    @Element(name = "HOURS", required = false)
    private String hours;
    @SerializedName(value = "Minutes", alternate = {"MINUTES", "minutes"})
    @Element(name = "MINUTES", required = false)
    private String minutes;
    /**
     * Gson accepts four spellings here, including the underscored form that matches the XML
     * element name.
     */
    @SerializedName(value = "AirConditioning", alternate = {"AIRCONDITIONING", "AIR_CONDITIONING", "airConditioning"})
    @Element(name = "AIR_CONDITIONING", required = false)
    private AirConditioning airConditioning;

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getHours() {
        return hours;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    public String getMinutes() {
        return minutes;
    }

    public void setMinutes(String minutes) {
        this.minutes = minutes;
    }

    public AirConditioning getAirConditioning() {
        return airConditioning;
    }

    public void setAirConditioning(AirConditioning airConditioning) {
        this.airConditioning = airConditioning;
    }

    /** JSON of the fields (callers read it with JSON.parseObject and send it as XML elements). */
    @Override
    public String toString() {
        // Null strings are written as a bare null and other strings are quoted. The nested
        // AIR_CONDITIONING value is inserted through its own toString, or as null. For example,
        // week "1", hours "7" and minutes null give {"WEEK":"1", "HOURS":"7", "MINUTES":null,
        // "AIR_CONDITIONING":null}.
        return "{" + "\"WEEK\":" + (week == null ? "null" : "\"" + week + "\"") + ", " + "\"HOURS\":" + (hours == null ? "null" : "\"" + hours + "\"") + ", " + "\"MINUTES\":" + (minutes == null ? "null" : "\"" + minutes + "\"") + ", " + "\"AIR_CONDITIONING\":" + airConditioning + "}";
    }
}
