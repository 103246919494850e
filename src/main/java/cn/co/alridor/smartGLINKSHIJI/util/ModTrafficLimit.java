/*
 * Holds one record as ten Strings plus an ArrayList of ModTrafficLimitList rows, each read and
 * written through its own getter and setter pair. No method checks or converts a value, so every
 * field stays null until its setter runs, and a getter hands back exactly what was last stored.
 * The class is Serializable, and ArrayList and ModTrafficLimitList both implement Serializable, so
 * the record and its rows can be written out together as one object graph.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class ModTrafficLimit implements Serializable {

    private String mPic_Update_Date;
    private String mCity_Code;
    private String mCity_Name;
    private String mInfo;
    private String mPic_Url;
    private String mPeriod;
    private String mColum_Type;
    private String mfutureTitle;
    private String mfuturePeriod;
    private String mfutureInfo;
    /**
     * Declared as ArrayList rather than List, so setmListTrLi accepts only an ArrayList; a plain
     * List from elsewhere has to be copied into one first. The list is held by reference, so later
     * changes to it show through this object.
     */
    private ArrayList<ModTrafficLimitList> mListTrLi;

    public String getmPic_Update_Date() {
        return mPic_Update_Date;
    }

    public void setmPic_Update_Date(String mPic_Update_Date) {
        this.mPic_Update_Date = mPic_Update_Date;
    }

    public String getmCity_Code() {
        return mCity_Code;
    }

    public void setmCity_Code(String mCity_Code) {
        this.mCity_Code = mCity_Code;
    }

    public String getmCity_Name() {
        return mCity_Name;
    }

    public void setmCity_Name(String mCity_Name) {
        this.mCity_Name = mCity_Name;
    }

    public String getmInfo() {
        return mInfo;
    }

    public void setmInfo(String mInfo) {
        this.mInfo = mInfo;
    }

    public String getmPic_Url() {
        return mPic_Url;
    }

    public void setmPic_Url(String mPic_Url) {
        this.mPic_Url = mPic_Url;
    }

    public String getmPeriod() {
        return mPeriod;
    }

    public void setmPeriod(String mPeriod) {
        this.mPeriod = mPeriod;
    }

    public String getmColum_Type() {
        return mColum_Type;
    }

    public void setmColum_Type(String mColum_Type) {
        this.mColum_Type = mColum_Type;
    }

    public String getMfutureTitle() {
        return mfutureTitle;
    }

    public void setMfutureTitle(String mfutureTitle) {
        this.mfutureTitle = mfutureTitle;
    }

    public String getMfuturePeriod() {
        return mfuturePeriod;
    }

    public void setMfuturePeriod(String mfuturePeriod) {
        this.mfuturePeriod = mfuturePeriod;
    }

    public String getMfutureInfo() {
        return mfutureInfo;
    }

    public void setMfutureInfo(String mfutureInfo) {
        this.mfutureInfo = mfutureInfo;
    }

    public ArrayList<ModTrafficLimitList> getmListTrLi() {
        return mListTrLi;
    }

    public void setmListTrLi(ArrayList<ModTrafficLimitList> mListTrLi) {
        this.mListTrLi = mListTrLi;
    }
}
