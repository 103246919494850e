/*
 * Carries a vehicle's VIN and whether that vehicle is visible to family members; visible is a
 * boxed Boolean and may be left null, and a default Gson instance leaves null fields out of the
 * JSON.
 */
package com.quariria.dk.http.request;

/**
 * 设置车辆对家人是否可见请求
 */
public class QuaririaSetFamilyVisibleRequest extends QuaririaPluginBaseRequest {

    /**
     * vin码
     */
    private String vinNo;

    /**
     * 是否可见
     */
    private Boolean visible;

    public String getVinNo() {
        return vinNo;
    }

    public void setVinNo(String vinNo) {
        this.vinNo = vinNo;
    }

    public Boolean getVisible() {
        return visible;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }
}
