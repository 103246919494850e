/*
 * Holds a picture as a Base64 string together with a list of result strings. The setter and getter
 * store and return the same list reference.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean;

import java.util.ArrayList;

public class DiscernResultBean {
    private String picBase64;

    private ArrayList<String> mResultList;

    public String getPicBase64() {
        return picBase64;
    }

    public void setPicBase64(String picBase64) {
        this.picBase64 = picBase64;
    }

    public ArrayList<String> getmResultList() {
        return mResultList;
    }

    public void setmResultList(ArrayList<String> mResultList) {
        this.mResultList = mResultList;
    }
}
