/*
 * Starts the key SDK and applies the user's session to it. initDk fetches the secure key and
 * initializes SKB, login stores the user id and tokens and then queries the vehicles in the
 * background, and logout clears home data and logs out of SKB. Login depends on the credentials
 * being stored before the vehicle query runs.
 */
package com.quariria.dk.api;

import android.content.Context;

import com.quariria.dk.activity.home.HomeUtils;
import com.quariria.dk.api.bean.QuaririaDkLoginParams;
import com.quariria.dk.api.dk.BleManager;
import com.quariria.dk.http.request.QuaririaPluginAccessTokenBusiness;
import com.quariria.dk.log.DkLogUtils;
import com.quariria.dk.manager.VehicleManager;
import com.quariria.dk.skb.SKBManager;
import com.quariria.dk.util.QuaririaPluginSPUtils;

/**
 * SDK功能封装，负责初始化和登陆登出
 */
//数字车钥匙模组
public class QuaririaDk {

    private static final String TAG = "QuaririaDk";

    /**
     * The nested holder class is loaded only when getInstance is first called, so the single
     * instance is created lazily.
     */
    private static class Holder {

        private static final QuaririaDk holder = new QuaririaDk();

    }

    public static QuaririaDk getInstance() {
        return Holder.holder;
    }

    /**
     * 初始化
     */
    public void initDk() {
        DkLogUtils.i(TAG, "initDk enter: " + "\n" + SDKInfo.getDetail());
        //获取密钥
        BleManager.getInstance().initSecureKey(
                value -> DkLogUtils.i(TAG, "initSecureKey result：" + value.getCode()));

        //SKB初始化
        SKBManager.init();
        DkLogUtils.i(TAG, "initDk exit: ");
    }

    /**
     * 登录
     */
    public void login(Context context, QuaririaDkLoginParams quaririaDkLoginParams) {
        DkLogUtils.i(TAG, "login enter: ");
        // Credentials are stored before the vehicle query below, which runs with this user id and
        // these tokens.
        QuaririaPluginSPUtils.getIns(context).setUserId(quaririaDkLoginParams.getUserId());
        QuaririaPluginAccessTokenBusiness.getInstance().setTokenTicket(quaririaDkLoginParams.getTokenTicket());
        SKBManager.login(quaririaDkLoginParams.getSkbToken());

        //进行车辆列表拉取
        VehicleManager.getInstance().queryVehicle("", value -> DkLogUtils.i(TAG, "login queryVehicle result: " + value.getCode()));
        DkLogUtils.i(TAG, "login exit: ");
    }

    /**
     * 登出
     */
    public void logout() {
        DkLogUtils.i(TAG, "logout enter: ");
        HomeUtils.clearData();
        SKBManager.logout();
        DkLogUtils.i(TAG, "logout exit: ");
    }

}
