/*
 * Carries one notice's fields together with a list of OtaVehiclesBean entries, and implements the
 * data-binding Observable contract through its own PropertyChangeRegistry. Callbacks added through
 * addOnPropertyChangedCallback are kept in that registry, and only setNoticeType and setNoticeDate
 * announce a change to them. Every other setter stores its value silently, so a bound view shows
 * that value only when the binding rereads the bean. isFromBda starts as "0" and isDisplayDate as
 * false; all other fields start null.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import java.util.List;

public class NoticeMsgBean implements Observable {

    private List<OtaVehiclesBean> vehicles;
    private String carNumber;
    private String vin;
    private String ownersId;
    private String authorizationRelationship;
    private String noticeCode;
    private String noticeTimeStamp;
    /**
     * The accessor pair is isDisplayDate and setDisplayDate, so bean tooling sees a boolean
     * property named displayDate.
     */
    private boolean isDisplayDate;

    private String noticeType;

    private String noticeDate;

    private String  noticeId;

    private String  noticeContent;

    private String  readState;

    /**
     * 		用来标识是否是BDA消息
     */
    private   String  isFromBda="0";

    /**
     * notifyChange(this, id) calls each registered callback with this bean as the sender and the
     * given number as the changed-property id.
     */
    private PropertyChangeRegistry registry = new PropertyChangeRegistry();


    public List<OtaVehiclesBean> getVehicles() {
        return vehicles;
    }

    public void setVehicles(List<OtaVehiclesBean> vehicles) {
        this.vehicles = vehicles;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getOwnersId() {
        return ownersId;
    }

    public void setOwnersId(String ownersId) {
        this.ownersId = ownersId;
    }

    public String getAuthorizationRelationship() {
        return authorizationRelationship;
    }

    public void setAuthorizationRelationship(String authorizationRelationship) {
        this.authorizationRelationship = authorizationRelationship;
    }

    public String getNoticeCode() {
        return noticeCode;
    }

    public void setNoticeCode(String noticeCode) {
        this.noticeCode = noticeCode;
    }

    public String getNoticeTimeStamp() {
        return noticeTimeStamp;
    }

    public void setNoticeTimeStamp(String noticeTimeStamp) {
        this.noticeTimeStamp = noticeTimeStamp;
    }

    public String getIsFromBda() {
        return isFromBda;
    }

    public void setIsFromBda(String isFromBda) {
        this.isFromBda = isFromBda;
    }

    @Bindable
    public String getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(String noticeType) {
        this.noticeType = noticeType;
        // The notification comes after the field is written, so a callback that reads
        // getNoticeType sees the new value; the id passed is the fixed number 21.
        registry.notifyChange(this, 21);
    }

    @Bindable
    public String getNoticeDate() {
        return noticeDate;
    }

    public void setNoticeDate(String noticeDate) {
        this.noticeDate = noticeDate;
        // Same pattern with the fixed id 19, the same number NoticeTypeBean passes for its own
        // noticeDate.
        registry.notifyChange(this, 19);
    }


    public String getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public String getReadState() {
        return readState;
    }

    /**
     * readState changes without a notification, so a view bound to it keeps the old text until the
     * binding refreshes for another reason.
     */
    public void setReadState(String readState) {
        this.readState = readState;
    }

    public boolean isDisplayDate() {
        return isDisplayDate;
    }

    public void setDisplayDate(boolean displayDate) {
        isDisplayDate = displayDate;
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        // The registry keeps a reference to each added callback until
        // removeOnPropertyChangedCallback is called with it, so a listener that is never removed
        // stays reachable for as long as this bean is.
        registry.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        registry.remove(callback);
    }
}
