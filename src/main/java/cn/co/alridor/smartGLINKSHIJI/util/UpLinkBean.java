/*
 * Pairs a code string with a list of UplinkDetailBean items; both are stored by reference as given
 * and stay null until set.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.util.List;

public class UpLinkBean {
    private String Code;
    private List<UplinkDetailBean> list;

    public List<UplinkDetailBean> getList() {
        return list;
    }

    public void setList(List<UplinkDetailBean> list) {
        this.list = list;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }
}
