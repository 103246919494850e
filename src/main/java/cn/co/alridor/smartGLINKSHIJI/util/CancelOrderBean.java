/*
 * Holds four text values for an order being cancelled: car number, registration date, dealer name
 * and inspector name. Each is a String with a plain getter and setter, stored unchanged and null
 * until set; the date is not parsed.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

public class CancelOrderBean {

    private String carNum;
    private String registDate;
    private String dealerName;
    private String inspectName;

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getRegistDate() {
        return registDate;
    }

    public void setRegistDate(String registDate) {
        this.registDate = registDate;
    }

    public String getDealerName() {
        return dealerName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public String getInspectName() {
        return inspectName;
    }

    public void setInspectName(String inspectName) {
        this.inspectName = inspectName;
    }
}
