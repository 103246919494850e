/*
 * Serializable holder for a single string whose field name matches the key access_token exactly;
 * it is null until set.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.bean;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class AccessTokenBean implements Serializable {

    private String access_token;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
