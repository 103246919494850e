/*
 * Holds one timed-charging setting as six strings and makes it Parcelable, so it can pass between
 * Android components inside a Bundle or Intent. The strings are id, status, type, start time, stop
 * time and weekdays. writeToParcel writes the fields in a fixed order, and CREATOR reads them back
 * in that same order through the setters. The two sequences must stay aligned, because a Parcel
 * carries no field names. Reordering, adding or removing a field on only one side shifts every
 * later value into the wrong property.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 定时充电信息
 */
public class TimerChargeInfoBean implements Parcelable {
    /**
     * 定时充电编号
     */
    private String settingId;

    /**
     * 设定状态
     */
    private String switchStatus;

    /**
     * 设定类别
     */
    private String settingType;

    /**
     * 开始时间
     */
    private String startTime;

    /**
     * 结束时间
     */
    private String stopTime;

    /**
     * 设定星期
     */
    private String setDayOfTheWeek;

    public String getSettingId() {
        return settingId;
    }

    public void setSettingId(String settingId) {
        this.settingId = settingId;
    }

    public String getSwitchStatus() {
        return switchStatus;
    }

    public void setSwitchStatus(String switchStatus) {
        this.switchStatus = switchStatus;
    }

    public String getSettingType() {
        return settingType;
    }

    public void setSettingType(String settingType) {
        this.settingType = settingType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStopTime() {
        return stopTime;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }

    public String getSetDayOfTheWeek() {
        return setDayOfTheWeek;
    }

    public void setSetDayOfTheWeek(String setDayOfTheWeek) {
        this.setDayOfTheWeek = setDayOfTheWeek;
    }

    /**
     * Parcel.writeString accepts null and readString gives null back, so unset fields survive the
     * round trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.settingId);
        dest.writeString(this.switchStatus);
        dest.writeString(this.settingType);
        dest.writeString(this.startTime);
        dest.writeString(this.stopTime);
        dest.writeString(this.setDayOfTheWeek);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors; only strings are written.
        return 0;
    }

    /**
     * Android looks up this public static field named CREATOR by reflection when it rebuilds the
     * object from a Parcel.
     */
    public static final Parcelable.Creator<TimerChargeInfoBean> CREATOR = new Parcelable.Creator<TimerChargeInfoBean>() {
        @Override
        public TimerChargeInfoBean createFromParcel(Parcel source) {
            TimerChargeInfoBean bean = new TimerChargeInfoBean();
            bean.setSettingId(source.readString());
            bean.setSwitchStatus(source.readString());
            bean.setSettingType(source.readString());
            bean.setStartTime(source.readString());
            bean.setStopTime(source.readString());
            bean.setSetDayOfTheWeek(source.readString());

            return bean;
        }

        @Override
        public TimerChargeInfoBean[] newArray(int size) {
            return new TimerChargeInfoBean[size];
        }
    };
}
