/*
 * Wraps a single list of MyCardStockBeanList entries; the setter stores the given list itself and
 * the getter returns that same list, which is null until set.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class MyCardStockBean implements Serializable {

    private List<MyCardStockBeanList> myCardStockBeanList;

    public List<MyCardStockBeanList> getMyCardStockBeanList() {
        return myCardStockBeanList;
    }

    public void setMyCardStockBeanList(List<MyCardStockBeanList> myCardStockBeanList) {
        this.myCardStockBeanList = myCardStockBeanList;
    }
}
