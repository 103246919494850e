/*
 * Holds a single text flag, service_flg, with a plain getter and setter.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class ReturnBean implements Serializable {

    private String service_flg;

    public String getService_flg() {
        return service_flg;
    }

    public void setService_flg(String service_flg) {
        this.service_flg = service_flg;
    }
}
