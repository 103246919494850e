/*
 * Holds twelve strings for one entry of a maintenance list, from DEALER_NAME through REMARKS, each
 * with a plain getter and setter. No value is checked or converted, and all start null.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class MaintenanceList implements Serializable {

    private String DEALER_NAME;
    private String REGIST_DATE;
    /**
     * This is text even though it holds a sequence value. Sorting entries by it as strings puts
     * "100" before "20", so parse it first.
     */
    private String MILEAGE_SEQ;
    private String SERVICE_IN_CUSTNAME;
    private String SERVICE_STAFFNAME;
    /**
     * The code and INSPECT_NAME are separate fields, and nothing here keeps them consistent.
     */
    private String INSPECTCODE;
    private String INSPECT_NAME;
    /**
     * No uniqueness is enforced, so two entries may carry the same JOB_NO.
     */
    private String JOB_NO;
    private String DEALERADVICE;
    private String ORIGINAL_ID;
    /**
     * The score is text, so a caller that shows it as a number must handle null, empty or
     * non-numeric values itself.
     */
    private String SCORE;
    private String REMARKS;

    public String getDEALER_NAME() {
        return DEALER_NAME;
    }

    public void setDEALER_NAME(String DEALER_NAME) {
        this.DEALER_NAME = DEALER_NAME;
    }

    public String getREGIST_DATE() {
        return REGIST_DATE;
    }

    public void setREGIST_DATE(String REGIST_DATE) {
        this.REGIST_DATE = REGIST_DATE;
    }

    public String getMILEAGE_SEQ() {
        return MILEAGE_SEQ;
    }

    public void setMILEAGE_SEQ(String MILEAGE_SEQ) {
        this.MILEAGE_SEQ = MILEAGE_SEQ;
    }

    public String getSERVICE_IN_CUSTNAME() {
        return SERVICE_IN_CUSTNAME;
    }

    public void setSERVICE_IN_CUSTNAME(String SERVICE_IN_CUSTNAME) {
        this.SERVICE_IN_CUSTNAME = SERVICE_IN_CUSTNAME;
    }

    public String getSERVICE_STAFFNAME() {
        return SERVICE_STAFFNAME;
    }

    public void setSERVICE_STAFFNAME(String SERVICE_STAFFNAME) {
        this.SERVICE_STAFFNAME = SERVICE_STAFFNAME;
    }

    public String getINSPECTCODE() {
        return INSPECTCODE;
    }

    public void setINSPECTCODE(String INSPECTCODE) {
        this.INSPECTCODE = INSPECTCODE;
    }

    public String getINSPECT_NAME() {
        return INSPECT_NAME;
    }

    public void setINSPECT_NAME(String INSPECT_NAME) {
        this.INSPECT_NAME = INSPECT_NAME;
    }

    public String getJOB_NO() {
        return JOB_NO;
    }

    public void setJOB_NO(String JOB_NO) {
        this.JOB_NO = JOB_NO;
    }

    public String getDEALERADVICE() {
        return DEALERADVICE;
    }

    public void setDEALERADVICE(String DEALERADVICE) {
        this.DEALERADVICE = DEALERADVICE;
    }

    public String getORIGINAL_ID() {
        return ORIGINAL_ID;
    }

    public void setORIGINAL_ID(String ORIGINAL_ID) {
        this.ORIGINAL_ID = ORIGINAL_ID;
    }

    public String getSCORE() {
        return SCORE;
    }

    public void setSCORE(String SCORE) {
        this.SCORE = SCORE;
    }

    public String getREMARKS() {
        return REMARKS;
    }

    public void setREMARKS(String REMARKS) {
        this.REMARKS = REMARKS;
    }
}
