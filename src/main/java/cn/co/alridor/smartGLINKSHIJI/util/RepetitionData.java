/*
 * Maps one weekly repetition read by Gson: the week, hours and minutes as text and an
 * AirConditioning object, each accepting several key spellings. toString turns the same four
 * values back into a JSON object text whose keys match one of each field's alternate names.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

public class RepetitionData implements Serializable {

    /**
     * Gson writes Week and also reads WEEK or week; of several spellings in one object, the last
     * one read is kept.
     */
    @SerializedName(value = "Week", alternate = {"WEEK", "week"})
    private String week;
    @SerializedName(value = "Hours", alternate = {"HOURS", "hours"})
    private String hours;
    @SerializedName(value = "Minutes", alternate = {"MINUTES", "minutes"})
    private String minutes;
    @SerializedName(value = "AirConditioning", alternate = {"AIRCONDITIONING", "AIR_CONDITIONING", "airConditioning"})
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

    /** JSON of the fields (AddTimeChartActivity reads it with JSON.parseObject and sends it as XML elements). */
    @Override
    public String toString() {
        // Strings are quoted and null fields become the bare word null, while airConditioning is
        // appended through its own toString. Example: week "1", hours "08", minutes null,
        // airConditioning null gives {"WEEK":"1", "HOURS":"08", "MINUTES":null,
        // "AIRCONDITIONING":null}. The upper-case keys are alternates of the annotations, so Gson
        // can read this text back into the same fields.
        return "{" + "\"WEEK\":" + (week == null ? "null" : "\"" + week + "\"") + ", " + "\"HOURS\":" + (hours == null ? "null" : "\"" + hours + "\"") + ", " + "\"MINUTES\":" + (minutes == null ? "null" : "\"" + minutes + "\"") + ", " + "\"AIRCONDITIONING\":" + airConditioning + "}";
    }
}
