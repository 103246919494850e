/*
 * Simple XML binding for the AcSettingsInfo element, holding air temperature, AC settings and
 * ventilation as raw strings. Unknown children are skipped, and a missing one leaves its field
 * null.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.bean;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "AcSettingsInfo", strict = false)
public class AcSettingsInfo implements Serializable {

    /**
     * Temperature is kept as text, so any numeric conversion, and the handling of its failure, is
     * up to the caller.
     */
    @Element(name = "AIR_TEMPERATURE", required = false)
    private String airTemperature;
    @Element(name = "AC_SETTINGS", required = false)
    private String acSettings;
    @Element(name = "VENTILATION", required = false)
    private String ventilation;

    public String getAirTemperature() {
        return airTemperature;
    }

    public void setAirTemperature(String airTemperature) {
        this.airTemperature = airTemperature;
    }

    public String getAcSettings() {
        return acSettings;
    }

    public void setAcSettings(String acSettings) {
        this.acSettings = acSettings;
    }

    public String getVentilation() {
        return ventilation;
    }

    public void setVentilation(String ventilation) {
        this.ventilation = ventilation;
    }
}
