/*
 * Maps an SPML response holding only the GETDRIVINGMONITORINFO and GETREMOTEINFO sections, reusing
 * the nested types of CarMsgElecBean. An API_GETVEHICLESTATUS element in the input is skipped
 * because strict=false.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "SPML", strict = false)
public class CarMsgOilBean {

    @Element(name = "GETDRIVINGMONITORINFO", required = false)
    private CarMsgElecBean.GetDrivingMonitorInfo drivingMonitorInfo;
    @Element(name = "GETREMOTEINFO", required = false)
    private CarMsgElecBean.GetRemoteInfo remoteInfo;

    public CarMsgElecBean.GetRemoteInfo getRemoteInfo() {
        return remoteInfo;
    }

    public void setRemoteInfo(CarMsgElecBean.GetRemoteInfo remoteInfo) {
        this.remoteInfo = remoteInfo;
    }

    public CarMsgElecBean.GetDrivingMonitorInfo getDrivingMonitorInfo() {
        return drivingMonitorInfo;
    }


    public void setDrivingMonitorInfo(CarMsgElecBean.GetDrivingMonitorInfo drivingMonitorInfo) {
        this.drivingMonitorInfo = drivingMonitorInfo;
    }

}
