/*
 * Holds a warning lamp query result: a code plus separate red and yellow lists of WarningLampBean,
 * set and read through plain accessors with no null checks.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.util.List;

/**
 * 警告灯查询结果，包含红色和黄色警告灯列表
 */

public class WarningLampInquiryBean {
    private String code;
    /**
     * The setters store the given list reference, so later changes made by the caller show through
     * the getters.
     */
    private List<WarningLampBean> redBeans;
    private List<WarningLampBean> yellowBeans;

    public List<WarningLampBean> getRedBeans() {
        return redBeans;
    }

    public void setRedBeans(List<WarningLampBean> redBeans) {
        this.redBeans = redBeans;
    }

    public List<WarningLampBean> getYellowBeans() {
        return yellowBeans;
    }

    public void setYellowBeans(List<WarningLampBean> yellowBeans) {
        this.yellowBeans = yellowBeans;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
