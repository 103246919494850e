/*
 * Holds eleven optional comfort settings, each as raw text read from XML: seat heaters and
 * ventilation for four seats, front and rear defoggers, and a steering heater. toString turns the
 * same values into a JSON object whose keys equal the @Element names. Absent elements stay null
 * and are written as JSON null.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.bean;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * strict = false skips any extra child element the server adds, and required = false on every
 * field means a reply may carry any subset of these settings.
 */
@Root(name = "Option", strict = false)
public class Option implements Serializable {

    /**
     * The four seat heaters come in the order front driver, front passenger, rear driver, rear
     * passenger, and the ventilation fields below repeat the same seat order.
     */
    @Element(name = "FRONT_DRIVER_SEAT_HEATER", required = false)
    private String frontDriverSeatHeater;
    @Element(name = "FRONT_PASSENGER_SEAT_HEATER", required = false)
    private String frontPassengerSeatHeater;
    @Element(name = "REAR_DRIVER_SEAT_HEATER", required = false)
    private String rearDriverSeatHeater;
    @Element(name = "REAR_PASSENGER_SEAT_HEATER", required = false)
    private String rearPassengerSeatHeater;
    @Element(name = "FRONT_DRIVER_SEAT_VENTILATION", required = false)
    private String frontDriverSeatVentilation;
    @Element(name = "FRONT_PASSENGER_SEAT_VENTILATION", required = false)
    private String frontPassengerSeatVentilation;
    @Element(name = "REAR_DRIVER_SEAT_VENTILATION", required = false)
    private String rearDriverSeatVentilation;
    @Element(name = "REAR_PASSENGER_SEAT_VENTILATION", required = false)
    private String rearPassengerSeatVentilation;
    /**
     * The defogger and steering fields stand alone, with no seat prefix.
     */
    @Element(name = "FRONT_DEFOGGER", required = false)
    private String frontDefogger;
    @Element(name = "REAR_DEFOGGER", required = false)
    private String rearDefogger;
    @Element(name = "STEERING_HEATER", required = false)
    private String steeringHeater;

    public String getFrontDriverSeatHeater() {
        return frontDriverSeatHeater;
    }

    public void setFrontDriverSeatHeater(String frontDriverSeatHeater) {
        this.frontDriverSeatHeater = frontDriverSeatHeater;
    }

    public String getFrontPassengerSeatHeater() {
        return frontPassengerSeatHeater;
    }

    public void setFrontPassengerSeatHeater(String frontPassengerSeatHeater) {
        this.frontPassengerSeatHeater = frontPassengerSeatHeater;
    }

    public String getRearDriverSeatHeater() {
        return rearDriverSeatHeater;
    }

    public void setRearDriverSeatHeater(String rearDriverSeatHeater) {
        this.rearDriverSeatHeater = rearDriverSeatHeater;
    }

    public String getRearPassengerSeatHeater() {
        return rearPassengerSeatHeater;
    }

    public void setRearPassengerSeatHeater(String rearPassengerSeatHeater) {
        this.rearPassengerSeatHeater = rearPassengerSeatHeater;
    }

    public String getFrontDriverSeatVentilation() {
        return frontDriverSeatVentilation;
    }

    public void setFrontDriverSeatVentilation(String frontDriverSeatVentilation) {
        this.frontDriverSeatVentilation = frontDriverSeatVentilation;
    }

    public String getFrontPassengerSeatVentilation() {
        return frontPassengerSeatVentilation;
    }

    public void setFrontPassengerSeatVentilation(String frontPassengerSeatVentilation) {
        this.frontPassengerSeatVentilation = frontPassengerSeatVentilation;
    }

    public String getRearDriverSeatVentilation() {
        return rearDriverSeatVentilation;
    }

    public void setRearDriverSeatVentilation(String rearDriverSeatVentilation) {
        this.rearDriverSeatVentilation = rearDriverSeatVentilation;
    }

    public String getRearPassengerSeatVentilation() {
        return rearPassengerSeatVentilation;
    }

    public void setRearPassengerSeatVentilation(String rearPassengerSeatVentilation) {
        this.rearPassengerSeatVentilation = rearPassengerSeatVentilation;
    }

    public String getFrontDefogger() {
        return frontDefogger;
    }

    public void setFrontDefogger(String frontDefogger) {
        this.frontDefogger = frontDefogger;
    }

    public String getRearDefogger() {
        return rearDefogger;
    }

    public void setRearDefogger(String rearDefogger) {
        this.rearDefogger = rearDefogger;
    }

    public String getSteeringHeater() {
        return steeringHeater;
    }

    /**
     * Setters only store the value, and no setter checks or changes it, so whatever text is set is
     * exactly what toString later emits.
     */
    public void setSteeringHeater(String steeringHeater) {
        this.steeringHeater = steeringHeater;
    }

    /** JSON of the fields (callers read it with JSON.parseObject and send it as XML elements). */
    @Override
    public String toString() {
        // Keys follow the field declaration order and match the @Element names letter for letter,
        // so renaming an element means changing its key here too. Each field is written as null
        // when unset, or wrapped in double quotes otherwise. With frontDriverSeatHeater "1" and
        // all else null, the output starts {"FRONT_DRIVER_SEAT_HEATER":"1",
        // "FRONT_PASSENGER_SEAT_HEATER":null, and ends "STEERING_HEATER":null}. The string is
        // built in one expression, so adding a field means adding both its key and its
        // comma-separated pair.
        return "{" + "\"FRONT_DRIVER_SEAT_HEATER\":" + (frontDriverSeatHeater == null ? "null" : "\"" + frontDriverSeatHeater + "\"") + ", " + "\"FRONT_PASSENGER_SEAT_HEATER\":" + (frontPassengerSeatHeater == null ? "null" : "\"" + frontPassengerSeatHeater + "\"") + ", " + "\"REAR_DRIVER_SEAT_HEATER\":" + (rearDriverSeatHeater == null ? "null" : "\"" + rearDriverSeatHeater + "\"") + ", " + "\"REAR_PASSENGER_SEAT_HEATER\":" + (rearPassengerSeatHeater == null ? "null" : "\"" + rearPassengerSeatHeater + "\"") + ", " + "\"FRONT_DRIVER_SEAT_VENTILATION\":" + (frontDriverSeatVentilation == null ? "null" : "\"" + frontDriverSeatVentilation + "\"") + ", " + "\"FRONT_PASSENGER_SEAT_VENTILATION\":" + (frontPassengerSeatVentilation == null ? "null" : "\"" + frontPassengerSeatVentilation + "\"") + ", " + "\"REAR_DRIVER_SEAT_VENTILATION\":" + (rearDriverSeatVentilation == null ? "null" : "\"" + rearDriverSeatVentilation + "\"") + ", " + "\"REAR_PASSENGER_SEAT_VENTILATION\":" + (rearPassengerSeatVentilation == null ? "null" : "\"" + rearPassengerSeatVentilation + "\"") + ", " + "\"FRONT_DEFOGGER\":" + (frontDefogger == null ? "null" : "\"" + frontDefogger + "\"") + ", " + "\"REAR_DEFOGGER\":" + (rearDefogger == null ? "null" : "\"" + rearDefogger + "\"") + ", " + "\"STEERING_HEATER\":" + (steeringHeater == null ? "null" : "\"" + steeringHeater + "\"") + "}";
    }
}
