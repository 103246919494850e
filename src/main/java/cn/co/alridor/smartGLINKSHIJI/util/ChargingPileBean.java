package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

public class ChargingPileBean implements Serializable {

    @SerializedName(value = "Code", alternate = {"CODE", "code"})
    private String code;
    @SerializedName(value = "Data", alternate = {"DATA", "data"})
    private ChargingPileBean.Data data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ChargingPileBean.Data getData() {
        return data;
    }

    public void setData(ChargingPileBean.Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {

    }
}
