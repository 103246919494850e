/*
 * Serializable record of three string fields, INSPECTNAME, INSPECTCODE and DEFAULTLENGTH, with a
 * getter and setter for each and no checks.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class CompletionTimeBean implements Serializable {

    /**
     * All three stay null until set; DEFAULTLENGTH is held as a string, so a caller that needs a
     * number must parse it.
     */
    private String INSPECTNAME;
    private String INSPECTCODE;
    private String DEFAULTLENGTH;

    public String getINSPECTNAME() {
        return INSPECTNAME;
    }

    public void setINSPECTNAME(String INSPECTNAME) {
        this.INSPECTNAME = INSPECTNAME;
    }

    public String getINSPECTCODE() {
        return INSPECTCODE;
    }

    public void setINSPECTCODE(String INSPECTCODE) {
        this.INSPECTCODE = INSPECTCODE;
    }

    public String getDEFAULTLENGTH() {
        return DEFAULTLENGTH;
    }

    public void setDEFAULTLENGTH(String DEFAULTLENGTH) {
        this.DEFAULTLENGTH = DEFAULTLENGTH;
    }
}
