/*
 * Navigation helpers that start plugin screens from a DKPluginBaseActivity. The extra they pass is
 * the selected vehicle bean, its VIN or an empty string, and most routes also record an analytics
 * event code. The help and agreement routes check connectivity first. When offline they show a
 * background toast with the network error description instead of navigating. The outlet route
 * opens only for a vehicle whose status is 1. openBluetoothSettings works on any Activity and
 * falls back step by step from Bluetooth settings to wireless settings to the top-level settings
 * screen.
 */
package com.quariria.dk.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.databinding.ViewDataBinding;

import com.quariria.dk.activity.base.DKPluginBaseActivity;
import com.quariria.dk.activity.base.DkBaseViewModel;
import com.quariria.dk.activity.friend.list.DKFriendsListActivity;
import com.quariria.dk.activity.help.QuaririaDkAgreementActivity;
import com.quariria.dk.activity.help.QuaririaDkHelpActivity;
import com.quariria.dk.activity.outlet.QuaririaDkShareOutletActivity;
import com.quariria.dk.activity.set.QuaririaVehicleSettingActivity;
import com.quariria.dk.activity.share.QuaririaDkShareActivity;
import com.quariria.dk.activity.share.QuaririaDkShareListActivity;
import com.quariria.dk.analysis.DKPAnalysisEvent;
import com.quariria.dk.constants.DkElcAppErrorCode;
import com.quariria.dk.http.response.vehicles.VehicleBean;

/**
 * Static helpers that open plugin screens. Every method except openBluetoothSettings returns
 * without doing anything when QuaririaPluginDeviceUtils.isFastClick() is true.
 */
public class RouteUtils {

    /**
     * 跳转使用帮助
     *
     * @param context 当前界面
     */
    public static <V extends ViewDataBinding, VM extends DkBaseViewModel> void gotoHelp(DKPluginBaseActivity<V, VM> context) {
        if (QuaririaPluginDeviceUtils.isFastClick()) {
            return;
        }
        // The event is logged before the network check, so it is recorded even when the help
        // screen does not open because the device is offline.
        DKPAnalysisEvent.baseEvent("001009003", 0);
        if (!QuaririaPluginNetTool.isNetWorkConnected(context)) {
            TToast.showBG(context, DkElcAppErrorCode.getErrorCodeDes(DkElcAppErrorCode.NETWORK_ERROR));
            return;
        }
        // An empty string is passed as the extra, so this screen receives no vehicle data.
        context.startActivity(QuaririaDkHelpActivity.class, "");
    }

    /**
     * 进入用户协议界面
     *
     * @param context 当前界面
     */
    public static <V extends ViewDataBinding, VM extends DkBaseViewModel> void gotoProtocol(DKPluginBaseActivity<V, VM> context) {
        if (QuaririaPluginDeviceUtils.isFastClick()) {
            return;
        }
        // Same offline guard as gotoHelp, but this route logs no analytics event at all.
        if (!QuaririaPluginNetTool.isNetWorkConnected(context)) {
            TToast.showBG(context, DkElcAppErrorCode.getErrorCodeDes(DkElcAppErrorCode.NETWORK_ERROR));
            return;
        }
        context.startActivity(QuaririaDkAgreementActivity.class, "");
    }

    /**
     * 进入门店授权界面
     *
     * @param context 当前界面
     *
     * @param bean 选中的车辆
     */
    public static <V extends ViewDataBinding, VM extends DkBaseViewModel> void gotoOutlet(DKPluginBaseActivity<V, VM> context, VehicleBean bean) {
        if (QuaririaPluginDeviceUtils.isFastClick()) {
            return;
        }
        //授权门店操作，仅车辆状态为1时有权限
        if (bean != null && bean.getVehicleStatus() == 1) {
            // Only a non-null bean with status 1 reaches this line. A null bean or any other
            // status, for example 0 or 2, shows the no-permission toast and logs nothing.
            context.startActivity(QuaririaDkShareOutletActivity.class, bean);
            // Logged after startActivity returns and only on the permitted path; gotoShareList
            // records the same event code.
            DKPAnalysisEvent.baseEvent("001009002", 0);
        } else {
            TToast.showBG(context, "您无权限操作门店授权");
        }
    }

    /**
     * 跳转车辆设置
     *
     * @param context 当前界面
     *
     * @param bean 选中的车辆
     */
    public static <V extends ViewDataBinding, VM extends DkBaseViewModel> void gotoVehicleSet(DKPluginBaseActivity<V, VM> context, VehicleBean bean) {
        if (QuaririaPluginDeviceUtils.isFastClick()) {
            return;
        }
        // The bean is forwarded as is, with no null or status check, unlike gotoOutlet.
        context.startActivity(QuaririaVehicleSettingActivity.class, bean);
        DKPAnalysisEvent.baseEvent("001009001", 0);
    }

    /**
     * 分享列表
     *
     * @param context 当前界面
     *
     * @param bean 选中的车辆
     */
    public static <V extends ViewDataBinding, VM extends DkBaseViewModel> void gotoShareList(DKPluginBaseActivity<V, VM> context, VehicleBean bean) {
        if (QuaririaPluginDeviceUtils.isFastClick()) {
            return;
        }
        // Only the VIN string is passed, not the whole bean. bean must be non-null here, because
        // getVinNo is called on it directly.
        context.startActivity(QuaririaDkShareListActivity.class, bean.getVinNo());
        DKPAnalysisEvent.baseEvent("001009002", 0);
    }

    /**
     * 车友圈
     *
     * @param context 当前界面
     */
    public static <V extends ViewDataBinding, VM extends DkBaseViewModel> void gotoFriend(DKPluginBaseActivity<V, VM> context) {
        if (QuaririaPluginDeviceUtils.isFastClick()) {
            return;
        }
        // Started with no extra argument; this is the only route here that uses the one-argument
        // startActivity.
        context.startActivity(DKFriendsListActivity.class);
        DKPAnalysisEvent.baseEvent("001002003", 0);
    }

    /**
     * 访客授权
     *
     * @param context 当前界面
     *
     * @param bean 选中的车辆
     */
    public static <V extends ViewDataBinding, VM extends DkBaseViewModel> void gotoShare(DKPluginBaseActivity<V, VM> context, VehicleBean bean) {
        if (QuaririaPluginDeviceUtils.isFastClick()) {
            return;
        }
        // Unlike the other vehicle routes, this one records no analytics event.
        context.startActivity(QuaririaDkShareActivity.class, bean);
    }

    /**
     * Opens the system Bluetooth settings page, falling back to wireless settings when nothing
     * resolves the intent, and to the top-level settings page if starting the chosen intent
     * throws.
     */
    public static void openBluetoothSettings(Activity activity) {
        Intent intent;
        // On API level S and later the Bluetooth intent is used without checking that it resolves;
        // any failure is left to the catch below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
        } else {
            intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
            // resolveActivity returns null when no installed activity handles the action, and
            // wireless settings is used in that case.
            if (intent.resolveActivity(activity.getPackageManager()) == null) {
                intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
            }
        }

        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Last resort. This second startActivity is not wrapped, so an exception here reaches
            // the caller.
            activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }

}
