/*
 * Maps a Temperature XML element whose setting type, unit and set temperature are all kept as
 * text. Simple XML fills the fields, and the getters give an empty string for any missing element.
 * The class is Serializable, so it can go through Java object serialization.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.bean;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Temperature",strict = false)
public class Temperature implements Serializable {
    /**
     * Temperature 的设定类别
     */
    @Element(name = "SettingType",required = false)
    private String settingType;

    /**
     * Temperature 的单位
     */
    @Element(name = "TemperatureUnit",required = false)
    private String temperatureUnit;

    /**
     * Temperature : 设定温度
     */
    @Element(name = "SettingTemperature",required = false)
    private String settingTemperature;

    public String getSettingType() {
        return settingType == null ? "" : settingType;
    }

    public void setSettingType(String settingType) {
        this.settingType = settingType;
    }

    public String getTemperatureUnit() {
        return temperatureUnit == null ? "" : temperatureUnit;
    }

    public void setTemperatureUnit(String temperatureUnit) {
        this.temperatureUnit = temperatureUnit;
    }

    public String getSettingTemperature() {
        return settingTemperature == null ? "" : settingTemperature;
    }

    public void setSettingTemperature(String settingTemperature) {
        this.settingTemperature = settingTemperature;
    }

    /**
     * Builds JSON-like text with upper-case keys from the raw fields rather than the getters, so
     * an unset field prints as null. Values go in without escaping. Example: type "1", unit "C"
     * and temperature "25" give {"SETTINGTYPE":"1", "TEMPERATUREUNIT":"C",
     * "SETTINGTEMPERATURE":"25"}.
     */
    @Override
    public String toString() {
        return "{" +
                "\"SETTINGTYPE\":\"" + settingType + "\"" +
                ", \"TEMPERATUREUNIT\":\"" + temperatureUnit + "\"" +
                ", \"SETTINGTEMPERATURE\":\"" + settingTemperature + "\"" +
                '}';
    }
}
