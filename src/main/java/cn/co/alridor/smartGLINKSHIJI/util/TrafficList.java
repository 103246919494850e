/*
 * Top of the traffic data tree: a code string, a push-switch value and a list of TrafficPeriodType
 * groups, each of which holds TrafficDetail entries. Values are stored as given and stay null
 * until set.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.util.List;

public class TrafficList {
    private String CODE;
    private String PUSH_SWITCH;
    private List<TrafficPeriodType> mPeriodTypeList;

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getPUSH_SWITCH() {
        return PUSH_SWITCH;
    }

    public void setPUSH_SWITCH(String PUSH_SWITCH) {
        this.PUSH_SWITCH = PUSH_SWITCH;
    }


    public List<TrafficPeriodType> getmPeriodTypeList() {
        return mPeriodTypeList;
    }

    public void setmPeriodTypeList(List<TrafficPeriodType> mPeriodTypeList) {
        this.mPeriodTypeList = mPeriodTypeList;
    }
}
