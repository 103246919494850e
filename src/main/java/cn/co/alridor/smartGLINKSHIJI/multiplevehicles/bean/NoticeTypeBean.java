/*
 * Describes one notice category, filled by Gson and observable through its own
 * PropertyChangeRegistry. SerializedName maps the JSON keys classifyValue, classifyCode,
 * classifyId and unreadNum onto typeTitle, typeCode, noticeId and isRead. Gson writes fields
 * directly by reflection, so parsing raises no change events. Only the @Bindable setters notify,
 * each with its own fixed id; the remaining setters store values silently.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import com.google.gson.annotations.SerializedName;

public class NoticeTypeBean implements Observable {

    /**
     * 用来关联阿里云推送消息的消息类型编码
     */
    private String aliTypeCode;

    private String bdaTypeCode;
    /**
     * mergeCount is an int that starts at 0; its setter sends no notification, so a bound view
     * sees a change only when the binding rereads the bean.
     */
    private int    mergeCount;
    private String noticeTimeStamp;
    /**
     * 	消息类型的图标
     */
    private String  typeImg;
    /**
     * 	消息类型的标题
     */
    @SerializedName(value = "classifyValue")
    private String  typeTitle;
    /**
     * 	消息类型编码
     */
    @SerializedName(value = "classifyCode")
    private String  typeCode;
    /**
     * 	消息内容
     */
    private String  noticeContent;
    /**
     * 	消息日期
     */
    private String  noticeDate;
    /**
     * 	消息类型编号
     */
    @SerializedName(value = "classifyId")
    private String  noticeId;
    /**
     * 	未读消息数量
     */
    @SerializedName(value = "unreadNum")
    private String  isRead;

    private PropertyChangeRegistry registry = new PropertyChangeRegistry();

    public String getAliTypeCode() {
        return aliTypeCode;
    }

    public void setAliTypeCode(String aliTypeCode) {
        // aliTypeCode and bdaTypeCode carry no SerializedName, so Gson reads them from JSON keys
        // spelled exactly like the fields.
        this.aliTypeCode = aliTypeCode;
    }

    public String getBdaTypeCode() {
        return bdaTypeCode;
    }

    public void setBdaTypeCode(String bdaTypeCode) {
        this.bdaTypeCode = bdaTypeCode;
    }

    public int getMergeCount() {
        return mergeCount;
    }

    public void setMergeCount(int mergeCount) {
        this.mergeCount = mergeCount;
    }

    public String getNoticeTimeStamp() {
        return noticeTimeStamp;
    }

    public void setNoticeTimeStamp(String noticeTimeStamp) {
        this.noticeTimeStamp = noticeTimeStamp;
    }

    @Bindable
    public String getTypeImg() {
        return typeImg;
    }

    public void setTypeImg(String typeImg) {
        this.typeImg = typeImg;
        // Stores first and then notifies with id 31; each @Bindable setter below follows the same
        // order with ids 32, 30, 18, 19, 20 and 11.
        registry.notifyChange(this, 31);

    }

    @Bindable
    public String getTypeTitle() {
        return typeTitle;
    }

    public void setTypeTitle(String typeTitle) {
        this.typeTitle = typeTitle;
        registry.notifyChange(this, 32);
    }


    @Bindable
    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
        registry.notifyChange(this, 30);
    }

    @Bindable
    public String getNoticeContent() {
        return noticeContent;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
        registry.notifyChange(this, 18);
    }

    @Bindable
    public String getNoticeDate() {
        return noticeDate;
    }

    public void setNoticeDate(String noticeDate) {
        this.noticeDate = noticeDate;
        registry.notifyChange(this, 19);
    }

    @Bindable
    public String getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
        // noticeId is filled from the JSON key classifyId, not from a key named noticeId.
        registry.notifyChange(this, 20);
    }


    @Bindable
    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
        // isRead holds the unread count from unreadNum as a String, so any arithmetic needs
        // parsing first, and Integer.parseInt throws on a null or non-numeric value.
        registry.notifyChange(this, 11);
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        registry.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        registry.remove(callback);
    }
}
