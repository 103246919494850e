/*
 * Pairs a result code with a list of notice beans.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class InformationNotificationBeanList implements Serializable {

    private String CODE;
    /**
     * This starts null and is never defaulted here, so a reader must check for null before
     * iterating. The setter keeps the caller's list itself, so later changes to that list show
     * through the getter.
     */
    private List<InformationNotificationBean> information;

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public List<InformationNotificationBean> getInformation() {
        return information;
    }

    public void setInformation(List<InformationNotificationBean> information) {
        this.information = information;
    }
}
