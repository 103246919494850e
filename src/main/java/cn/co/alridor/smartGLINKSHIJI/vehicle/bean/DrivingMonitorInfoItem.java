/*
 * One driving-monitor reading taken from an ITEM element: a TYPE, a DATA value and a UNIT, all as
 * text, so any number in DATA must be parsed by the caller.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.bean;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "DrivingMonitorInfoItem", strict = false)
public class DrivingMonitorInfoItem implements Serializable {

    /**
     * All three elements are optional, and an ITEM that lacks one leaves that field null.
     */
    @Element(name = "TYPE", required = false)
    private String type;
    @Element(name = "DATA", required = false)
    private String data;
    @Element(name = "UNIT", required = false)
    private String unit;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
