/*
 * Serializable record of eight profile texts with plain getters and setters, where nothing is
 * parsed or validated and each value is null until it is set.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class UserInfoPerfectBean implements Serializable {

    /**
     * Spelled brithday in the field, getter and setter alike, so a field-name based mapper matches
     * that spelling and not the usual one.
     */
    private String brithday;
    private String userName;
    private String sex;
    /**
     * Stored as given, and Utility.formatTelephoneNumber turns an 11-digit value such as
     * "13812345678" into "138-1234-5678" for display.
     */
    private String userPhone;
    private String carNum;
    private String enterpriseName;
    private String texNo;
    /**
     * Plain text, and this class does not fix whether it holds a URL or some other reference.
     */
    private String headImg;

    public String getBrithday() {
        return brithday;
    }

    public void setBrithday(String brithday) {
        this.brithday = brithday;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getTexNo() {
        return texNo;
    }

    public void setTexNo(String texNo) {
        this.texNo = texNo;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }
}
