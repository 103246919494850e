package cn.co.alridor.smartGLINKSHIJI.vehicle.bean;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "Option", strict = false)
public class Option implements Serializable {

    @Element(name = "FRONT_DRIVER_SEAT_HEATER", required = false)
    private FrontDriverSeatHeaterBean frontDriverSeatHeater;
    @Element(name = "FRONT_PASSENGER_SEAT_HEATER", required = false)
    private FrontPassengerSeatHeaterBean frontPassengerSeatHeater;
    @Element(name = "REAR_DRIVER_SEAT_HEATER", required = false)
    private RearDriverSeatHeaterBean rearDriverSeatHeater;
    @Element(name = "REAR_PASSENGER_SEAT_HEATER", required = false)
    private RearPassengerSeatHeaterBean rearPassengerSeatHeater;
    @Element(name = "FRONT_DRIVER_SEAT_VENTILATION", required = false)
    private FrontDriverSeatVentilationBean frontDriverSeatVentilation;
    @Element(name = "FRONT_PASSENGER_SEAT_VENTILATION", required = false)
    private FrontPassengerSeatVentilationBean frontPassengerSeatVentilation;
    @Element(name = "REAR_DRIVER_SEAT_VENTILATION", required = false)
    private RearDriverSeatVentilationBean rearDriverSeatVentilation;
    @Element(name = "REAR_PASSENGER_SEAT_VENTILATION", required = false)
    private RearPassengerSeatVentilationBean rearPassengerSeatVentilation;
    @Element(name = "FRONT_DEFOGGER", required = false)
    private FrontDefoggerBean frontDefogger;
    @Element(name = "REAR_DEFOGGER", required = false)
    private RearDefoggerBean rearDefogger;
    @Element(name = "STEERING_HEATER", required = false)
    private String steeringHeater;

    public FrontDriverSeatHeaterBean getFrontDriverSeatHeater() {
        return frontDriverSeatHeater;
    }

    public void setFrontDriverSeatHeater(FrontDriverSeatHeaterBean frontDriverSeatHeater) {
        this.frontDriverSeatHeater = frontDriverSeatHeater;
    }

    public FrontPassengerSeatHeaterBean getFrontPassengerSeatHeater() {
        return frontPassengerSeatHeater;
    }

    public void setFrontPassengerSeatHeater(FrontPassengerSeatHeaterBean frontPassengerSeatHeater) {
        this.frontPassengerSeatHeater = frontPassengerSeatHeater;
    }

    public RearDriverSeatHeaterBean getRearDriverSeatHeater() {
        return rearDriverSeatHeater;
    }

    public void setRearDriverSeatHeater(RearDriverSeatHeaterBean rearDriverSeatHeater) {
        this.rearDriverSeatHeater = rearDriverSeatHeater;
    }

    public RearPassengerSeatHeaterBean getRearPassengerSeatHeater() {
        return rearPassengerSeatHeater;
    }

    public void setRearPassengerSeatHeater(RearPassengerSeatHeaterBean rearPassengerSeatHeater) {
        this.rearPassengerSeatHeater = rearPassengerSeatHeater;
    }

    public FrontDriverSeatVentilationBean getFrontDriverSeatVentilation() {
        return frontDriverSeatVentilation;
    }

    public void setFrontDriverSeatVentilation(FrontDriverSeatVentilationBean frontDriverSeatVentilation) {
        this.frontDriverSeatVentilation = frontDriverSeatVentilation;
    }

    public FrontPassengerSeatVentilationBean getFrontPassengerSeatVentilation() {
        return frontPassengerSeatVentilation;
    }

    public void setFrontPassengerSeatVentilation(FrontPassengerSeatVentilationBean frontPassengerSeatVentilation) {
        this.frontPassengerSeatVentilation = frontPassengerSeatVentilation;
    }

    public RearDriverSeatVentilationBean getRearDriverSeatVentilation() {
        return rearDriverSeatVentilation;
    }

    public void setRearDriverSeatVentilation(RearDriverSeatVentilationBean rearDriverSeatVentilation) {
        this.rearDriverSeatVentilation = rearDriverSeatVentilation;
    }

    public RearPassengerSeatVentilationBean getRearPassengerSeatVentilation() {
        return rearPassengerSeatVentilation;
    }

    public void setRearPassengerSeatVentilation(RearPassengerSeatVentilationBean rearPassengerSeatVentilation) {
        this.rearPassengerSeatVentilation = rearPassengerSeatVentilation;
    }

    public FrontDefoggerBean getFrontDefogger() {
        return frontDefogger;
    }

    public void setFrontDefogger(FrontDefoggerBean frontDefogger) {
        this.frontDefogger = frontDefogger;
    }

    public RearDefoggerBean getRearDefogger() {
        return rearDefogger;
    }

    public void setRearDefogger(RearDefoggerBean rearDefogger) {
        this.rearDefogger = rearDefogger;
    }

    public String getSteeringHeater() {
        return steeringHeater;
    }

    public void setSteeringHeater(String steeringHeater) {
        this.steeringHeater = steeringHeater;
    }

    @Root(name = "FrontDefoggerBean", strict = false)
    public static class FrontDefoggerBean implements Serializable {

    }

    @Root(name = "FrontDriverSeatHeaterBean", strict = false)
    public static class FrontDriverSeatHeaterBean implements Serializable {

    }

    @Root(name = "FrontDriverSeatVentilationBean", strict = false)
    public static class FrontDriverSeatVentilationBean implements Serializable {

    }

    @Root(name = "FrontPassengerSeatHeaterBean", strict = false)
    public static class FrontPassengerSeatHeaterBean implements Serializable {

    }

    @Root(name = "FrontPassengerSeatVentilationBean", strict = false)
    public static class FrontPassengerSeatVentilationBean implements Serializable {

    }

    @Root(name = "RearDefoggerBean", strict = false)
    public static class RearDefoggerBean implements Serializable {

    }

    @Root(name = "RearDriverSeatHeaterBean", strict = false)
    public static class RearDriverSeatHeaterBean implements Serializable {

    }

    @Root(name = "RearDriverSeatVentilationBean", strict = false)
    public static class RearDriverSeatVentilationBean implements Serializable {

    }

    @Root(name = "RearPassengerSeatHeaterBean", strict = false)
    public static class RearPassengerSeatHeaterBean implements Serializable {

    }

    @Root(name = "RearPassengerSeatVentilationBean", strict = false)
    public static class RearPassengerSeatVentilationBean implements Serializable {

    }
}
