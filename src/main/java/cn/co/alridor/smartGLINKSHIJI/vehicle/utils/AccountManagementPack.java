/*
 * Runs the path into the account and password management screen. getConnectPrivaryStatus shows a
 * loading dialog and sends the F6002 request. When the reply carries result code 0F6000 with
 * signed status "0", it opens ConnectPrivacyActivity; in every other case that parses, it calls
 * getGBOOKContract, which sends G1011, parses the reply into a fresh contract bean and opens the
 * "intelligent_internet_account" form with it. The one shared instance holds the activity only
 * weakly, and each step that finds the activity gone sets the instance to null so the next call to
 * with builds a new one. Both handlers run on the main looper and act only on TASK_OK.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.activity.ConnectPrivacyActivity;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvDialogHelp;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.MyCarInfoConnector;
import cn.co.alridor.smartGLINKSHIJI.net.aftermv.AfterMvAsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.aftermv.AfterMvConnector;
import cn.co.alridor.smartGLINKSHIJI.util.Gbook17ContractBean;
import cn.co.alridor.smartGLINKSHIJI.util.GetConnectPrivaryStatusBean;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * @ 功能描述  进入智能互联账号密码管理页面流程：
 * 调用接口 【F6002】获取是否签署 connect隐私声明，未签署：跳转connect隐私页面 / 已签署：
 * 调用【G1011】后跳转智能互联账号密码管理页面
 */
public class AccountManagementPack {

    private static AccountManagementPack mInstance;
    private WeakReference<Activity> activityWR;
    private Gbook17ContractBean contractBean;
    private MvDialogHelp dialogHelp = new MvDialogHelp();


    /**
     * 单例模式
     */
    public synchronized static AccountManagementPack with(Activity activity) {
        // A new instance is made only when none exists or its activity has been collected;
        // otherwise the activity argument is ignored and the older, still-live activity is kept.
        if (null == mInstance || mInstance.activityWR.get() == null) {
            mInstance = new AccountManagementPack();
            mInstance.activityWR = new WeakReference<>(activity);
        }
        return mInstance;
    }

    /**
     * gbook17合同接口(G1011)
     */
    public void getGBOOKContract() {
        if (activityWR.get() != null) {
            // Bound to the main looper so navigation runs on the UI thread, whichever thread the
            // task reports from.
            Handler mHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    switch (msg.what) {
                        case AsyncTaskManager.TASK_OK: {
                            if (activityWR.get() != null) {
                                HashMap<String, String> mRetMap = new HashMap<>();
                                // A new bean per reply, so a repeated call never carries fields
                                // over from an earlier contract.
                                contractBean = new Gbook17ContractBean();
                                MyCarInfoConnector.getInstance().receive17GetContract(
                                        (String) msg.obj, mRetMap, contractBean);
                                // 跳转智能互联账号密码管理页面
                                FormItem formItem = new FormItem("intelligent_internet_account");
                                Bundle mb = ActivityFactory.getInstance().prepareNextFormParams(formItem);
                                // These two extras travel in the bundle from prepareNextFormParams
                                // to the account form.
                                mb.putSerializable("Gbook17ContractBean",contractBean);
                                mb.putBoolean("formAccountManagement",true);
                                ActivityFactory.getInstance().gotoNextForm(activityWR.get(), mb);
                            } else {
                                // The activity vanished while the request ran; dropping the
                                // instance lets with() start afresh.
                                mInstance = null;
                            }
                            break;
                        }
                    }
                }
            };
            AsyncTaskManager asyncTaskManager = new AsyncTaskManager(activityWR.get(), "G1011", mHandler, true);
            asyncTaskManager.execute();
        } else {
            mInstance = null;
        }
    }

    /**
     * 获取是否签署 connect隐私(F6002)
     */
    public void getConnectPrivaryStatus() {
        if (activityWR.get() != null) {
            // The handler dismisses this dialog first, for any message code, so a failed task
            // still clears it.
            dialogHelp.showLoadDialog(activityWR.get());
            Handler mHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    dialogHelp.dismissLoadDialog();
                    switch (msg.what) {
                        case AfterMvAsyncTaskManager.TASK_OK: {
                            // Returning here skips the break; the dialog was already dismissed
                            // above.
                            if (null == activityWR.get()) {
                                mInstance = null;
                                return;
                            }
                            GetConnectPrivaryStatusBean getConnectPrivaryStatusBean =
                                    new GetConnectPrivaryStatusBean();
                            // A parsing exception is printed and the flow stops here, with neither
                            // page opened.
                            try {
                                String operatResultCode = AfterMvConnector.getInstance()
                                        .receiveConnectPrivacyStatus((String) msg.obj, getConnectPrivaryStatusBean);
                                // 0F6000：成功返回connect隐私声明状态；其他结果码直接调用G1011
                                if ("0F6000".equals(operatResultCode)) {
                                    if ("0".equals(getConnectPrivaryStatusBean.getConnectSignedStatus())) { // connect隐私声明未签署
                                        Intent intent = new Intent(activityWR.get(), ConnectPrivacyActivity.class);
                                        intent.putExtra("ConnectPrivacy", MvUtils.nullSafe(getConnectPrivaryStatusBean.getConnectDescription()));
                                        activityWR.get().startActivity(intent);
                                    } else { //connect隐私声明已签署
                                        // Marks the statement as signed on the app object before
                                        // the contract request is sent.
                                        AppMain.getInstance().isShowConnectPrivary = true;
                                        getGBOOKContract();
                                    }
                                } else {
                                    getGBOOKContract();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                    }
                }
            };
            AfterMvAsyncTaskManager asyncTaskManager = new AfterMvAsyncTaskManager(activityWR.get(), "F6002", mHandler);
            asyncTaskManager.execute();
        } else {
            mInstance = null;
        }
    }
}
