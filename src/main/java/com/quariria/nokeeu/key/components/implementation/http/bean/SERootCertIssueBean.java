/*
 * SERootCertIssueBean is a Gson-mapped request body carrying a CSR, a vehicle CSR and a VIN. Its
 * setters return this so they can be chained.
 */
package com.quariria.nokeeu.key.components.implementation.http.bean;

import com.google.gson.annotations.SerializedName;

public class SERootCertIssueBean {
    /**
     * With no annotation, Gson uses the field name "csr" as the JSON key.
     */
    private String csr;
    @SerializedName(value = "vehicleCsr", alternate = "")
    private String vehicleCsr;
    /**
     * Gson writes this field as "vin" but also accepts "vinNo" when reading.
     */
    @SerializedName(value = "vin", alternate = "vinNo")
    private String vin;

    public SERootCertIssueBean() {

    }

    public SERootCertIssueBean setCsr(String csr) {
        this.csr = csr;
        return this;
    }

    public SERootCertIssueBean setVin(String vin) {
        this.vin = vin;
        return this;
    }

    public SERootCertIssueBean setVehicleCsr(String vehicleCsr) {
        this.vehicleCsr = vehicleCsr;
        return this;
    }
}
