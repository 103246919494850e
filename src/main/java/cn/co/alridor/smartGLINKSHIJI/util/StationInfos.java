package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

public class StationInfos implements Serializable {

    @SerializedName(value = "StationId", alternate = {"STATIONID", "STATION_ID", "stationId"})
    private String stationId;
    @SerializedName(value = "StationName", alternate = {"STATIONNAME", "STATION_NAME", "stationName"})
    private String stationName;
    @SerializedName(value = "Address", alternate = {"ADDRESS", "address"})
    private String address;
    @SerializedName(value = "OperatorId", alternate = {"OPERATORID", "OPERATOR_ID", "operatorId"})
    private String operatorId;

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public static class EquipmentInfos implements Serializable {

    }
}
