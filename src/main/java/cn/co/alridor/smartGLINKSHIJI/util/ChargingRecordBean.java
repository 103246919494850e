/*
 * Serializable holder of a list of ChargingRecordDetailBean entries.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class ChargingRecordBean implements Serializable {

    /**
     * Null until setDetailBeanList is called; the getter returns the stored list itself, so edits
     * to it change this bean.
     */
    private List<ChargingRecordDetailBean> detailBeanList;

    public List<ChargingRecordDetailBean> getDetailBeanList() {
        return detailBeanList;
    }

    public void setDetailBeanList(List<ChargingRecordDetailBean> detailBeanList) {
        this.detailBeanList = detailBeanList;
    }
}
