/*
 * Holds a one-time entry with a date, an hour and a minute as text, plus a nested AirConditioning
 * setting. The object is read from XML, and toString also turns it into a JSON string for callers.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.bean;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "OneTime", strict = false)
public class OneTime implements Serializable {

    /**
     * Hours and minutes are strings, so no range such as 0 to 23 is enforced here.
     */
    @Element(name = "HOURS", required = false)
    private String hours;
    @Element(name = "MINUTES", required = false)
    private String minutes;
    @Element(name = "AIR_CONDITIONING", required = false)
    private AirConditioning airConditioning;
    @Element(name = "DATE", required = false)
    private String date;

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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /** JSON of the fields (callers read it with JSON.parseObject and send it as XML elements). */
    @Override
    public String toString() {
        // A null string becomes JSON null and any other value is quoted; airConditioning is
        // appended through its own toString, or as null. With hours "7", minutes "30" and the rest
        // null, the result is {"DATE":null, "HOURS":"7", "MINUTES":"30", "AIR_CONDITIONING":null}.
        return "{" + "\"DATE\":" + (date == null ? "null" : "\"" + date + "\"") + ", " + "\"HOURS\":" + (hours == null ? "null" : "\"" + hours + "\"") + ", " + "\"MINUTES\":" + (minutes == null ? "null" : "\"" + minutes + "\"") + ", " + "\"AIR_CONDITIONING\":" + airConditioning + "}";
    }
}
