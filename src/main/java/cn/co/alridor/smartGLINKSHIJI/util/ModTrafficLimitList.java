/*
 * Holds one row of three Strings, mColum_No, mColum_Title and mColum_Value, and is the element
 * type of mListTrLi in ModTrafficLimit. Values are stored as given; mColum_No is kept as text, so
 * no numeric check or parse happens here.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class ModTrafficLimitList implements Serializable {

    private String mColum_No;
    private String mColum_Title;
    private String mColum_Value;

    public String getmColum_No() {
        return mColum_No;
    }

    public void setmColum_No(String mColum_No) {
        this.mColum_No = mColum_No;
    }

    public String getmColum_Title() {
        return mColum_Title;
    }

    public void setmColum_Title(String mColum_Title) {
        this.mColum_Title = mColum_Title;
    }

    public String getmColum_Value() {
        return mColum_Value;
    }

    public void setmColum_Value(String mColum_Value) {
        this.mColum_Value = mColum_Value;
    }
}
