/*
 * Reads the SPML power-train reply: a RESULT and an EPF_VEHICLE_INFO block that carries the
 * POWER_TRAIN code. ContractAndEvInfoBean reuses this class for its PHEV_VEHICLE_INFO element, and
 * there the outer field name decides which element is matched, not this @Root.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.bean;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "SPML", strict = false)
public class GetEpfPowerTrainBean implements Serializable {

    @Element(name = "RESULT", required = false)
    private Result result;
    /**
     * Null when EPF_VEHICLE_INFO is absent, so reading the power train needs a null check at both
     * levels.
     */
    @Element(name = "EPF_VEHICLE_INFO", required = false)
    private EpfVehicleInfoBean epfVehicleInfo;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public EpfVehicleInfoBean getEpfVehicleInfo() {
        return epfVehicleInfo;
    }

    public void setEpfVehicleInfo(EpfVehicleInfoBean epfVehicleInfo) {
        this.epfVehicleInfo = epfVehicleInfo;
    }

    @Root(name = "EpfVehicleInfoBean", strict = false)
    public static class EpfVehicleInfoBean implements Serializable {

        /**
         * "4" marks a PHEV.
         */
        @Element(name = "POWER_TRAIN", required = false)
        private String powerTrain;

        public String getPowerTrain() {
            return powerTrain;
        }

        public void setPowerTrain(String powerTrain) {
            this.powerTrain = powerTrain;
        }
    }
}
