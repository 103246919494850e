package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

public class SearchStationData implements Serializable {

    @SerializedName(value = "Code", alternate = {"CODE", "code"})
    private String code;
    @SerializedName(value = "Data", alternate = {"DATA", "data"})
    private DataEntity data;
    @SerializedName(value = "PositionInfo", alternate = {"POSITIONINFO", "POSITION_INFO", "positionInfo"})
    private SearchStationData.PositionInfo positionInfo;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public SearchStationData.PositionInfo getPositionInfo() {
        return positionInfo;
    }

    public void setPositionInfo(SearchStationData.PositionInfo positionInfo) {
        this.positionInfo = positionInfo;
    }

    public static class Data implements Serializable {

    }

    public static class DataEntity implements Serializable {

    }

    public static class PositionInfo implements Serializable {

    }
}
