package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class ChargeStationMapBean implements Serializable {

    private String code;
    private String acquisitionDatetime;
    /**
     * Stored as text, so precision is whatever the string carried; parsing it to double may round
     * it.
     */
    private String longitude;
    private String latitude;
    private String p_acquisitionDatetime;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAcquisitionDatetime() {
        return acquisitionDatetime;
    }

    public void setAcquisitionDatetime(String acquisitionDatetime) {
        this.acquisitionDatetime = acquisitionDatetime;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getP_acquisitionDatetime() {
        return p_acquisitionDatetime;
    }

    public void setP_acquisitionDatetime(String p_acquisitionDatetime) {
        this.p_acquisitionDatetime = p_acquisitionDatetime;
    }
}
