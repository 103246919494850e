/*
 * Holds four remote-control item values for finding the car, read from XML as raw strings and
 * nested in the find-car reply under FINDER_CAR_RMT_CTRL_ITEMS. Items that are absent stay null.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.bean;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "FinderCarRmtCtrlItems", strict = false)
public class FinderCarRmtCtrlItems implements Serializable {

    /**
     * CARFINDER, BUZZER and HORN use the same element names that ControlCarRmtCtrlItems reads, but
     * the two classes share no base type.
     */
    @Element(name = "CARFINDER", required = false)
    private String carfinder;
    @Element(name = "BUZZER", required = false)
    private String buzzer;
    /**
     * HEADLIGHT has no underscore here, while ControlCarRmtCtrlItems reads HEAD_LIGHT, so each
     * class binds only its own spelling.
     */
    @Element(name = "HEADLIGHT", required = false)
    private String headlight;
    @Element(name = "HORN", required = false)
    private String horn;

    public String getCarfinder() {
        return carfinder;
    }

    public void setCarfinder(String carfinder) {
        this.carfinder = carfinder;
    }

    public String getBuzzer() {
        return buzzer;
    }

    public void setBuzzer(String buzzer) {
        this.buzzer = buzzer;
    }

    public String getHeadlight() {
        return headlight;
    }

    public void setHeadlight(String headlight) {
        this.headlight = headlight;
    }

    public String getHorn() {
        return horn;
    }

    public void setHorn(String horn) {
        this.horn = horn;
    }
}
