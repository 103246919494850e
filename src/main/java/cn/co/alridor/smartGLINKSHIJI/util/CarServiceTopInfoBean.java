package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class CarServiceTopInfoBean implements Serializable {

    /**
     * isWash, isWait and isDinnder are Strings rather than booleans, so callers must compare text;
     * a null here means not set, which is distinct from any value a caller may treat as false.
     */
    private String isWash;
    private String isWait;
    private String serviceFlg;
    private String incomingState;
    private String branchName;
    /**
     * Kept as text, so any letters or leading zeros in the number are preserved unchanged.
     */
    private String carNumber;
    private String inspectCode;
    private String inspectName;
    /**
     * No date type or format is applied; whatever string the setter receives is returned as is, so
     * sorting or comparing dates must parse it first.
     */
    private String appointmentDate;
    private String remark;
    private String branchCode;
    private String dealerCode;
    private String isDinnder;
    private String orderNo;
    private String processFlag;
    private String viewPoint;
    private String carName;
    /**
     * A String, not a number: code that does arithmetic with it must parse it and handle null or
     * non-numeric text itself.
     */
    private String defaultLength;

    public String getIsWash() {
        return isWash;
    }

    public void setIsWash(String isWash) {
        this.isWash = isWash;
    }

    public String getIsWait() {
        return isWait;
    }

    public void setIsWait(String isWait) {
        this.isWait = isWait;
    }

    public String getServiceFlg() {
        return serviceFlg;
    }

    public void setServiceFlg(String serviceFlg) {
        this.serviceFlg = serviceFlg;
    }

    public String getIncomingState() {
        return incomingState;
    }

    public void setIncomingState(String incomingState) {
        this.incomingState = incomingState;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getInspectCode() {
        return inspectCode;
    }

    public void setInspectCode(String inspectCode) {
        this.inspectCode = inspectCode;
    }

    public String getInspectName() {
        return inspectName;
    }

    public void setInspectName(String inspectName) {
        this.inspectName = inspectName;
    }

    public String getAppointmentDate() {
        return appointmentDate;
    }

    public void setAppointmentDate(String appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getDealerCode() {
        return dealerCode;
    }

    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    public String getIsDinnder() {
        return isDinnder;
    }

    public void setIsDinnder(String isDinnder) {
        this.isDinnder = isDinnder;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getProcessFlag() {
        return processFlag;
    }

    public void setProcessFlag(String processFlag) {
        this.processFlag = processFlag;
    }

    public String getViewPoint() {
        return viewPoint;
    }

    public void setViewPoint(String viewPoint) {
        this.viewPoint = viewPoint;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getDefaultLength() {
        return defaultLength;
    }

    public void setDefaultLength(String defaultLength) {
        this.defaultLength = defaultLength;
    }
}
