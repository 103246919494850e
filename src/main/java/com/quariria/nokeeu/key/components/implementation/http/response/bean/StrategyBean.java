/*
 * Collection-strategy bean holding the app id, environment, switches and URLs for base and
 * vehicle-status data collection, an upload-strategy URL, and the vehicle log level, log switch
 * and collection step. isValid approves the strategy only when all three URL fields are non-empty
 * by the project's TextUtils.isNotEmpty. toString serialises the whole bean to JSON with Gson.
 */
package com.quariria.nokeeu.key.components.implementation.http.response.bean;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.util.TextUtils;

public class StrategyBean {
    private String appId;
    /** 环境 */
    private int env;
    /** 基础数据采集开关 */
    private int baseCollectSwitch;
    /** 基础数据上报URL */
    private String baseCollectUrl;
    /** 车辆内部状态(日志)数据采集开关 */
    private int vehicleStatusCollectSwitch;
    /**
     * Upload target for vehicle status data; it is one of the three URLs that isValid requires.
     */
    private String vehicleStatusCollectUrl;
    /**
     * URL for the upload strategy, also required by isValid.
     */
    private String uploadStrategyUrl;
    /** 车端日志收集等级 */
    private int vehicleLogLevel;
    /** 车端日志开关 */
    private int vehicleLogSwitch;
    /** 车辆状态数据收集步长 */
    private int vehicleStatusCollectStep;


    public int getBaseCollectSwitch() {
        return baseCollectSwitch;
    }

    public void setBaseCollectSwitch(int baseCollectSwitch) {
        this.baseCollectSwitch = baseCollectSwitch;
    }

    public int getVehicleStatusCollectSwitch() {
        return vehicleStatusCollectSwitch;
    }

    public void setVehicleStatusCollectSwitch(int vehicleStatusCollectSwitch) {
        this.vehicleStatusCollectSwitch = vehicleStatusCollectSwitch;
    }

    public String getBaseCollectUrl() {
        return baseCollectUrl;
    }

    public void setBaseCollectUrl(String baseCollectUrl) {
        this.baseCollectUrl = baseCollectUrl;
    }

    public String getVehicleStatusCollectUrl() {
        return vehicleStatusCollectUrl;
    }

    public void setVehicleStatusCollectUrl(String vehicleStatusCollectUrl) {
        this.vehicleStatusCollectUrl = vehicleStatusCollectUrl;
    }

    public String getUploadStrategyUrl() {
        return uploadStrategyUrl;
    }

    public void setUploadStrategyUrl(String uploadStrategyUrl) {
        this.uploadStrategyUrl = uploadStrategyUrl;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public int getEnv() {
        return env;
    }

    public void setEnv(int env) {
        this.env = env;
    }

    public int getVehicleStatusCollectStep() {
        return vehicleStatusCollectStep;
    }

    public void setVehicleStatusCollectStep(int vehicleStatusCollectStep) {
        this.vehicleStatusCollectStep = vehicleStatusCollectStep;
    }

    public int getVehicleLogLevel() {
        return vehicleLogLevel;
    }

    public void setVehicleLogLevel(int vehicleLogLevel) {
        this.vehicleLogLevel = vehicleLogLevel;
    }

    public int getVehicleLogSwitch() {
        return vehicleLogSwitch;
    }

    public void setVehicleLogSwitch(int vehicleLogSwitch) {
        this.vehicleLogSwitch = vehicleLogSwitch;
    }

    /**
     * The integer switches, level and step are not checked, so a strategy with every switch at 0
     * still counts as valid when the three URLs are present.
     */
    public boolean isValid() {
        return TextUtils.isNotEmpty(getBaseCollectUrl()) && TextUtils.isNotEmpty(getUploadStrategyUrl()) && TextUtils.isNotEmpty(getVehicleStatusCollectUrl());
    }

    @Override
    public String toString() {
        // A new Gson is built on each call; by Gson's default settings null strings are left out,
        // while int fields always appear, including their default of 0.
        return new Gson().toJson(this);
    }
}
