/*
 * Holds nine remote-control item values read from XML, each as a raw string that callers
 * interpret, and is nested in the control-car reply. Every element is optional and unknown
 * elements are ignored, so a reply that carries only some items leaves the rest null.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.bean;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "ControlCarRmtCtrlItems", strict = false)
public class ControlCarRmtCtrlItems implements Serializable {

    /**
     * Values are kept as the text the server sent; nothing here limits them to a fixed set of
     * codes.
     */
    @Element(name = "HAZARD", required = false)
    private String hazard;
    @Element(name = "AIR_CONDITIONING_SETTINGS", required = false)
    private String airConditioningSettings;
    /**
     * HEAD_LIGHT here has an underscore, while FinderCarRmtCtrlItems reads HEADLIGHT without one,
     * so the two classes cannot be swapped for the same XML.
     */
    @Element(name = "HEAD_LIGHT", required = false)
    private String headLight;
    @Element(name = "HORN", required = false)
    private String horn;
    @Element(name = "BUZZER", required = false)
    private String buzzer;
    @Element(name = "DOOR_LOCK", required = false)
    private String doorLock;
    @Element(name = "WINDOW", required = false)
    private String window;
    /**
     * CARFINDER and REMOTESTART have no underscore, and their Java names follow them in lower
     * case.
     */
    @Element(name = "CARFINDER", required = false)
    private String carfinder;
    @Element(name = "REMOTESTART", required = false)
    private String remotestart;

    public String getHazard() {
        return hazard;
    }

    public void setHazard(String hazard) {
        this.hazard = hazard;
    }

    public String getAirConditioningSettings() {
        return airConditioningSettings;
    }

    public void setAirConditioningSettings(String airConditioningSettings) {
        this.airConditioningSettings = airConditioningSettings;
    }

    public String getHeadLight() {
        return headLight;
    }

    public void setHeadLight(String headLight) {
        this.headLight = headLight;
    }

    public String getHorn() {
        return horn;
    }

    public void setHorn(String horn) {
        this.horn = horn;
    }

    public String getBuzzer() {
        return buzzer;
    }

    public void setBuzzer(String buzzer) {
        this.buzzer = buzzer;
    }

    public String getDoorLock() {
        return doorLock;
    }

    public void setDoorLock(String doorLock) {
        this.doorLock = doorLock;
    }

    public String getWindow() {
        return window;
    }

    public void setWindow(String window) {
        this.window = window;
    }

    public String getCarfinder() {
        return carfinder;
    }

    public void setCarfinder(String carfinder) {
        this.carfinder = carfinder;
    }

    public String getRemotestart() {
        return remotestart;
    }

    public void setRemotestart(String remotestart) {
        this.remotestart = remotestart;
    }
}
