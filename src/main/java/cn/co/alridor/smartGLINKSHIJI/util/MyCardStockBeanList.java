/*
 * Holds three Strings per entry, WORKTYPE, STARTDATE and ENDDATE. The dates stay as text: nothing
 * here parses them or checks that STARTDATE comes before ENDDATE, so a caller comparing them must
 * parse both first.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class MyCardStockBeanList implements Serializable {

    private String WORKTYPE;
    private String STARTDATE;
    private String ENDDATE;

    public String getWORKTYPE() {
        return WORKTYPE;
    }

    public void setWORKTYPE(String WORKTYPE) {
        this.WORKTYPE = WORKTYPE;
    }

    public String getSTARTDATE() {
        return STARTDATE;
    }

    public void setSTARTDATE(String STARTDATE) {
        this.STARTDATE = STARTDATE;
    }

    public String getENDDATE() {
        return ENDDATE;
    }

    public void setENDDATE(String ENDDATE) {
        this.ENDDATE = ENDDATE;
    }
}
