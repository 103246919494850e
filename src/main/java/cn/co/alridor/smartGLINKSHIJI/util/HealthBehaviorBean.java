/*
 * Serializable holder for one summary: mUPDATE_DATE, mCode, mALL_MONTHLY and mDATA_STATUS as text,
 * plus a list of HealthBehaviorMonthBean entries, one per month.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class HealthBehaviorBean implements Serializable {

    private String mUPDATE_DATE;
    /**
     * The list is not created here, so it is null until setMonthBeans is called. The setter keeps
     * the caller's list reference, so later changes to that list show through getMonthBeans.
     */
    private List<HealthBehaviorMonthBean> monthBeans;
    private String mCode;
    private String mALL_MONTHLY;
    /**
     * This mDATA_STATUS is separate from the one on each month entry; nothing here keeps the two
     * in agreement.
     */
    private String mDATA_STATUS;

    public String getmUPDATE_DATE() {
        return mUPDATE_DATE;
    }

    public void setmUPDATE_DATE(String mUPDATE_DATE) {
        this.mUPDATE_DATE = mUPDATE_DATE;
    }

    public List<HealthBehaviorMonthBean> getMonthBeans() {
        return monthBeans;
    }

    public void setMonthBeans(List<HealthBehaviorMonthBean> monthBeans) {
        this.monthBeans = monthBeans;
    }

    public String getmCode() {
        return mCode;
    }

    public void setmCode(String mCode) {
        this.mCode = mCode;
    }

    public String getmALL_MONTHLY() {
        return mALL_MONTHLY;
    }

    public void setmALL_MONTHLY(String mALL_MONTHLY) {
        this.mALL_MONTHLY = mALL_MONTHLY;
    }

    public String getmDATA_STATUS() {
        return mDATA_STATUS;
    }

    public void setmDATA_STATUS(String mDATA_STATUS) {
        this.mDATA_STATUS = mDATA_STATUS;
    }
}
