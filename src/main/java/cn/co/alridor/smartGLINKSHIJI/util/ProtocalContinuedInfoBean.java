/*
 * Holds seventeen Strings that fall by name into a Basic and a More set (show flag, notice type,
 * surplus days, message), a Charge and a Dk set (notice type, pop-up, days, message), plus
 * serviceTime. Each has a getter and setter that store and return the value as given, with no
 * checks. The class keeps no link between the sets, so a caller reads each group's fields
 * separately and must handle null in any of them.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class ProtocalContinuedInfoBean implements Serializable {

    /**
     * continuedShowBasic and continuedShowMore are Strings, so they are compared as text; nothing
     * here maps them to booleans.
     */
    private String continuedShowBasic;
    private String noticeTypeBasic;
    private String continuedShowMore;
    private String noticeTypeMore;
    /**
     * serviceTime is a single String with no format checked here, and it is not tied to any one
     * group.
     */
    private String serviceTime;
    private String noticeChargeType;
    /**
     * chargePopUp and dkPopUp are separate from the notice type Strings; setting one leaves the
     * other unchanged.
     */
    private String chargePopUp;
    private String noticeDkType;
    private String dkPopUp;
    /**
     * Day counts are held as Strings, so a caller must parse them, for example "15" to 15, before
     * any arithmetic, and handle null or non-numeric text, which this class lets through.
     */
    private String surplusDaysBasic;
    private String surplusDaysMore;
    private String noticeChargeDays;
    private String noticeDkDays;
    /**
     * Message texts are stored exactly as received, with no trimming or length limit.
     */
    private String continuedMsgBasic;
    private String continuedMsgMore;
    private String noticeChargeMsg;
    private String noticeDkMsg;

    public String getContinuedShowBasic() {
        return continuedShowBasic;
    }

    public void setContinuedShowBasic(String continuedShowBasic) {
        this.continuedShowBasic = continuedShowBasic;
    }

    public String getNoticeTypeBasic() {
        return noticeTypeBasic;
    }

    public void setNoticeTypeBasic(String noticeTypeBasic) {
        this.noticeTypeBasic = noticeTypeBasic;
    }

    public String getContinuedShowMore() {
        return continuedShowMore;
    }

    public void setContinuedShowMore(String continuedShowMore) {
        this.continuedShowMore = continuedShowMore;
    }

    public String getNoticeTypeMore() {
        return noticeTypeMore;
    }

    public void setNoticeTypeMore(String noticeTypeMore) {
        this.noticeTypeMore = noticeTypeMore;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public String getNoticeChargeType() {
        return noticeChargeType;
    }

    public void setNoticeChargeType(String noticeChargeType) {
        this.noticeChargeType = noticeChargeType;
    }

    public String getChargePopUp() {
        return chargePopUp;
    }

    public void setChargePopUp(String chargePopUp) {
        this.chargePopUp = chargePopUp;
    }

    public String getNoticeDkType() {
        return noticeDkType;
    }

    public void setNoticeDkType(String noticeDkType) {
        this.noticeDkType = noticeDkType;
    }

    public String getDkPopUp() {
        return dkPopUp;
    }

    public void setDkPopUp(String dkPopUp) {
        this.dkPopUp = dkPopUp;
    }

    public String getSurplusDaysBasic() {
        return surplusDaysBasic;
    }

    public void setSurplusDaysBasic(String surplusDaysBasic) {
        this.surplusDaysBasic = surplusDaysBasic;
    }

    public String getSurplusDaysMore() {
        return surplusDaysMore;
    }

    public void setSurplusDaysMore(String surplusDaysMore) {
        this.surplusDaysMore = surplusDaysMore;
    }

    public String getNoticeChargeDays() {
        return noticeChargeDays;
    }

    public void setNoticeChargeDays(String noticeChargeDays) {
        this.noticeChargeDays = noticeChargeDays;
    }

    public String getNoticeDkDays() {
        return noticeDkDays;
    }

    public void setNoticeDkDays(String noticeDkDays) {
        this.noticeDkDays = noticeDkDays;
    }

    public String getContinuedMsgBasic() {
        return continuedMsgBasic;
    }

    public void setContinuedMsgBasic(String continuedMsgBasic) {
        this.continuedMsgBasic = continuedMsgBasic;
    }

    public String getContinuedMsgMore() {
        return continuedMsgMore;
    }

    public void setContinuedMsgMore(String continuedMsgMore) {
        this.continuedMsgMore = continuedMsgMore;
    }

    public String getNoticeChargeMsg() {
        return noticeChargeMsg;
    }

    public void setNoticeChargeMsg(String noticeChargeMsg) {
        this.noticeChargeMsg = noticeChargeMsg;
    }

    public String getNoticeDkMsg() {
        return noticeDkMsg;
    }

    public void setNoticeDkMsg(String noticeDkMsg) {
        this.noticeDkMsg = noticeDkMsg;
    }
}
