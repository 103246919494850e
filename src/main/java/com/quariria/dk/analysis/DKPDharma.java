/*
 * Fetches the analytics collection strategy from the server, caches it, and falls back to the
 * cached copy when the fetch returns nothing. Either result configures the DKPAresInit held here
 * and starts the Ares SDK. The strategy also sets the collect and log switches that callers query.
 * init sets up aresInit before the request, because both result paths use the field directly.
 */
package com.quariria.dk.analysis;

import android.content.Context;

import com.google.gson.Gson;
import com.quariria.dk.analysis.dharma.cache.DKPDMStrategyCache;
import com.quariria.dk.analysis.dharma.constant.DKPDMConstant;
import com.quariria.dk.analysis.dharma.net.DKPDMStrategyGetter;
import com.quariria.dk.analysis.dharma.net.DKPStrategyBean;
import com.quariria.dk.analysis.matomo.MatomoManager;
import com.quariria.dk.analysis.matomo.MatomoStrategy;
import com.quariria.dk.constants.QuaririaDkConfig;
import com.quariria.dk.log.DkLogUtils;
import com.quariria.dk.util.QuaririaPluginApplicationUtils;
import com.quariria.key.util.QuaririaDeviceUtils;

public class DKPDharma {

    /**
     * Defaults in force until a strategy arrives: base and extra collection on, log collection
     * off.
     */
    private int collectSwitch = DKPDMConstant.SWITCH_OPEN; //上传开关，由后台策略下发
    private int extCollectSwitch = DKPDMConstant.SWITCH_OPEN;//获取车辆状态
    private int logCollectSwitch = DKPDMConstant.SWITCH_CLOSE; //记录log开关，记录是否要记录log

    private DKPAresInit aresInit;

    /**
     * The nested Holder class makes the JVM create the single instance on first use, with no
     * explicit locking.
     */
    public static DKPDharma getInstance() {
        return Holder.holder;
    }


    private static class Holder {
        private static DKPDharma holder = new DKPDharma();
    }


    /**
     * Created lazily from the configured app id, so callers get an instance even before init runs.
     */
    public DKPAresInit getAresInit() {
        if (aresInit == null) {
            aresInit = new DKPAresInit(QuaririaDkConfig.getSkcAppId());
        }
        return aresInit;
    }

    public void setAresInit(DKPAresInit aresInit) {
        this.aresInit = aresInit;
    }

    /**
     * 初始化埋点配置，并从服务器获取策略
     */
    public void init(String skcAppId) {
        // Replaces any existing aresInit with one for the given app id. The strategy request
        // itself is made with QuaririaDkConfig.getSkcAppId().
        setAresInit(new DKPAresInit(skcAppId));
        Context context = QuaririaPluginApplicationUtils.getCurApplication();
        getStrategyFromSever(context);
    }

    /**
     * 从缓存获取
     */
    private void getStrategyFromCache(final Context context) {
        // The cache is initialized with the context before reading; its result arrives through the
        // callback and is handled by processCacheResult.
        DKPDMStrategyCache.getInstance().init(context).readCache(new DKPDMStrategyCache.StrategyCacheCallback() {

            @Override
            public void onCacheResult(DKPStrategyBean dmStrategyBean) {
                processCacheResult(context, dmStrategyBean);
            }
        });
    }

    /**
     * 处理本地策略获取
     */
    private void processCacheResult(Context context, DKPStrategyBean dkpStrategyBean) {
        // Unlike the network path, the switches are applied here whether or not the cached bean is
        // valid. Its URLs are used only when it is valid.
        if (dkpStrategyBean.isValid()) {
            aresInit.setUploadUrl(dkpStrategyBean.getBaseCollectUrl());
            aresInit.setConfigurationUrl(dkpStrategyBean.getUploadStrategyUrl());
            aresInit.setExtCollectUrl(dkpStrategyBean.getExtCollectUrl());
        }
        aresInit.initDefaultUrlIfNeed();
        // Defaults are filled before starting the SDK, so an invalid cached strategy still starts
        // Ares with the default endpoints.
        aresInit.initSdk(context);
        setDharmaConfig(dkpStrategyBean);

    }


    /**
     * 请求网络
     */
    public void getStrategyFromSever(final Context context) {
        DKPDMStrategyGetter dkStrategyGetter = new DKPDMStrategyGetter();
        // A null result is treated as failure: it is logged and the cached strategy is used
        // instead.
        dkStrategyGetter.loadStrategy(QuaririaDkConfig.getSkcAppId(), (DKPStrategyBean netStrategyBean) -> {
            if (netStrategyBean != null) {
                DkLogUtils.i(DKPDharma.class, "埋点策略获取结果：" + new Gson().toJson(netStrategyBean));
                //本地缓存
                DKPDMStrategyCache.getInstance().saveStrategy(netStrategyBean).onSave(context);
                //设置连接数据
                processNetStrategyResult(context, netStrategyBean);
                // The MatomoManager setup comes after Ares has already started. A missing tlmp
                // config only skips that setup and leaves the Ares setup in place.
                MatomoStrategy matomoStrategy = netStrategyBean.getTlmpConfig();
                if (matomoStrategy == null) {
                    DkLogUtils.e("DKPDharma", "matomoStrategy == null");
                    return;
                }
                MatomoManager.getInstance().init(context, matomoStrategy.getTlmpectUrl(), matomoStrategy.getSid());
            } else {
                DkLogUtils.e(DKPDharma.class, "获取埋点策略失败");
                getStrategyFromCache(context);
            }
        });
    }

    private void processNetStrategyResult(Context context, DKPStrategyBean netStrategyBean) {
        DkLogUtils.i(DKPDharma.class, "埋点策略地址是否正常：" + netStrategyBean.isValid());
        // For an invalid strategy, the switches stay unchanged and Ares starts with the URLs
        // aresInit already holds, or with the defaults where either is empty.
        if (netStrategyBean.isValid()) {
            // Switches and URLs change together and only for a valid strategy.
            setDharmaConfig(netStrategyBean);
            aresInit.setUploadUrl(netStrategyBean.getBaseCollectUrl());
            aresInit.setConfigurationUrl(netStrategyBean.getUploadStrategyUrl());
            aresInit.setExtCollectUrl(netStrategyBean.getExtCollectUrl());
        }
        // The device id is refreshed before the SDK starts.
        aresInit.setDeviceId(QuaririaDeviceUtils.getDeviceId());
        aresInit.initDefaultUrlIfNeed();
        aresInit.initSdk(context);

    }

    /**
     * Copies all three switches at once from the strategy bean, overwriting the defaults.
     */
    private void setDharmaConfig(DKPStrategyBean netStrategyBean) {
        collectSwitch = netStrategyBean.getBaseCollectSwitch();
        logCollectSwitch = netStrategyBean.getLogCollectSwitch();
        extCollectSwitch = netStrategyBean.getExtCollectSwitch();
    }

    /**
     * Any value other than SWITCH_OPEN, including one the server sends that is unknown here,
     * counts as closed.
     */
    public boolean isCollectSwitchOpen() {
        return collectSwitch == DKPDMConstant.SWITCH_OPEN;
    }

    public boolean isCollectLogSwitchOpen() {
        return logCollectSwitch == DKPDMConstant.SWITCH_OPEN;
    }

}
