/*
 * Holds one push-list reply as plain Serializable state: three text fields and a list of
 * PushModDate entries, each set and read through its own accessor with no checks.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class PushMod implements Serializable {

    private String CODE;
    private String COUNT;
    private String SERVICE_TYPE;
    /**
     * Null until setmList is called; the getter hands back this same list instance, so a caller
     * that adds to it changes what this object holds.
     */
    private ArrayList<PushModDate> mList;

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

    public String getSERVICE_TYPE() {
        return SERVICE_TYPE;
    }

    public void setSERVICE_TYPE(String SERVICE_TYPE) {
        this.SERVICE_TYPE = SERVICE_TYPE;
    }

    public ArrayList<PushModDate> getmList() {
        return mList;
    }

    public void setmList(ArrayList<PushModDate> mList) {
        this.mList = mList;
    }
}
