/*
 * Pairs two Strings, mCity_Code and mCity_Name, behind plain getters and setters; neither is
 * checked, both start as null, and setting one never touches the other.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class ModTrafficLimitCity implements Serializable {

    private String mCity_Code;
    private String mCity_Name;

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
}
