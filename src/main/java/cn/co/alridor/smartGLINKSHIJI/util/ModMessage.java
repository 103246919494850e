package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A message / news list reply (TrafficConnector.getMessageList): result code, count, issue number
 * and the entries.
 */
public class ModMessage implements Serializable {

    private String CODE;
    private String COUNT;
    /** Issue number of the list; the screens use it to tell a new list from the shown one. */
    private String ISSUEDATE_NO;
    private List<ModMessageDetail> mDetails = new ArrayList<>();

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

    public String getISSUEDATE_NO() {
        return ISSUEDATE_NO;
    }

    public void setISSUEDATE_NO(String ISSUEDATE_NO) {
        this.ISSUEDATE_NO = ISSUEDATE_NO;
    }

    public List<ModMessageDetail> getmDetails() {
        return mDetails;
    }

    public void setmDetails(List<ModMessageDetail> mDetails) {
        this.mDetails = mDetails;
    }
}
