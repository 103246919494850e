/*
 * Gson-mapped reply carrying a Code, a ReturnCode and a list of DistributionList rows. When it is
 * read, each top-level field accepts its primary key or any listed alternate spelling, while the
 * row fields match only their exact keys. All values stay Strings, so counts and range bounds must
 * be parsed by the reader. The list is null when its key is absent.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

public class EfficiencyDistributionBean implements Serializable {

    /**
     * If a reply holds more than one of these spellings, Gson keeps whichever one it reads last.
     */
    @SerializedName(value = "Code", alternate = {"CODE", "code"})
    private String code;
    @SerializedName(value = "ReturnCode", alternate = {"RETURNCODE", "RETURN_CODE", "returnCode"})
    private String returnCode;
    @SerializedName(value = "DistributionList", alternate = {"DISTRIBUTIONLIST", "DISTRIBUTION_LIST", "distributionList"})
    private List<EfficiencyDistributionBean.DistributionList> distributionList;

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

    public List<EfficiencyDistributionBean.DistributionList> getDistributionList() {
        return distributionList;
    }

    public void setDistributionList(List<EfficiencyDistributionBean.DistributionList> distributionList) {
        this.distributionList = distributionList;
    }

    /** A range of efficiency (e-ML/DistributionList, E8045): how many people, and whether the user is in it ("False" not). */
    public static class DistributionList implements Serializable {
        /**
         * Row keys have no alternates, so a key spelled rangeStart or RANGESTART leaves the field
         * null. Rows have getters only, so their values arrive solely through Gson's field
         * reflection.
         */
        @SerializedName("RangeStart")
        private String rangeStart;
        @SerializedName("RangeEnd")
        private String rangeEnd;
        @SerializedName("People")
        private String people;
        @SerializedName("MyselfFlg")
        private String myselfFlg;

        public String getRangeStart() {
            return rangeStart;
        }

        public String getRangeEnd() {
            return rangeEnd;
        }

        public String getPeople() {
            return people;
        }

        public String getMyselfFlg() {
            return myselfFlg;
        }

    }
}
