/*
 * Pairs a VehicleBean with a RealUserVerify result. Both start as null and are stored by reference
 * through plain getters and setters, with no check that either one is present.
 */
package com.quariria.dk.http.response.vehicles;

public class VehicleStatusEntity {

    private VehicleBean vehicleBean;

    private RealUserVerify realUserVerify;


    public VehicleBean getVehicleBean() {
        return vehicleBean;
    }

    public RealUserVerify getRealUserVerify() {
        return realUserVerify;
    }

    public void setVehicleBean(VehicleBean vehicleBean) {
        this.vehicleBean = vehicleBean;
    }

    public void setRealUserVerify(RealUserVerify realUserVerify) {
        this.realUserVerify = realUserVerify;
    }
}
