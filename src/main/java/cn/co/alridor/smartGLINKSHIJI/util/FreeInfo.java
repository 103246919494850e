/*
 * Groups a code, a count, a car name, a car type code and a list of FreeDetails entries, with
 * plain accessors and no logic.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.util.List;

public class FreeInfo {
    private String CODE;
    /**
     * COUNT is separate text; nothing here keeps it equal to the size of freeDetailsList.
     */
    private String COUNT;
    private String CAR_NAME;
    private String DPCCARTYP;
    /**
     * Stays null until it is set or filled from a payload carrying this key, so iterate only after
     * a null check.
     */
    private List<FreeDetails> freeDetailsList;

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

    public String getCAR_NAME() {
        return CAR_NAME;
    }

    public void setCAR_NAME(String CAR_NAME) {
        this.CAR_NAME = CAR_NAME;
    }

    public String getDPCCARTYP() {
        return DPCCARTYP;
    }

    public void setDPCCARTYP(String DPCCARTYP) {
        this.DPCCARTYP = DPCCARTYP;
    }

    public List<FreeDetails> getFreeDetailsList() {
        return freeDetailsList;
    }

    public void setFreeDetailsList(List<FreeDetails> freeDetailsList) {
        this.freeDetailsList = freeDetailsList;
    }
}
