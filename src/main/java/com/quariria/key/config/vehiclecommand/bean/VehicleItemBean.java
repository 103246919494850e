package com.quariria.key.config.vehiclecommand.bean;

import com.quariria.nokeeu.key.config.vehicleinfo.convert.Regulation;

import java.util.ArrayList;

/** A vehicle model's entry of the configuration JSON: its commands and its vehicle-info rule. */
public class VehicleItemBean {
    private String appId;
    private String model;
    private ArrayList<CommandBean> commandList;
    private Regulation vehicleInfo;

    public String getAppId() {
        return appId;
    }

    public String getModel() {
        return model;
    }

    public ArrayList<CommandBean> getCommandList() {
        return commandList;
    }

    public Regulation getVehicleInfo() {
        return vehicleInfo;
    }
}
