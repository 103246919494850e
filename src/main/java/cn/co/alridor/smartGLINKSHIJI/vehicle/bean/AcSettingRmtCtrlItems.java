/*
 * Simple XML binding for the AcSettingRmtCtrlItems element, with thirteen string fields. Each
 * field is filled from the child element named in its annotation and exposed through a plain
 * getter and setter pair. Values are kept as raw text, so turning them into switches or levels is
 * left to whoever reads this bean.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.bean;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * strict = false makes the parser skip child elements that have no matching field instead of
 * failing, so extra items in the answer are tolerated.
 */
@Root(name = "AcSettingRmtCtrlItems", strict = false)
public class AcSettingRmtCtrlItems implements Serializable {

    /**
     * Every field has required = false, so a missing element leaves its field null rather than
     * aborting the read; callers must handle null for each item.
     */
    @Element(name = "FRONT_DRIVER_SEAT_HEATER", required = false)
    private String frontDriverSeatHeater;
    @Element(name = "FRONT_DRIVER_SEAT_VENTILATION", required = false)
    private String frontDriverSeatVentilation;
    /**
     * Element names must match the incoming names character for character, including PASS_ENGER
     * here and below; the Java field names follow the same spelling.
     */
    @Element(name = "FRONT_PASS_ENGER_SEAT_HEATER", required = false)
    private String frontPassEngerSeatHeater;
    @Element(name = "FRONT_PASS_ENGER_SEAT_VENTILATION", required = false)
    private String frontPassEngerSeatVentilation;
    /**
     * The rear seat items use the same heater and ventilation pairing as the front ones, with one
     * field per seat and function.
     */
    @Element(name = "REAR_DRIVER_SEAT_HEATER", required = false)
    private String rearDriverSeatHeater;
    @Element(name = "REAR_DRIVER_SEAT_VENTILATION", required = false)
    private String rearDriverSeatVentilation;
    @Element(name = "REAR_PASS_ENGER_SEAT_HEATER", required = false)
    private String rearPassEngerSeatHeater;
    @Element(name = "REAR_PASS_ENGER_SEAT_VENTILATION", required = false)
    private String rearPassEngerSeatVentilation;
    @Element(name = "STEERING_HEATER", required = false)
    private String steeringHeater;
    @Element(name = "FRONT_DEFOGGER", required = false)
    private String frontDefogger;
    /**
     * REAT_DEFOGGER is matched literally; changing the annotation text would stop this field from
     * being filled.
     */
    @Element(name = "REAT_DEFOGGER", required = false)
    private String reatDefogger;
    /**
     * VENTILATION also appears in AcSettingsInfo; each class binds it separately under its own
     * root element.
     */
    @Element(name = "VENTILATION", required = false)
    private String ventilation;
    @Element(name = "AIR_CONDITIONING_SETTINGS", required = false)
    private String airConditioningSettings;

    /**
     * Returns the raw element text, or null when the element was absent.
     */
    public String getFrontDriverSeatHeater() {
        return frontDriverSeatHeater;
    }

    public void setFrontDriverSeatHeater(String frontDriverSeatHeater) {
        this.frontDriverSeatHeater = frontDriverSeatHeater;
    }

    public String getFrontDriverSeatVentilation() {
        return frontDriverSeatVentilation;
    }

    public void setFrontDriverSeatVentilation(String frontDriverSeatVentilation) {
        this.frontDriverSeatVentilation = frontDriverSeatVentilation;
    }

    public String getFrontPassEngerSeatHeater() {
        return frontPassEngerSeatHeater;
    }

    public void setFrontPassEngerSeatHeater(String frontPassEngerSeatHeater) {
        this.frontPassEngerSeatHeater = frontPassEngerSeatHeater;
    }

    public String getFrontPassEngerSeatVentilation() {
        return frontPassEngerSeatVentilation;
    }

    public void setFrontPassEngerSeatVentilation(String frontPassEngerSeatVentilation) {
        this.frontPassEngerSeatVentilation = frontPassEngerSeatVentilation;
    }

    public String getRearDriverSeatHeater() {
        return rearDriverSeatHeater;
    }

    public void setRearDriverSeatHeater(String rearDriverSeatHeater) {
        this.rearDriverSeatHeater = rearDriverSeatHeater;
    }

    public String getRearDriverSeatVentilation() {
        return rearDriverSeatVentilation;
    }

    public void setRearDriverSeatVentilation(String rearDriverSeatVentilation) {
        this.rearDriverSeatVentilation = rearDriverSeatVentilation;
    }

    public String getRearPassEngerSeatHeater() {
        return rearPassEngerSeatHeater;
    }

    public void setRearPassEngerSeatHeater(String rearPassEngerSeatHeater) {
        this.rearPassEngerSeatHeater = rearPassEngerSeatHeater;
    }

    public String getRearPassEngerSeatVentilation() {
        return rearPassEngerSeatVentilation;
    }

    public void setRearPassEngerSeatVentilation(String rearPassEngerSeatVentilation) {
        this.rearPassEngerSeatVentilation = rearPassEngerSeatVentilation;
    }

    public String getSteeringHeater() {
        return steeringHeater;
    }

    public void setSteeringHeater(String steeringHeater) {
        this.steeringHeater = steeringHeater;
    }

    public String getFrontDefogger() {
        return frontDefogger;
    }

    public void setFrontDefogger(String frontDefogger) {
        this.frontDefogger = frontDefogger;
    }

    public String getReatDefogger() {
        return reatDefogger;
    }

    public void setReatDefogger(String reatDefogger) {
        this.reatDefogger = reatDefogger;
    }

    public String getVentilation() {
        return ventilation;
    }

    public void setVentilation(String ventilation) {
        this.ventilation = ventilation;
    }

    public String getAirConditioningSettings() {
        return airConditioningSettings;
    }

    /**
     * Setters do no validation, so values written back may be any string, including null.
     */
    public void setAirConditioningSettings(String airConditioningSettings) {
        this.airConditioningSettings = airConditioningSettings;
    }
}
