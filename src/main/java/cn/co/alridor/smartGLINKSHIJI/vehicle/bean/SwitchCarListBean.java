/*
 * Pairs a code string with a list of SwitchCarDetailBean entries. getDetailBeans returns the
 * stored list reference itself, or null when it was never set.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.bean;

import java.util.List;

public class SwitchCarListBean {

    private String code;

    /**
     * 绑定车辆信息
     */
    private List<SwitchCarDetailBean> detailBeans;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<SwitchCarDetailBean> getDetailBeans() {
        return detailBeans;
    }

    public void setDetailBeans(List<SwitchCarDetailBean> detailBeans) {
        this.detailBeans = detailBeans;
    }
}
