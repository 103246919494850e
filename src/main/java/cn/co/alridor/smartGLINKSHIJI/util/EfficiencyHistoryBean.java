/*
 * Gson-mapped reply of monthly history: Code, ReturnCode, a list of MonthHistoryList entries and a
 * UnitsBean. Each month holds its year, its month, an average and a list of DayHistoryList
 * entries. Each day holds its own day and average. Day entries also expose setYear and setMonth,
 * the only setters below the top level, so a month's values can be written into its days after
 * parsing.
 */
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
    /**
     * Top-level keys accept their listed alternate spellings; nested keys such as TargetYear and
     * DayHistoryList match only when spelled exactly.
     */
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

    /** A month of e-ML/MonthHistoryList (E8015): its average and its days. */
    public static class MonthHistoryList implements Serializable {
        /**
         * Year, month and averages stay text; none of them is checked here as a number or a valid
         * date.
         */
        @SerializedName("TargetYear")
        private String targetYear;
        @SerializedName("TargetMonth")
        private String targetMonth;
        @SerializedName("MonthAverageFuelEfficiency")
        private String monthAverageFuelEfficiency;

        public String getTargetYear() {
            return targetYear;
        }

        public String getTargetMonth() {
            return targetMonth;
        }

        public String getMonthAverageFuelEfficiency() {
            return monthAverageFuelEfficiency;
        }

        /**
         * Gson maps this field by its annotation, so its position after the getters does not
         * matter. An absent key leaves it null, not an empty list.
         */
        @SerializedName("DayHistoryList")
        private List<DayHistoryList> dayHistoryList;

        public List<DayHistoryList> getDayHistoryList() {
            return dayHistoryList;
        }

        /** A day's average; year and month are set from its month. */
        public static class DayHistoryList implements Serializable {
            @SerializedName("TargetDay")
            private String targetDay;
            @SerializedName("DayAverageFuelEfficiency")
            private String dayAverageFuelEfficiency;
            /**
             * Year and Month are read from the reply when present. When the day object omits them,
             * they stay null until setYear and setMonth are called.
             */
            @SerializedName("Year")
            private String year;
            @SerializedName("Month")
            private String month;

            public String getTargetDay() {
                return targetDay;
            }

            public String getDayAverageFuelEfficiency() {
                return dayAverageFuelEfficiency;
            }

            public String getYear() {
                return year;
            }

            public void setYear(String year) {
                this.year = year;
            }

            public String getMonth() {
                return month;
            }

            public void setMonth(String month) {
                this.month = month;
            }
        }

    }

    /**
     * UnitsBean holds only the Efficiency label text, read under exactly that key; no default is
     * applied when it is missing.
     */
    public static class UnitsBean implements Serializable {
        @SerializedName("Efficiency")
        private String efficiency;

        public String getEfficiency() {
            return efficiency;
        }

    }
}
