/*
 * Pairs a result code with a list of vehicle detail beans; the list is null until set, and the
 * getter returns the same list reference that was stored, not a copy.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean;

import java.util.List;

public class MvCarListBean {
    private String code;
    private List<MvCarDetailBean> detailBeans;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<MvCarDetailBean> getDetailBeans() {
        return detailBeans;
    }

    public void setDetailBeans(List<MvCarDetailBean> detailBeans) {
        this.detailBeans = detailBeans;
    }
}
