/*
 * Serializable holder for the details of a warning lamp: a phone code, a phone number and a
 * description. They are plain strings that are null until set and are never validated.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class WarningLampDetailsBean implements Serializable {

    /**
     * Kept separate from phone; nothing in this class joins the two into one number.
     */
    private String phoneCode;
    private String phone;
    private String description;

    public String getPhoneCode() {
        return phoneCode;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
