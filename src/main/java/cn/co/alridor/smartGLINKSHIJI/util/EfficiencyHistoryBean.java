package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

public class EfficiencyHistoryBean implements Serializable {

    @SerializedName(value = "Code", alternate = {"CODE", "code"})
    private String code;
    @SerializedName(value = "ReturnCode", alternate = {"RETURNCODE", "RETURN_CODE", "returnCode"})
    private String returnCode;
    @SerializedName(value = "MonthHistoryList", alternate = {"MONTHHISTORYLIST", "MONTH_HISTORY_LIST", "monthHistoryList"})
    private List<EfficiencyHistoryBean.MonthHistoryList> monthHistoryList;
    @SerializedName(value = "Units", alternate = {"UNITS", "units"})
    private UnitsBean units;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public List<EfficiencyHistoryBean.MonthHistoryList> getMonthHistoryList() {
        return monthHistoryList;
    }

    public void setMonthHistoryList(List<EfficiencyHistoryBean.MonthHistoryList> monthHistoryList) {
        this.monthHistoryList = monthHistoryList;
    }

    public UnitsBean getUnits() {
        return units;
    }

    public void setUnits(UnitsBean units) {
        this.units = units;
    }

    public static class MonthHistoryList implements Serializable {

    }

    public static class UnitsBean implements Serializable {

    }
}
