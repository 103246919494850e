/*
 * Reads an SPML reply that combines two parts: a power-train lookup nested under PHEV_VEHICLE_INFO
 * and an E_CONNECT block holding the EV flag. Either part may be absent, and then its getter
 * returns null.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.bean;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "SPML", strict = false)
public class ContractAndEvInfoBean implements Serializable {

    /**
     * Power-train lookup of the car, shaped like the G1022 reply: a RESULT and an EPF_VEHICLE_INFO.
     */
    @Element(name = "PHEV_VEHICLE_INFO", required = false)
    private GetEpfPowerTrainBean phevVehicleInfo;
    /**
     * Binding uses the annotated fields, so the getEConnect and setEConnect names have no effect
     * on parsing.
     */
    @Element(name = "E_CONNECT", required = false)
    private EConnect eConnect;

    public GetEpfPowerTrainBean getPhevVehicleInfo() {
        return phevVehicleInfo;
    }

    public void setPhevVehicleInfo(GetEpfPowerTrainBean phevVehicleInfo) {
        this.phevVehicleInfo = phevVehicleInfo;
    }

    public EConnect getEConnect() {
        return eConnect;
    }

    public void setEConnect(EConnect eConnect) {
        this.eConnect = eConnect;
    }

    @Root(name = "EConnect", strict = false)
    public static class EConnect implements Serializable {

        /**
         * "1" marks an EV.
         */
        @Element(name = "IS_EV_CAR", required = false)
        private String isEvCar;

        public String getIsEvCar() {
            return isEvCar;
        }

        public void setIsEvCar(String isEvCar) {
            this.isEvCar = isEvCar;
        }
    }
}
