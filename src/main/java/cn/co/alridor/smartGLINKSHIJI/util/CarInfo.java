package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

public class CarInfo implements Serializable {

    @SerializedName(value = "Code", alternate = {"CODE", "code"})
    private String code;
    private String DESCRIPTION;
    private String SKIPNEXT;
    @SerializedName(value = "ReturnCode", alternate = {"RETURNCODE", "RETURN_CODE", "returnCode"})
    private String returnCode;
    @SerializedName(value = "VehicleInfo", alternate = {"VEHICLEINFO", "VEHICLE_INFO", "vehicleInfo"})
    private VehicleInfoBean vehicleInfo;
    @SerializedName(value = "Resultnine", alternate = {"RESULTNINE", "resultnine"})
    private String resultnine;
    @SerializedName(value = "AppRequestNo", alternate = {"APPREQUESTNO", "APP_REQUEST_NO", "appRequestNo"})
    private String appRequestNo;
    @SerializedName(value = "RemoteControlResult", alternate = {"REMOTECONTROLRESULT", "REMOTE_CONTROL_RESULT", "remoteControlResult"})
    private CarInfo.RemoteControlResultBean remoteControlResult;
    @SerializedName(value = "HeatedFrontSeats", alternate = {"HEATEDFRONTSEATS", "HEATED_FRONT_SEATS", "heatedFrontSeats"})
    private String heatedFrontSeats;
    @SerializedName(value = "HeatedRearSeats", alternate = {"HEATEDREARSEATS", "HEATED_REAR_SEATS", "heatedRearSeats"})
    private String heatedRearSeats;
    @SerializedName(value = "SteeringWheelHeated", alternate = {"STEERINGWHEELHEATED", "STEERING_WHEEL_HEATED", "steeringWheelHeated"})
    private String steeringWheelHeated;
    private String EXPLAIN;
    private String PRIVATE_BUTTON;
    @SerializedName(value = "ChargingTimerFlag", alternate = {"CHARGINGTIMERFLAG", "CHARGING_TIMER_FLAG", "chargingTimerFlag"})
    private String chargingTimerFlag;
    @SerializedName(value = "NextChargeTimerFlag", alternate = {"NEXTCHARGETIMERFLAG", "NEXT_CHARGE_TIMER_FLAG", "nextChargeTimerFlag"})
    private String nextChargeTimerFlag;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDESCRIPTION() {
        return DESCRIPTION;
    }

    public void setDESCRIPTION(String DESCRIPTION) {
        this.DESCRIPTION = DESCRIPTION;
    }

    public String getSKIPNEXT() {
        return SKIPNEXT;
    }

    public void setSKIPNEXT(String SKIPNEXT) {
        this.SKIPNEXT = SKIPNEXT;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public VehicleInfoBean getVehicleInfo() {
        return vehicleInfo;
    }

    public void setVehicleInfo(VehicleInfoBean vehicleInfo) {
        this.vehicleInfo = vehicleInfo;
    }

    public String getResultnine() {
        return resultnine;
    }

    public void setResultnine(String resultnine) {
        this.resultnine = resultnine;
    }

    public String getAppRequestNo() {
        return appRequestNo;
    }

    public void setAppRequestNo(String appRequestNo) {
        this.appRequestNo = appRequestNo;
    }

    public CarInfo.RemoteControlResultBean getRemoteControlResult() {
        return remoteControlResult;
    }

    public void setRemoteControlResult(CarInfo.RemoteControlResultBean remoteControlResult) {
        this.remoteControlResult = remoteControlResult;
    }

    public String getHeatedFrontSeats() {
        return heatedFrontSeats;
    }

    public void setHeatedFrontSeats(String heatedFrontSeats) {
        this.heatedFrontSeats = heatedFrontSeats;
    }

    public String getHeatedRearSeats() {
        return heatedRearSeats;
    }

    public void setHeatedRearSeats(String heatedRearSeats) {
        this.heatedRearSeats = heatedRearSeats;
    }

    public String getSteeringWheelHeated() {
        return steeringWheelHeated;
    }

    public void setSteeringWheelHeated(String steeringWheelHeated) {
        this.steeringWheelHeated = steeringWheelHeated;
    }

    public String getEXPLAIN() {
        return EXPLAIN;
    }

    public void setEXPLAIN(String EXPLAIN) {
        this.EXPLAIN = EXPLAIN;
    }

    public String getPRIVATE_BUTTON() {
        return PRIVATE_BUTTON;
    }

    public void setPRIVATE_BUTTON(String PRIVATE_BUTTON) {
        this.PRIVATE_BUTTON = PRIVATE_BUTTON;
    }

    public String getChargingTimerFlag() {
        return chargingTimerFlag;
    }

    public void setChargingTimerFlag(String chargingTimerFlag) {
        this.chargingTimerFlag = chargingTimerFlag;
    }

    public String getNextChargeTimerFlag() {
        return nextChargeTimerFlag;
    }

    public void setNextChargeTimerFlag(String nextChargeTimerFlag) {
        this.nextChargeTimerFlag = nextChargeTimerFlag;
    }

    public static class RemoteControlResultBean implements Serializable {

    }

    public static class VehicleInfoBean implements Serializable {

    }
}
