/*
 * One page of area choices: the nextpage_flag as received, plus the list of AreaSelectBean
 * entries.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class AreaBean implements Serializable {

    private String nextpage_flag;
    /**
     * Null until setmList is called. The getter hands back the same list object, so changes made
     * to it show up in this bean.
     */
    private ArrayList<AreaSelectBean> mList;

    public String getNextpage_flag() {
        return nextpage_flag;
    }

    public void setNextpage_flag(String nextpage_flag) {
        this.nextpage_flag = nextpage_flag;
    }

    public ArrayList<AreaSelectBean> getmList() {
        return mList;
    }

    public void setmList(ArrayList<AreaSelectBean> mList) {
        this.mList = mList;
    }
}
