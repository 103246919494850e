/*
 * CertApplyIssueBean is a Gson-mapped request body for a certificate issue call, holding a device
 * CSR, a vehicle CSR and a VIN. Its setters return this, so a caller can build it in one chained
 * expression.
 */
package com.quariria.nokeeu.key.components.implementation.http.bean;

import com.google.gson.annotations.SerializedName;

public class CertApplyIssueBean {
    /**
     * Gson writes and reads this field under the JSON name "dkCsr".
     */
    @SerializedName("dkCsr")
    private String deviceCsr;
    @SerializedName("")
    private String vehicleCsr;
    /**
     * Gson writes and reads this field under the JSON name "vinNo".
     */
    @SerializedName("vinNo")
    private String vin;

    public CertApplyIssueBean() {

    }

    public CertApplyIssueBean setDeviceCsr(String csr) {
        this.deviceCsr = csr;
        return this;
    }

    public CertApplyIssueBean setVin(String vin) {
        this.vin = vin;
        return this;
    }

    public CertApplyIssueBean setVehicleCsr(String vehicleCsr) {
        this.vehicleCsr = vehicleCsr;
        return this;
    }
}
