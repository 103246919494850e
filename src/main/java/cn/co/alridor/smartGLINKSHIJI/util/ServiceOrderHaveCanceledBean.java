/*
 * Serializable holder for a list of CancelOrderBean entries, which is read and replaced only as a
 * whole through its getter and setter.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class ServiceOrderHaveCanceledBean implements Serializable {

    private List<CancelOrderBean> beanList;

    public List<CancelOrderBean> getBeanList() {
        return beanList;
    }

    public void setBeanList(List<CancelOrderBean> beanList) {
        this.beanList = beanList;
    }
}
