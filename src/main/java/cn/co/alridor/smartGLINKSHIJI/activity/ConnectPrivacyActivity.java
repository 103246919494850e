/*
 * Shows a privacy notice as HTML in a WebView with agree and refuse buttons. Refuse shows a tip
 * dialog and closes the screen on OK. Agree shows a loading dialog and runs task "F6003". On a
 * success code it sets AppMain's isShowConnectPrivary flag, runs task "G1011" to read contract
 * data into contractBean, then opens the "login-check" form and closes. gotoSettingCustomerInfo
 * sets itemLoginCheck and activityActionFlg just before the form is opened, so
 * prepareNextFormParams can read them while it builds the extras.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityConnectPrivacyBinding;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.MvBaseActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.model.ConnectPrivacyModel;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvDialogHelp;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.MyCarInfoConnector;
import cn.co.alridor.smartGLINKSHIJI.net.aftermv.AfterMvAsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.aftermv.AfterMvConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.Gbook17ContractBean;
import cn.co.alridor.smartGLINKSHIJI.util.GetConnectPrivaryStatusBean;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;

import java.util.HashMap;

/**
 * 服务隐私弹窗
 */
public class ConnectPrivacyActivity extends MvBaseActivity<ConnectPrivacyModel, ActivityConnectPrivacyBinding> {

    /**
     * Filled by getGBOOKContract's handler and passed on as a Serializable extra.
     */
    private Gbook17ContractBean contractBean;
    private String itemLoginCheck;
    /**
     * Extra key naming the item that led to the login-check form.
     */
    protected static final String PARAM_LAST_ACTION = "lastAction";

    /**
     * Stays false until gotoSettingCustomerInfo; while it is false, prepareNextFormParams adds
     * nothing to the factory's parameters.
     */
    private boolean activityActionFlg;
    private MvDialogHelp dialogHelp = new MvDialogHelp();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_connect_privacy;
    }

    @Override
    protected void afterCreate() {
        String connectPrivacy = getIntent().getStringExtra("ConnectPrivacy");
        viewDataBind.relativeConnectPrivacy.setVisibility(View.VISIBLE);
        viewDataBind.btnPrivacyConnectAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AgreeConnectPrivaryStatus();
            }
        });
        viewDataBind.btnPrivacyConnectRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogHint.showTipsDialog(ConnectPrivacyActivity.this, new DialogHint.OnClickOKListener() {
                    @Override
                    public void onClickOK() {
                        finish();
                    }
                },"REFUSE_MSG","");
            }
        });
        viewDataBind.webPrivacyConnect.getSettings().setJavaScriptEnabled(true);
        // The decoded extra is passed as page content rather than loaded as an address, with a
        // null base URL and UTF-8 encoding.
        String url = Utility.decode(connectPrivacy);
        String mimeType = "text/html";
        String encoding = "utf-8";
        viewDataBind.webPrivacyConnect.loadDataWithBaseURL(null, url, mimeType, encoding, null);
    }

    /**
     * The loading dialog is dismissed on any result message, but only a TASK_OK result is parsed.
     * Other results leave the screen open with no message.
     */
    private void AgreeConnectPrivaryStatus(){
        dialogHelp.showLoadDialog(ConnectPrivacyActivity.this);
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                dialogHelp.dismissLoadDialog();
                if (msg.what == AfterMvAsyncTaskManager.TASK_OK) {
                    GetConnectPrivaryStatusBean carConnectPrivaryStatusBean = new GetConnectPrivaryStatusBean();
                    try {
                        String errorCode = AfterMvConnector.getInstance().receiveConnectPrivacyStatus(
                                (String) msg.obj, carConnectPrivaryStatusBean);
                        // "0F6000" counts as success and moves on to fetching the contract. Any
                        // other non-empty code is shown to the user, and an empty or null code
                        // shows "E99999". A parse exception also shows "E99999", and the screen
                        // stays open.
                        if ("0F6000".equals(errorCode)) {
                            AppMain.getInstance().isShowConnectPrivary = true;
                            getGBOOKContract();
                        } else if (errorCode != null && !errorCode.equals("")) {
                            DialogHint.showPromptDialogBlueBtn(ConnectPrivacyActivity.this, null, errorCode);
                        } else {
                            DialogHint.showPromptDialogBlueBtn(ConnectPrivacyActivity.this, null, "E99999");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        DialogHint.showPromptDialogBlueBtn(ConnectPrivacyActivity.this, null, "E99999");
                    }
                }
            }
        };
        AfterMvAsyncTaskManager task = new AfterMvAsyncTaskManager(this, "F6003", handler);
        task.execute();
    }


    /**
     * Only a TASK_OK result is handled; any other result does nothing and leaves the screen open.
     */
    private void getGBOOKContract() {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK: {
                        HashMap<String, String> features = new HashMap<String, String>();
                        contractBean = new Gbook17ContractBean();
                        // The features map is local and is dropped after parsing; only
                        // contractBean is kept.
                        MyCarInfoConnector.getInstance().receive17GetContract((String) msg.obj, features, contractBean);
                        gotoSettingCustomerInfo();
                    }
                    break;
                }
            }
        };
        AsyncTaskManager task = new AsyncTaskManager(this, "G1011", handler, true);
        task.execute();
    }

    /**
     * The flag and item are set before gotoNextForm because prepareNextFormParams reads them
     * during that call. finish runs after the next form is launched.
     */
    private void gotoSettingCustomerInfo() {
        itemLoginCheck = "intelligent_internet_account";
        FormItem item = new FormItem("login-check");
        activityActionFlg = true;
        gotoNextForm(item);
        finish();
    }

    protected void gotoNextForm(FormItem item) {
        Bundle params = prepareNextFormParams(item);
        ActivityFactory.getInstance().gotoNextForm(this, params);
    }

    /**
     * For "login-check" with the flag set and item "intelligent_internet_account", this adds
     * lastAction "intelligent_internet_account", the contract bean and formAccountManagement true.
     * Other actions get the factory's parameters only.
     */
    protected Bundle prepareNextFormParams(FormItem item) {
        Bundle params = ActivityFactory.getInstance().prepareNextFormParams(item);

        if (activityActionFlg) {
            String formId = item.getAction();
            if (formId.equals("login-check")) {
                params.putString(PARAM_LAST_ACTION, itemLoginCheck);
                if (itemLoginCheck.equals("intelligent_internet_account")) {
                    params.putSerializable("Gbook17ContractBean", contractBean);
                    params.putBoolean("formAccountManagement", true);
                }
            }
        }
        return params;
    }

}
