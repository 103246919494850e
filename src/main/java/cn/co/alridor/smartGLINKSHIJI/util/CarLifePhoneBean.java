/*
 * Holds a single phone string as a serializable bean; it stays null until setPhone is called.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class CarLifePhoneBean implements Serializable {

    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
