/*
 * Carries a charging plan reply: a code, a reminder text and a list of timer charge entries. It
 * has no mapping annotations, so any mapper that fills it must match these field names.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.bean;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class ChargingPlanListBean implements Serializable {

    private String code;
    private String chargingPlanReminder;
    /**
     * Stays null until set, because nothing here creates an empty list; callers check it before
     * iterating.
     */
    private List<TimerChargeInfoBean> timerChargeInfoBeans;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getChargingPlanReminder() {
        return chargingPlanReminder;
    }

    public void setChargingPlanReminder(String chargingPlanReminder) {
        this.chargingPlanReminder = chargingPlanReminder;
    }

    public List<TimerChargeInfoBean> getTimerChargeInfoBeans() {
        return timerChargeInfoBeans;
    }

    public void setTimerChargeInfoBeans(List<TimerChargeInfoBean> timerChargeInfoBeans) {
        this.timerChargeInfoBeans = timerChargeInfoBeans;
    }
}
