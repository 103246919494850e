/*
 * Groups TrafficDetail entries under one type string with a count string. Nothing here keeps COUNT
 * equal to the size of DETAILS; both are set independently and stay null until set.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.util.ArrayList;

public class TrafficPeriodType {
    private String TYPE;
    private String COUNT;
    private ArrayList<TrafficDetail> DETAILS;

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public String getCOUNT() {
        return COUNT;
    }

    public void setCOUNT(String COUNT) {
        this.COUNT = COUNT;
    }

    public ArrayList<TrafficDetail> getDETAILS() {
        return DETAILS;
    }

    public void setDETAILS(ArrayList<TrafficDetail> DETAILS) {
        this.DETAILS = DETAILS;
    }
}
