/*
 * Describes one invoice line as five strings: total fee, order id, end time, electricity and
 * station name.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class InvoiceItemBean implements Serializable {

    /**
     * Amounts such as the fee and electricity are kept as text exactly as set. Any arithmetic or
     * formatting needs parsing by the caller, which must also handle null and non-numeric values.
     */
    private String totalFee;
    private String orderId;
    private String endTime;
    private String electricity;
    private String stationName;

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getElectricity() {
        return electricity;
    }

    public void setElectricity(String electricity) {
        this.electricity = electricity;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }
}
