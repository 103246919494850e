/*
 * Gson-mapped ranking reply: Code, ReturnCode, a Personal entry, a TopRankingCnt value, a list of
 * RankingList rows and a Units object. Personal and each row share the same four keys,
 * SortRanking, Vin, FuelEfficiency and Mileage, so the user's own entry and the list rows can be
 * read the same way. Units carries the labels for the efficiency and mileage values.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

public class GetEfficiencyRanking implements Serializable {

    @SerializedName(value = "Code", alternate = {"CODE", "code"})
    private String code;
    @SerializedName(value = "ReturnCode", alternate = {"RETURNCODE", "RETURN_CODE", "returnCode"})
    private String returnCode;
    /**
     * Personal is a separate object, not an index into rankingList; whether the same Vin also
     * appears in the list depends only on the reply.
     */
    @SerializedName(value = "Personal", alternate = {"PERSONAL", "personal"})
    private GetEfficiencyRanking.Personal personal;
    /**
     * TopRankingCnt is text, and nothing here ties it to the list's size, so a count taken from it
     * and the list length can differ.
     */
    @SerializedName(value = "TopRankingCnt", alternate = {"TOPRANKINGCNT", "TOP_RANKING_CNT", "topRankingCnt"})
    private String topRankingCnt;
    @SerializedName(value = "RankingList", alternate = {"RANKINGLIST", "RANKING_LIST", "rankingList"})
    private List<GetEfficiencyRanking.RankingList> rankingList;
    @SerializedName(value = "Units", alternate = {"UNITS", "units"})
    private GetEfficiencyRanking.Units units;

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

    public GetEfficiencyRanking.Personal getPersonal() {
        return personal;
    }

    public void setPersonal(GetEfficiencyRanking.Personal personal) {
        this.personal = personal;
    }

    public String getTopRankingCnt() {
        return topRankingCnt;
    }

    public void setTopRankingCnt(String topRankingCnt) {
        this.topRankingCnt = topRankingCnt;
    }

    public List<GetEfficiencyRanking.RankingList> getRankingList() {
        return rankingList;
    }

    public void setRankingList(List<GetEfficiencyRanking.RankingList> rankingList) {
        this.rankingList = rankingList;
    }

    public GetEfficiencyRanking.Units getUnits() {
        return units;
    }

    public void setUnits(GetEfficiencyRanking.Units units) {
        this.units = units;
    }

    /**
     * The nested classes have getters only, so Gson reflection fills them. Their keys have no
     * alternates, so a lower-case key such as vin leaves the field null.
     */
    public static class Personal implements Serializable {
        @SerializedName("SortRanking")
        private String sortRanking;
        @SerializedName("Vin")
        private String vin;
        @SerializedName("FuelEfficiency")
        private String fuelEfficiency;
        @SerializedName("Mileage")
        private String mileage;

        public String getSortRanking() {
            return sortRanking;
        }

        public String getVin() {
            return vin;
        }

        public String getFuelEfficiency() {
            return fuelEfficiency;
        }

        public String getMileage() {
            return mileage;
        }

    }

    /**
     * Same fields and keys as Personal, but a separate type. SortRanking is text, so a numeric
     * order needs parsing; a plain string sort puts 10 before 2.
     */
    public static class RankingList implements Serializable {
        @SerializedName("SortRanking")
        private String sortRanking;
        @SerializedName("Vin")
        private String vin;
        @SerializedName("FuelEfficiency")
        private String fuelEfficiency;
        @SerializedName("Mileage")
        private String mileage;

        public String getSortRanking() {
            return sortRanking;
        }

        public String getVin() {
            return vin;
        }

        public String getFuelEfficiency() {
            return fuelEfficiency;
        }

        public String getMileage() {
            return mileage;
        }

    }

    /**
     * Units carries the label text for both measures, each read only under its exact key.
     */
    public static class Units implements Serializable {
        @SerializedName("Efficiency")
        private String efficiency;
        @SerializedName("Mileage")
        private String mileage;

        public String getEfficiency() {
            return efficiency;
        }

        public String getMileage() {
            return mileage;
        }

    }
}
