/*
 * Simple XML mapping for an SPML response that may hold three sections: GETDRIVINGMONITORINFO,
 * GETREMOTEINFO and API_GETVEHICLESTATUS. Each section is optional and is null when missing, and
 * unknown elements are ignored because strict=false. The nested classes describe each section's
 * own children. CarMsgOilBean reuses the first two of them.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean;

import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.DrivingMonitorInfoList;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.Result;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.VehicleInfo;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "SPML", strict = false)
public class CarMsgElecBean {

    @Element(name = "GETDRIVINGMONITORINFO", required = false)
    private GetDrivingMonitorInfo drivingMonitorInfo;
    @Element(name = "GETREMOTEINFO", required = false)
    private GetRemoteInfo remoteInfo;
    @Element(name = "API_GETVEHICLESTATUS", required = false)
    private GetVehicleStatus getVehicleStatus;

    public GetDrivingMonitorInfo getDrivingMonitorInfo() {
        return drivingMonitorInfo;
    }

    public void setDrivingMonitorInfo(GetDrivingMonitorInfo drivingMonitorInfo) {
        this.drivingMonitorInfo = drivingMonitorInfo;
    }

    public GetRemoteInfo getRemoteInfo() {
        return remoteInfo;
    }

    public void setRemoteInfo(GetRemoteInfo remoteInfo) {
        this.remoteInfo = remoteInfo;
    }

    public GetVehicleStatus getGetVehicleStatus() {
        return getVehicleStatus;
    }

    public void setGetVehicleStatus(GetVehicleStatus getVehicleStatus) {
        this.getVehicleStatus = getVehicleStatus;
    }

    /**
     * Section with a LIST of driving-monitor entries and its own RESULT. A RESULT inside a section
     * is read separately from any RESULT at the SPML root.
     */
    @Root(name = "GETDRIVINGMONITORINFO", strict = false)
    public static class GetDrivingMonitorInfo {
        @Element(name = "LIST", required = false)
        private DrivingMonitorInfoList drivingMonitorInfoList;
        @Element(name = "RESULT", required = false)
        private Result result;

        public Result getResult() {
            return result;
        }

        public void setResult(Result result) {
            this.result = result;
        }

        public DrivingMonitorInfoList getDrivingMonitorInfoList() {
            return drivingMonitorInfoList;
        }

        public void setDrivingMonitorInfoList(DrivingMonitorInfoList drivingMonitorInfoList) {
            this.drivingMonitorInfoList = drivingMonitorInfoList;
        }
    }

    /**
     * Same shape as GetDrivingMonitorInfo, a LIST parsed into DrivingMonitorInfoList plus a
     * RESULT, but bound to the GETREMOTEINFO element, so the two sections parse into separate
     * objects.
     */
    @Root(name = "GETREMOTEINFO", strict = false)
    public static class GetRemoteInfo {
        @Element(name = "LIST", required = false)
        private DrivingMonitorInfoList drivingMonitorInfoList;
        @Element(name = "RESULT", required = false)
        private Result result;

        public Result getResult() {
            return result;
        }

        public void setResult(Result result) {
            this.result = result;
        }

        public DrivingMonitorInfoList getDrivingMonitorInfoList() {
            return drivingMonitorInfoList;
        }

        public void setDrivingMonitorInfoList(DrivingMonitorInfoList drivingMonitorInfoList) {
            this.drivingMonitorInfoList = drivingMonitorInfoList;
        }
    }

    /**
     * Reaching the vehicle data takes two hops: API_GETVEHICLESTATUS, then e-ML, then VehicleInfo.
     * Any level can be null because every element is optional.
     */
    @Root(name = "API_GETVEHICLESTATUS", strict = false)
    public static class GetVehicleStatus {
        @Element(name = "e-ML", required = false)
        private Emodel emodel;
        @Element(name = "RESULT", required = false)
        private Result result;

        public Emodel getEmodel() {
            return emodel;
        }

        public void setEmodel(Emodel emodel) {
            this.emodel = emodel;
        }

        public Result getResult() {
            return result;
        }

        public void setResult(Result result) {
            this.result = result;
        }
    }

    /**
     * The element name contains a hyphen, so it is given explicitly rather than taken from the
     * field name.
     */
    @Root(name = "e-ML", strict = false)
    public static class Emodel {
        @Element(name = "VehicleInfo", required = false)
        private VehicleInfo vehicleInfo;

        public VehicleInfo getVehicleInfo() {
            return vehicleInfo;
        }

        public void setVehicleInfo(VehicleInfo vehicleInfo) {
            this.vehicleInfo = vehicleInfo;
        }
    }
}
