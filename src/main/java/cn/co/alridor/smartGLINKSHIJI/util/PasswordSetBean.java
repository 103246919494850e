/*
 * Holds userName, userId and phone as Strings behind plain getters and setters; nothing checks a
 * value, any field not set stays null, and phone as text keeps leading zeros or a plus sign.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class PasswordSetBean implements Serializable {

    private String userName;
    private String userId;
    private String phone;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
