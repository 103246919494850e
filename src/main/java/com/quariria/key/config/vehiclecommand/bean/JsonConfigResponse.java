package com.quariria.key.config.vehiclecommand.bean;

import java.util.ArrayList;

/** The configuration JSON: the app id it is meant for and one entry per vehicle model. */
public class JsonConfigResponse {
    private String appId;
    private ArrayList<VehicleItemBean> data;

    public String getAppId() {
        return appId;
    }

    public ArrayList<VehicleItemBean> getData() {
        return data;
    }
}
