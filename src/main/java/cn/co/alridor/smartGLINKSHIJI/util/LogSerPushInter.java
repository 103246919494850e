/*
 * Pairs a service type with an interval time; both are strings that stay null until set.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class LogSerPushInter implements Serializable {

    private String SERVICE_TYPE;
    /**
     * Stored as text, so any arithmetic on it needs parsing first.
     */
    private String INTERVAL_TIME;

    public String getSERVICE_TYPE() {
        return SERVICE_TYPE;
    }

    public void setSERVICE_TYPE(String SERVICE_TYPE) {
        this.SERVICE_TYPE = SERVICE_TYPE;
    }

    public String getINTERVAL_TIME() {
        return INTERVAL_TIME;
    }

    public void setINTERVAL_TIME(String INTERVAL_TIME) {
        this.INTERVAL_TIME = INTERVAL_TIME;
    }
}
