/*
 * Serializable holder for three text values, WFCCARDVIEW_FLAG, TPCARDVIEW_FLAG and EW_PIC, each
 * with a plain getter and setter.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class ElectronicManualMenuBean implements Serializable {

    /**
     * The flags are Strings, not booleans, so callers compare the text themselves; an unset field
     * is null.
     */
    private String WFCCARDVIEW_FLAG;
    private String TPCARDVIEW_FLAG;
    private String EW_PIC;

    public String getWFCCARDVIEW_FLAG() {
        return WFCCARDVIEW_FLAG;
    }

    public void setWFCCARDVIEW_FLAG(String WFCCARDVIEW_FLAG) {
        this.WFCCARDVIEW_FLAG = WFCCARDVIEW_FLAG;
    }

    public String getTPCARDVIEW_FLAG() {
        return TPCARDVIEW_FLAG;
    }

    public void setTPCARDVIEW_FLAG(String TPCARDVIEW_FLAG) {
        this.TPCARDVIEW_FLAG = TPCARDVIEW_FLAG;
    }

    public String getEW_PIC() {
        return EW_PIC;
    }

    public void setEW_PIC(String EW_PIC) {
        this.EW_PIC = EW_PIC;
    }
}
