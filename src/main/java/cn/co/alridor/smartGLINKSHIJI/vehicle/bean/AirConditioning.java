/*
 * Simple XML binding for the AirConditioning element, with an OPTION child and a TEMPERATURE
 * child. Each is mapped to its own class and is null when absent.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.bean;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "AirConditioning", strict = false)
public class AirConditioning implements Serializable {

    @Element(name = "OPTION", required = false)
    private Option option;
    @Element(name = "TEMPERATURE", required = false)
    private Temperature temperature;

    public Option getOption() {
        return option;
    }

    public void setOption(Option option) {
        this.option = option;
    }

    public Temperature getTemperature() {
        return temperature;
    }

    public void setTemperature(Temperature temperature) {
        this.temperature = temperature;
    }

    /** JSON of the fields (callers read it with JSON.parseObject and send it as XML elements). */
    @Override
    public String toString() {
        // Each part is inserted through its own toString. A null part prints as the bare word
        // null, which is a valid JSON null.
        return "{" + "\"OPTION\":" + option + ", " + "\"TEMPERATURE\":" + temperature + "}";
    }
}
