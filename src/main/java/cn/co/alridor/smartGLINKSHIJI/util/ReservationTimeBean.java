/*
 * Holds a year list and three maps from text keys to lists of text, each with a plain accessor
 * pair that stores and returns the given instance.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class ReservationTimeBean implements Serializable {

    private List<String> yearList;
    /**
     * The field is spelled java.util.Map because inside this class the simple name Map means the
     * nested class below.
     */
    private java.util.Map<String, List<String>> monthMap;
    private java.util.Map<String, List<String>> dayMap;
    private java.util.Map<String, List<String>> timeMap;

    public List<String> getYearList() {
        return yearList;
    }

    public void setYearList(List<String> yearList) {
        this.yearList = yearList;
    }

    public java.util.Map<String, List<String>> getMonthMap() {
        return monthMap;
    }

    public void setMonthMap(java.util.Map<String, List<String>> monthMap) {
        this.monthMap = monthMap;
    }

    public java.util.Map<String, List<String>> getDayMap() {
        return dayMap;
    }

    public void setDayMap(java.util.Map<String, List<String>> dayMap) {
        this.dayMap = dayMap;
    }

    public java.util.Map<String, List<String>> getTimeMap() {
        return timeMap;
    }

    public void setTimeMap(java.util.Map<String, List<String>> timeMap) {
        this.timeMap = timeMap;
    }

    /**
     * Declares no members; since it is named Map, any plain Map written inside this class refers
     * to this type.
     */
    public static class Map implements Serializable {

    }
}
