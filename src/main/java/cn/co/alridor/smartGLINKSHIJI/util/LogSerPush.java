/*
 * Groups a result code, a count and an advance time, all strings, with two lists: LogSerPushDetail
 * entries and LogSerPushInter entries. Both lists start null.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class LogSerPush implements Serializable {

    private String CODE;
    private String COUNT;
    private String ADVANCE_TIME;
    private List<LogSerPushDetail> mDetail;
    private List<LogSerPushInter> mInterval;

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getCOUNT() {
        return COUNT;
    }

    public void setCOUNT(String COUNT) {
        this.COUNT = COUNT;
    }

    public String getADVANCE_TIME() {
        return ADVANCE_TIME;
    }

    public void setADVANCE_TIME(String ADVANCE_TIME) {
        this.ADVANCE_TIME = ADVANCE_TIME;
    }

    /**
     * The accessors keep the field's spelling after get and set, so a JavaBeans introspector
     * reports the properties as mDetail and mInterval.
     */
    public List<LogSerPushDetail> getmDetail() {
        return mDetail;
    }

    public void setmDetail(List<LogSerPushDetail> mDetail) {
        this.mDetail = mDetail;
    }

    public List<LogSerPushInter> getmInterval() {
        return mInterval;
    }

    public void setmInterval(List<LogSerPushInter> mInterval) {
        this.mInterval = mInterval;
    }
}
