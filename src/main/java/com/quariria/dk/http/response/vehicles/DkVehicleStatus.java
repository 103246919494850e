package com.quariria.dk.http.response.vehicles;

/**
 * Digital-key status of a vehicle as the server reports it (VehicleBean.vehicleStatus).
 */
public enum DkVehicleStatus {
    UNDOWNLOAD(0),
    DOWNLOADED(1),
    ENABLED(2),
    KEYNOSTART(3),
    TIMEOUT(4),
    REVOCATION(5),
    REPAY(6),
    FREEZE(7),
    CONTRACT_TIMEOUT(8);

    public int status;

    public int getStatus() {
        return this.status;
    }

    DkVehicleStatus(int status) {
        this.status = status;
    }
}
