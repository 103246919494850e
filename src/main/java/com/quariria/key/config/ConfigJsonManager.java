/*
 * Parses the SDK JSON configuration into ConfigJsonCache. For a given vehicle model, it hands the
 * matching entry's command list to QuaririaCommandPool and its vehicle info rule to
 * VehicleInfoRegulation. loadConfigJson must run before updateConfig or checkConfigAppId, because
 * both read only the cached config. Both lookups pick the entry the same way: an empty model takes
 * the first data entry, and any other model takes the first entry whose model equals it.
 */
package com.quariria.key.config;

import android.text.TextUtils;

import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.config.tool.JsonTool;
import com.quariria.key.config.vehiclecommand.QuaririaCommandPool;
import com.quariria.key.config.vehiclecommand.bean.CommandBean;
import com.quariria.key.config.vehiclecommand.bean.JsonConfigResponse;
import com.quariria.key.config.vehiclecommand.bean.VehicleItemBean;
import com.quariria.key.config.vehicleinfo.VehicleInfoRegulation;
import com.quariria.nokeeu.key.config.vehicleinfo.convert.Regulation;

import java.util.ArrayList;

public class ConfigJsonManager {
    /**
     * json文件解析
     */
    public static boolean loadConfigJson(String json) {
        JsonConfigResponse jsonConfig;
        jsonConfig = JsonTool.deserialize(json, JsonConfigResponse.class);
        // setJsonConfig is called even with a null result, and the return value only reports
        // whether the stored result was non-null.
        ConfigJsonCache.get().setJsonConfig(jsonConfig);
        return jsonConfig != null;
    }

    /**
     * 按车型更新车控指令和车控信息规则
     */
    public static void updateConfig(String model) {
        //初始化车控指令
        initVehicleCommand(model);
        //初始化车控信息规则
        initVehicleInfoRegulation(model);
    }

    /**
     * 校验appID是否存在于配置文件中
     */
    public static boolean checkConfigAppId(String appID) {
        // 配置中没有appId则不验证
        if (TextUtils.isEmpty(getConfigId())) {
            // A null or empty top-level appId turns the check off and accepts any appID. This
            // includes the case where nothing is cached, because getConfigId then returns null.
            return true;
        }
        boolean result = false;
        // Matching uses each data entry's appId, not the top-level one read by getConfigId. The
        // first equal entry ends the loop, and an empty list leaves the result false.
        ArrayList<VehicleItemBean> data = ConfigJsonCache.get().getJsonConfig().getData();
        if (!data.isEmpty()) {
            for (VehicleItemBean bean : data) {
                if (bean.getAppId().equals(appID)) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    private static void initVehicleCommand(String model) {
        ArrayList<CommandBean> commandBeans = getCommandList(model);
        // The null guard means initCommand always receives a list. An empty list is only logged
        // and is still passed on.
        if (commandBeans == null) {
            commandBeans = new ArrayList<>();
        }
        if (commandBeans.isEmpty()){
            LogUtils.d(ConfigJsonManager.class, "解析的车控指令列表为空");
        }
        QuaririaCommandPool.getInstance().initCommand(commandBeans);
    }

    /**
     * 初始化车控信息规则
     */
    private static void initVehicleInfoRegulation(String model) {
        VehicleInfoRegulation.get().setRegulation(getRegulation(model));
    }


    /**
     * Example: with entries for models A and B, model "B" returns B's command list and model "C"
     * returns an empty list. A null or empty model takes entry A. Any exception, such as a null
     * cached config, is logged and also yields an empty list.
     */
    private static ArrayList<CommandBean> getCommandList(String model) {
        try {
            ArrayList<VehicleItemBean> vehicleGroup = ConfigJsonCache.get().getJsonConfig().getData();
            if (vehicleGroup.isEmpty()) {
                return new ArrayList<>();
            }
            if (TextUtils.isEmpty(model)) {
                return vehicleGroup.get(0).getCommandList();
            } else {
                for (VehicleItemBean vehicleItemBean : vehicleGroup) {
                    if (model.equals(vehicleItemBean.getModel())) {
                        return vehicleItemBean.getCommandList();
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.e(ConfigJsonManager.class, new Throwable("车控指令解析错误"));
        }
        return new ArrayList<>();
    }

    /**
     * Returns null instead of failing when nothing is cached, and checkConfigAppId treats that as
     * no appId configured.
     */
    private static String getConfigId() {
        JsonConfigResponse config = ConfigJsonCache.get().getJsonConfig();
        return config == null ? null : config.getAppId();
    }

    /**
     * Uses the same selection rule as getCommandList, but an empty list, no match or an exception
     * gives null. initVehicleInfoRegulation passes that null straight to setRegulation.
     */
    private static Regulation getRegulation(String model) {
        try {
            ArrayList<VehicleItemBean> vehicleGroup = ConfigJsonCache.get().getJsonConfig().getData();
            if (vehicleGroup.isEmpty()) {
                return null;
            }
            if (TextUtils.isEmpty(model)) {
                return vehicleGroup.get(0).getVehicleInfo();
            } else {
                for (VehicleItemBean vehicleItemBean : vehicleGroup) {
                    if (model.equals(vehicleItemBean.getModel())) {
                        return vehicleItemBean.getVehicleInfo();
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.e(ConfigJsonManager.class, new Throwable("config id读取错误"));
        }
        return null;
    }
}
