/*
 * Holds charging data read from XML: distances, remaining charge amount and plug status. All of
 * them are unparsed strings, so any numeric use needs the caller to convert them.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.bean;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "ChargeInfo", strict = false)
public class ChargeInfo implements Serializable {

    @Element(name = "EV_DISTANCE_AC", required = false)
    private String evDistanceAC;
    @Element(name = "EV_TRAVELABLE_DISTANCE", required = false)
    private String evTravelableDistance;
    @Element(name = "CHARGE_REMAINING_AMOUNT", required = false)
    private String chargeRemainingAmount;
    /**
     * Unlike its neighbours, this element name is mixed case. XML names are case-sensitive and
     * Simple matches them exactly, so the name must stay Charge_PlugStatus for the field to bind.
     */
    @Element(name = "Charge_PlugStatus", required = false)
    private String chargePlugStatus;

    /**
     * Read-only: there is no setter, so the value comes from parsing or from Java deserialization,
     * and is null when the element was missing.
     */
    public String getChargePlugStatus() {
        return chargePlugStatus;
    }

    public String getEvDistanceAC() {
        return evDistanceAC;
    }

    public void setEvDistanceAC(String evDistanceAC) {
        this.evDistanceAC = evDistanceAC;
    }

    public String getEvTravelableDistance() {
        return evTravelableDistance;
    }

    public void setEvTravelableDistance(String evTravelableDistance) {
        this.evTravelableDistance = evTravelableDistance;
    }

    public String getChargeRemainingAmount() {
        return chargeRemainingAmount;
    }

    public void setChargeRemainingAmount(String chargeRemainingAmount) {
        this.chargeRemainingAmount = chargeRemainingAmount;
    }
}
