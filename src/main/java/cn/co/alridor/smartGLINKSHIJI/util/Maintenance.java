/*
 * Holds a result code, a count, a service flag and a service message, all strings, plus a list of
 * MaintenanceList entries that starts null.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class Maintenance implements Serializable {

    private String CODE;
    /**
     * This is not computed from the list, so it can differ from maintenanceList's size.
     */
    private String COUNT;
    private String SERVICE_FLG;
    private String SERVICE_MSG;
    private List<MaintenanceList> maintenanceList;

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

    public String getSERVICE_FLG() {
        return SERVICE_FLG;
    }

    public void setSERVICE_FLG(String SERVICE_FLG) {
        this.SERVICE_FLG = SERVICE_FLG;
    }

    public void setSERVICE_MSG(String SERVICE_MSG) {
        this.SERVICE_MSG = SERVICE_MSG;
    }

    public List<MaintenanceList> getMaintenanceList() {
        return maintenanceList;
    }

    /**
     * Stores the given list itself, so later changes the caller makes to it show through
     * getMaintenanceList.
     */
    public void setMaintenanceList(List<MaintenanceList> maintenanceList) {
        this.maintenanceList = maintenanceList;
    }
}
