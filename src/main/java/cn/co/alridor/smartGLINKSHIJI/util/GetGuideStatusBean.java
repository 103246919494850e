/*
 * Serializable holder for code, activityId and guideIsView, each a String with a plain getter and
 * setter; no field is checked or defaulted, so unset values are null.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class GetGuideStatusBean implements Serializable {

    private String code;
    private String activityId;
    /**
     * guideIsView is text, so whoever reads it compares it as a string.
     */
    private String guideIsView;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getGuideIsView() {
        return guideIsView;
    }

    public void setGuideIsView(String guideIsView) {
        this.guideIsView = guideIsView;
    }
}
