/*
 * Holds two pairs of guid and phone, one under the nocaruser_ names and one under the user names.
 * It has plain getters and setters and does no checks. Because it is Serializable, it can be put
 * into an Intent or a Bundle.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class AccountActivationBean implements Serializable {

    /**
     * All four fields are null until they are set, and nothing here ties one pair to the other.
     */
    private String nocaruser_guid;
    private String nocaruser_phone;
    private String userGuid;
    private String userPhone;

    public String getNocaruser_guid() {
        return nocaruser_guid;
    }

    public void setNocaruser_guid(String nocaruser_guid) {
        this.nocaruser_guid = nocaruser_guid;
    }

    public String getNocaruser_phone() {
        return nocaruser_phone;
    }

    public void setNocaruser_phone(String nocaruser_phone) {
        this.nocaruser_phone = nocaruser_phone;
    }

    public String getUserGuid() {
        return userGuid;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
