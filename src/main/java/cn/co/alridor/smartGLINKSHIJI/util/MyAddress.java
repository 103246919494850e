/*
 * Holds a header of six Strings plus a list of MyAddressList entries, each behind its own getter
 * and setter. The header fields and the list are independent: nothing here keeps the list in step
 * with CODE or the three flag Strings, and no value is checked or converted.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class MyAddress implements Serializable {

    private String CODE;
    private String AUTHORIZED_GUID;
    /**
     * Stored and returned by reference, so changes a caller makes to the list after
     * setMyAddressList, or to the list returned by getMyAddressList, show up in this object.
     */
    private List<MyAddressList> myAddressList;
    private String TEXT;
    private String gbookFlg;
    private String basicFlg;
    private String profitFlg;

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getAUTHORIZED_GUID() {
        return AUTHORIZED_GUID;
    }

    public void setAUTHORIZED_GUID(String AUTHORIZED_GUID) {
        this.AUTHORIZED_GUID = AUTHORIZED_GUID;
    }

    public List<MyAddressList> getMyAddressList() {
        return myAddressList;
    }

    public void setMyAddressList(List<MyAddressList> myAddressList) {
        this.myAddressList = myAddressList;
    }

    public String getTEXT() {
        return TEXT;
    }

    public void setTEXT(String TEXT) {
        this.TEXT = TEXT;
    }

    public String getGbookFlg() {
        return gbookFlg;
    }

    public void setGbookFlg(String gbookFlg) {
        this.gbookFlg = gbookFlg;
    }

    public String getBasicFlg() {
        return basicFlg;
    }

    public void setBasicFlg(String basicFlg) {
        this.basicFlg = basicFlg;
    }

    public String getProfitFlg() {
        return profitFlg;
    }

    public void setProfitFlg(String profitFlg) {
        this.profitFlg = profitFlg;
    }
}
