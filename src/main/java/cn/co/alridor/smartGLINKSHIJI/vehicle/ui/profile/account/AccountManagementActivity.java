/*
 * Shows the account management screen and routes a tap on the interconnection-account row toward
 * the account form. If Util.isGetConnectPrivacy() is true, the tap first asks the server whether
 * the privacy terms are signed (task "F6002"); otherwise it goes straight to getGBOOKContract
 * (task "G1011"). That method's handler parses the reply into contractBean and opens the
 * "intelligent_internet_account" form with it. The back key and the title-bar left button follow
 * one rule: with the fromIntelligentInternetAccount extra, open "my_info" and then close; without
 * it, just close. The activityActionFlg, itemLoginCheck and contractBean fields carry state from
 * gotoSettingCustomerInfo into prepareNextFormParams for the login-check route.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.ui.profile.account;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.activity.ConnectPrivacyActivity;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityAccountManagementBinding;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvDialogHelp;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.MyCarInfoConnector;
import cn.co.alridor.smartGLINKSHIJI.net.aftermv.AfterMvAsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.aftermv.AfterMvConnector;
import cn.co.alridor.smartGLINKSHIJI.util.Gbook17ContractBean;
import cn.co.alridor.smartGLINKSHIJI.util.GetConnectPrivaryStatusBean;
import cn.co.alridor.smartGLINKSHIJI.util.Util;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;
import cn.co.alridor.smartGLINKSHIJI.vehicle.base.BaseActivity;

import java.util.HashMap;

import org.piwik.sdk.Tracker;
import org.piwik.sdk.extra.TrackHelper;

public class AccountManagementActivity extends BaseActivity<ActivityAccountManagementBinding, AccountManagementViewModel> implements View.OnClickListener {

    /**
     * Bundle key under which prepareNextFormParams stores the form item to return to after a login
     * check.
     */
    protected static final String PARAM_LAST_ACTION = "lastAction";
    /**
     * Shows the loading dialog before the privacy-status request and dismisses it when the reply
     * arrives.
     */
    private MvDialogHelp dialogHelp = new MvDialogHelp();
    /**
     * Set only by gotoSettingCustomerInfo; while false, prepareNextFormParams adds no return
     * target to a login-check bundle.
     */
    private boolean activityActionFlg;
    /**
     * Form item id to reopen after login; read only when activityActionFlg is true.
     */
    private String itemLoginCheck;
    /**
     * Contract parsed from the latest "G1011" reply; it stays null until that reply arrives and is
     * put into each bundle bound for the "intelligent_internet_account" form.
     */
    private Gbook17ContractBean contractBean;
    /**
     * Read from the launching intent; decides whether leaving this screen opens "my_info" first.
     */
    private boolean isFromIntelligentInternetAccount = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_account_management;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // Without an intent the flag keeps its default of false, so leaving only closes the
        // screen.
        if (intent != null) {
            isFromIntelligentInternetAccount = intent.getBooleanExtra("fromIntelligentInternetAccount", false);
        }
        mDataBinding.titleBar.tvTitle.setText(getResources().getString(R.string.me_account_management));
        // A GONE view takes no clicks, so users with identity "3" never reach the
        // rel_interconnection_account case in onClick.
        if ("3".equals(AppMain.getGBookUser().getUserIdentity())) {
            mDataBinding.relInterconnectionAccount.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViewModel() {
        mViewModel = new ViewModelProvider(this).get(AccountManagementViewModel.class);
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
        mDataBinding.setOnClickListener(this);
        mDataBinding.titleBar.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps are acted on only when Utils.isFastClick() returns true; any other tap is ignored.
        if (Utils.isFastClick()) {
            switch (v.getId()) {
                case R.id.rel_left:
                    // Same rule as the back key in onKeyDown, so both exits behave alike.
                    if (isFromIntelligentInternetAccount) {
                        Bundle bundle = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("my_info"));
                        ActivityFactory.getInstance().gotoNextForm(this, bundle);
                        this.finish();
                    } else {
                        this.finish();
                    }
                    break;
                case R.id.rel_interconnection_account:
                    // Tracking is sent only when AppMain.onOff is "1"; equals is called on onOff
                    // itself, so it must not be null here.
                    if (AppMain.onOff.equals("1")) {
                        TrackHelper.track().screen(AppMain.getPiwikPath("/21mm/zhanghuguanli")).title("zhanghuguanli").dimension(2, "zhanghuguanli").with(getTracker());
                    }
                    // Chooses whether the privacy-status check runs before the contract is
                    // fetched.
                    if (Util.isGetConnectPrivacy()) {
                        getConnectPrivaryStatus();
                    } else {
                        getGBOOKContract();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Opens the account form directly when the item is authorized, otherwise opens the login-check
     * form. The fields are set before the check so that prepareNextFormParams can add the return
     * target and contract to the login-check bundle.
     */
    private void gotoSettingCustomerInfo() {
        String itemId = "intelligent_internet_account";
        itemLoginCheck = itemId;
        activityActionFlg = true;
        if (AppMain.isAuthorizationChecked(itemId)) {
            FormItem formItem = new FormItem(itemId);
            Bundle bundle = ActivityFactory.getInstance().prepareNextFormParams(formItem);
            bundle.putSerializable("Gbook17ContractBean", contractBean);
            bundle.putBoolean("formAccountManagement", true);
            ActivityFactory.getInstance().gotoNextForm(this, bundle);
        } else {
            FormItem formItem = new FormItem("login-check");
            gotoNextForm(formItem);
        }
    }

    /**
     * 获取G-BOOK契约信息
     */
    private void getGBOOKContract() {
        // Bound to the main looper, so the parsing and form navigation below run on the main
        // thread.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        HashMap<String, String> errMap = new HashMap<>();
                        // A fresh bean is made for each reply; receive17GetContract fills it from
                        // the raw reply string in msg.obj.
                        contractBean = new Gbook17ContractBean();
                        MyCarInfoConnector.getInstance().receive17GetContract((String) msg.obj, errMap, contractBean);
                        FormItem formItem = new FormItem("intelligent_internet_account");
                        Bundle bundle = ActivityFactory.getInstance().prepareNextFormParams(formItem);
                        bundle.putSerializable("Gbook17ContractBean", contractBean);
                        bundle.putBoolean("formAccountManagement", true);
                        ActivityFactory.getInstance().gotoNextForm(AccountManagementActivity.this, bundle);
                        break;
                    // Any message other than TASK_OK is dropped, so no form opens.
                    default:
                        break;
                }
            }
        };
        AsyncTaskManager etm = new AsyncTaskManager(AccountManagementActivity.this, "G1011", handler, true);
        etm.execute();
    }

    /**
     * 跳转
     */
    protected void gotoNextForm(FormItem formItem) {
        // Goes through this class's prepareNextFormParams rather than the factory's, so the
        // login-return extras are added.
        Bundle bundle = prepareNextFormParams(formItem);
        ActivityFactory.getInstance().gotoNextForm(this, bundle);
    }

    /**
     * 准备跳转参数
     */
    protected Bundle prepareNextFormParams(FormItem formItem) {
        Bundle bundle = ActivityFactory.getInstance().prepareNextFormParams(formItem);
        // 在登陆后返回 展現先の画面
        if (activityActionFlg && formItem.getAction().equals("login-check")) {
            bundle.putString(PARAM_LAST_ACTION, itemLoginCheck);
            if (itemLoginCheck.equals("intelligent_internet_account")) {
                bundle.putSerializable("Gbook17ContractBean", contractBean);
                bundle.putBoolean("formAccountManagement", true);
            }
        }
        return bundle;
    }

    /**
     * Gets tracker.
     *
     * @return the tracker
     */
    @Override
    public Tracker getTracker() {
        // The cast requires the application object to be an AppMain.
        AppMain application = (AppMain) getApplication();
        return application.getTracker();
    }

    /**
     * 判断当前是否签署G-link定制服务隐私条款，如未签署隐私条款，则进入隐私条款界面，如已签署，继续进入账户管理界面
     */
    private void getConnectPrivaryStatus() {
        dialogHelp.showLoadDialog(this);
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Dismissed first, for every message type, so the dialog never outlives the
                // request.
                dialogHelp.dismissLoadDialog();
                switch (msg.what) {
                    case AfterMvAsyncTaskManager.TASK_OK:
                        GetConnectPrivaryStatusBean statusBean = new GetConnectPrivaryStatusBean();
                        try {
                            // Returns the reply's error code and fills statusBean from the same
                            // string.
                            String errorCode = AfterMvConnector.getInstance().receiveConnectPrivacyStatus((String) msg.obj, statusBean);

                            // The signed status is consulted only with code "0F6000"; any other
                            // code goes straight to the contract fetch. Example: "0F6000" with
                            // status "0" opens ConnectPrivacyActivity, while "0F6000" with "1"
                            // sets isShowConnectPrivary and fetches the contract.
                            if ("0F6000".equals(errorCode)) {
                                if ("0".equals(statusBean.getConnectSignedStatus())) {
                                    Intent intent = new Intent(AccountManagementActivity.this, ConnectPrivacyActivity.class);
                                    intent.putExtra("ConnectPrivacy", MvUtils.nullSafe(statusBean.getConnectDescription()));
                                    startActivity(intent);
                                } else {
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
                    default:
                        break;
                }
            }

        };
        AfterMvAsyncTaskManager etm = new AfterMvAsyncTaskManager(this, "F6002", handler);
        // 启动线程
        etm.execute();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isFromIntelligentInternetAccount) {
                Bundle bundle = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("my_info"));
                ActivityFactory.getInstance().gotoNextForm(AccountManagementActivity.this, bundle);
                this.finish();
            } else {
                this.finish();
            }
            // The key is reported as unhandled, but super.onKeyDown is skipped, so the default
            // back handling does not run; finish() above closes the screen.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
