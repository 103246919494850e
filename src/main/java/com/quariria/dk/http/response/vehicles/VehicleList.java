package com.quariria.dk.http.response.vehicles;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One group of the vehicle list: the role the user has (RoleType code) and its vehicles.
 */
public class VehicleList implements Serializable {
    private int userRole;
    private ArrayList<VehicleBean> vehicleList;

    public int getUserRole() {
        return userRole;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    public ArrayList<VehicleBean> getVehicleList() {
        return vehicleList;
    }

    public void setVehicleList(ArrayList<VehicleBean> vehicleList) {
        this.vehicleList = vehicleList;
    }
}
