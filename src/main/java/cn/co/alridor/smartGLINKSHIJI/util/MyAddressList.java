/*
 * Holds one entry of six Strings, each with a plain getter and setter, and is the element type of
 * the list in MyAddress. ISDEFAULT is a String, not a boolean, so nothing here limits it to two
 * values or stops several entries in one list from carrying the same value; any such rule has to
 * be kept by the code that fills or reads the list.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class MyAddressList implements Serializable {

    private String ADDRESS_ID;
    private String RECEIVE_PERSON;
    private String RECEIVE_TEL;
    private String AREA;
    private String DETAILSADDRESS;
    private String ISDEFAULT;

    public String getADDRESS_ID() {
        return ADDRESS_ID;
    }

    public void setADDRESS_ID(String ADDRESS_ID) {
        this.ADDRESS_ID = ADDRESS_ID;
    }

    public String getRECEIVE_PERSON() {
        return RECEIVE_PERSON;
    }

    public void setRECEIVE_PERSON(String RECEIVE_PERSON) {
        this.RECEIVE_PERSON = RECEIVE_PERSON;
    }

    public String getRECEIVE_TEL() {
        return RECEIVE_TEL;
    }

    public void setRECEIVE_TEL(String RECEIVE_TEL) {
        this.RECEIVE_TEL = RECEIVE_TEL;
    }

    public String getAREA() {
        return AREA;
    }

    public void setAREA(String AREA) {
        this.AREA = AREA;
    }

    public String getDETAILSADDRESS() {
        return DETAILSADDRESS;
    }

    public void setDETAILSADDRESS(String DETAILSADDRESS) {
        this.DETAILSADDRESS = DETAILSADDRESS;
    }

    public String getISDEFAULT() {
        return ISDEFAULT;
    }

    public void setISDEFAULT(String ISDEFAULT) {
        this.ISDEFAULT = ISDEFAULT;
    }
}
