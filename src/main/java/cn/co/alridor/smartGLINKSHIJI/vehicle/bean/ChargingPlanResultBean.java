/*
 * Plain holder for a charging plan reply with a code and a request number. It has no mapping
 * annotations, so these field names are what any mapper must match.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.bean;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class ChargingPlanResultBean implements Serializable {

    private String code;
    private String appRequestNo;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAppRequestNo() {
        return appRequestNo;
    }

    public void setAppRequestNo(String appRequestNo) {
        this.appRequestNo = appRequestNo;
    }
}
