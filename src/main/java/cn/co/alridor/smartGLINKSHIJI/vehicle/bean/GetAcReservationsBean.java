/*
 * Reads the SPML reply that lists air-conditioning reservations: a RESULT and an EML block. Inside
 * EML sit an achievement limit and any number of AIR_CONDITIONING_RESERVATION entries, placed
 * directly with no wrapping list element.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.bean;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "SPML", strict = false)
public class GetAcReservationsBean implements Serializable {

    @Element(name = "RESULT", required = false)
    private Result result;
    @Element(name = "EML", required = false)
    private EmlEntity eml;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public EmlEntity getEml() {
        return eml;
    }

    public void setEml(EmlEntity eml) {
        this.eml = eml;
    }

    @Root(name = "EmlEntity", strict = false)
    public static class EmlEntity implements Serializable {

        /**
         * Kept as a string; nothing here compares it with the size of the list.
         */
        @Element(name = "ACHIEVE_LIMIT", required = false)
        private String achieveLimit;
        /**
         * Inline list: each reservation element is a direct child of EML. When none are present
         * the getter returns null rather than an empty list.
         */
        @ElementList(entry = "AIR_CONDITIONING_RESERVATION", inline = true, required = false)
        private List<AirConditioningReservation> airConditioningReservation;

        public String getAchieveLimit() {
            return achieveLimit;
        }

        public List<AirConditioningReservation> getAirConditioningReservation() {
            return airConditioningReservation;
        }
    }
}
