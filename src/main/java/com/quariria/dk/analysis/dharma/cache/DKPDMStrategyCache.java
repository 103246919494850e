/*
 * Keeps the collection strategy in a process-wide singleton that mirrors key-value storage through
 * SPHelper. init and reload copy the stored strings into the fields. saveStrategy overwrites them
 * in memory from a fetched DKPStrategyBean, and onSave writes every field back, so a change lasts
 * across restarts only once onSave runs after it. readCache hands the current in-memory values to
 * a callback as a new bean. All callers of getInstance share these fields, which are read and
 * written without locking.
 */
package com.quariria.dk.analysis.dharma.cache;

import android.content.Context;

import com.quariria.dk.analysis.dharma.constant.DKPDMConstant;
import com.quariria.dk.analysis.dharma.constant.DKPDMKeyValue;
import com.quariria.dk.analysis.dharma.net.DKPStrategyBean;
import com.quariria.key.tools.SPHelper;

public class DKPDMStrategyCache extends DKPBaseCache {

    private String baseCollectUrl = "";//基础数据采集上传地址
    private String configurationUrl = "";
    private int baseCollectSwitch = DKPDMConstant.SWITCH_OPEN;//基础数据采集开关，1-开

    private int vehicleStatusCollectSwitch = DKPDMConstant.SWITCH_OPEN;
    private int vehicleStatusCollectStep = DKPDMConstant.DEFAULT_VEHICLE_STATUS_COLLECT_STEP;

    private int logSwitch = DKPDMConstant.DEFAULT_VEHICLE_LOG_SWITCH;

    /**
     * Holder's field is created when the first getInstance call loads Holder, so every caller gets
     * the same instance.
     */
    public static DKPDMStrategyCache getInstance() {
        return Holder.holder;
    }

    @Override
    public DKPDMStrategyCache init(Context context) {
        return this.reload(context);
    }

    @Override
    protected DKPDMStrategyCache reload(Context context) {
        baseCollectUrl = SPHelper.getIns(context).getValue(DKPDMKeyValue.KEY_BASE_COLLECT_URL, "");
        configurationUrl = SPHelper.getIns(context).getValue(DKPDMKeyValue.KEY_CONFIGURATION_URL, "");

        // Each switch and the step are stored as strings. The default is passed in string form so
        // both paths go through parseInt, which throws NumberFormatException if the stored text is
        // not an integer.
        baseCollectSwitch = Integer.parseInt(SPHelper.getIns(context).getValue(
                DKPDMKeyValue.KEY_BASE_COLLECT_SWITCH,
                String.valueOf(DKPDMConstant.DEFAULT_UPLOAD_SWITCH)));

        vehicleStatusCollectSwitch = Integer.parseInt(SPHelper.getIns(context).getValue(
                DKPDMKeyValue.KEY_VEHICLE_STATUS_COLLECT_SWITCH,
                String.valueOf(DKPDMConstant.DEFAULT_VEHICLE_STATUS_UPLOAD_SWITCH)));

        vehicleStatusCollectStep = Integer.parseInt(SPHelper.getIns(context).getValue(
                DKPDMKeyValue.KEY_VEHICLE_STATUS_COLLECT_STEP,
                String.valueOf(DKPDMConstant.DEFAULT_VEHICLE_STATUS_COLLECT_STEP)));

        logSwitch = Integer.parseInt(SPHelper.getIns(context).getValue(
                DKPDMKeyValue.KEY_VEHICLE_LOG_SWITCH,
                String.valueOf(DKPDMConstant.DEFAULT_VEHICLE_LOG_SWITCH)));
        return this;
    }

    @Override
    public void onSave(Context context) {
        SPHelper.getIns(context).setValue(DKPDMKeyValue.KEY_BASE_COLLECT_URL, baseCollectUrl);
        SPHelper.getIns(context).setValue(DKPDMKeyValue.KEY_CONFIGURATION_URL, configurationUrl);

        SPHelper.getIns(context).setValue(DKPDMKeyValue.KEY_BASE_COLLECT_SWITCH, String.valueOf(baseCollectSwitch));

        SPHelper.getIns(context).setValue(DKPDMKeyValue.KEY_VEHICLE_STATUS_COLLECT_SWITCH, String.valueOf(vehicleStatusCollectSwitch));
        SPHelper.getIns(context).setValue(DKPDMKeyValue.KEY_VEHICLE_STATUS_COLLECT_STEP, String.valueOf(vehicleStatusCollectStep));

        SPHelper.getIns(context).setValue(DKPDMKeyValue.KEY_VEHICLE_LOG_SWITCH, String.valueOf(logSwitch));
    }


    /**
     * Builds the bean from memory only, so call init first, or the callback sees the field
     * initializers, empty URLs included. The vehicle status switch and step are not copied. The
     * callback runs before this method returns.
     */
    public void readCache(StrategyCacheCallback callback) {
        DKPStrategyBean strategyBean = new DKPStrategyBean();
        strategyBean.setBaseCollectUrl(baseCollectUrl);
        strategyBean.setUploadStrategyUrl(configurationUrl);
        strategyBean.setBaseCollectSwitch(baseCollectSwitch);
        strategyBean.setLogCollectSwitch(logSwitch);
        callback.onCacheResult(strategyBean);
    }

    public interface StrategyCacheCallback {
        void onCacheResult(DKPStrategyBean strategyBean);
    }

    /**
     * Returns unchanged when isValid fails, e.g. for a bean with an empty base collect URL, and a
     * null bean throws. Vehicle status values are left as they were, and nothing reaches storage
     * until onSave.
     */
    public DKPDMStrategyCache saveStrategy(DKPStrategyBean strategyBean) {
        if (!strategyBean.isValid()) return this;
        this.baseCollectUrl = strategyBean.getBaseCollectUrl();
        this.configurationUrl = strategyBean.getUploadStrategyUrl();
        this.baseCollectSwitch = strategyBean.getBaseCollectSwitch();
        this.logSwitch = strategyBean.getLogCollectSwitch();
        return this;
    }

    private static class Holder {
        private static DKPDMStrategyCache holder = new DKPDMStrategyCache();
    }

}
