package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.MenuPointStatusBean;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.AuthConnector;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.MyCarInfoConnector;
import cn.co.alridor.smartGLINKSHIJI.net.aftermv.AfterMvAsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.aftermv.AfterMvConnector;
import cn.co.alridor.smartGLINKSHIJI.vehicle.tools.ConversionTools;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.Gbook17ContractBean;

/**
 * G-BOOK入口（DCM车辆）
 * <p>
 * The G-BOOK tab ("g-book", form_gbook_top_layout) of a car with a DCM that is not new enough for
 * the vehicle home. Shows the service and car name, the message entry with its unread count
 * (H3006) and checks the G-BOOK contract (E8044, or G1011 for the connected generation); pulling
 * down repeats both. GBookTopAuthorized24Activity is the same page for an authorised user.
 */
public class GBookTopActivity extends BaseFormActivity {

    private static final String RESULT_RED_POINT_OK = "0H3000";
    private static final String RESULT_CONTRACT_OK = "0E5000";

    private SmartRefreshLayout refreshLayout;
    private TextView tvMessage;
    /** 请求中の件数 (pull-down closes when both answers are in) */
    private int pending = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        if (contractStatus == null || contractStatus.equals("")) {
            contractStatus = AppMain.getContractForm();
        }
        setTabMenuBar(contractStatus);
        if (formParams != null) {
            ActivityFactory.getInstance().setTabMenuSelected(this, formParams.getString(PARAM_FORMID));
        }
        initViews();
        if (MvUtils.checkNetState(this)) {
            refreshAll();
        }
    }

    private void initViews() {
        TextView title = (TextView) findViewById(R.id.text_gbook_title);
        TextView subTitle = (TextView) findViewById(R.id.text_gbook_title1);
        String serviceName = AppMain.getGbookReplaceName("SERVICE_NAME");
        if (title != null) {
            if (!TextUtils.isEmpty(serviceName)) {
                title.setText(serviceName);
            } else if (formParams != null && !TextUtils.isEmpty(formParams.getString(PARAM_FORMTITLE))) {
                title.setText(formParams.getString(PARAM_FORMTITLE));
            }
        }
        GBookUser user = AppMain.getGBookUser();
        if (subTitle != null && user != null) {
            String carName = user.getCarName() == null ? "" : user.getCarName();
            String plate = user.getNumberPlate() == null ? "" : user.getNumberPlate();
            subTitle.setText(TextUtils.isEmpty(plate) ? carName : (carName + " " + plate).trim());
        }

        RelativeLayout relMessage = (RelativeLayout) findViewById(R.id.rel_message);
        if (relMessage != null) {
            relMessage.setOnClickListener(this);
        }
        View ivMessage = findViewById(R.id.iv_message);
        if (ivMessage != null) {
            ivMessage.setOnClickListener(this);
        }
        tvMessage = (TextView) findViewById(R.id.tv_message);
        if (tvMessage != null) {
            tvMessage.setVisibility(View.GONE);
        }

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.ptrClassicFrameLayout);
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout layout) {
                    if (MvUtils.checkNetState(GBookTopActivity.this)) {
                        refreshAll();
                    } else {
                        layout.finishRefresh();
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (MvUtils.checkNetState(this) && AppMain.getInstance().isLogin && pending == 0) {
            pending++;
            getRedPointStatus();
        }
    }

    private void refreshAll() {
        pending = 2;
        getRedPointStatus();
        getGBookContract();
    }

    private void oneDone() {
        if (pending > 0) {
            pending--;
        }
        if (pending == 0 && refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * H3006: unread messages of the message centre.
     */
    private void getRedPointStatus() {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                oneDone();
                if (msg.what != AfterMvAsyncTaskManager.TASK_OK || tvMessage == null) {
                    return;
                }
                MenuPointStatusBean bean = new MenuPointStatusBean();
                String code = AfterMvConnector.getInstance().receiveMenuRedPointStatus(
                        msg.obj == null ? "" : msg.obj.toString(), bean);
                int unread = 0;
                if (RESULT_RED_POINT_OK.equals(code) && MvUtils.isNumber(bean.getInfoNum())) {
                    unread = Integer.parseInt(bean.getInfoNum());
                }
                if (unread > 0) {
                    tvMessage.setText(unread > 99 ? "99+" : String.valueOf(unread));
                    tvMessage.setVisibility(View.VISIBLE);
                } else {
                    tvMessage.setVisibility(View.GONE);
                }
            }
        };
        new AfterMvAsyncTaskManager(this, "H3006", handler).execute();
    }

    /**
     * E8044 / G1011: the G-BOOK contract. When the answer says the user's status changed, the
     * new passport is stored and the G-BOOK tab is opened again for the new state.
     */
    private void getGBookContract() {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                oneDone();
                if (msg.what != AsyncTaskManager.TASK_OK) {
                    if (msg.what == AsyncTaskManager.TASK_OUT_OF_SERVICE) {
                        finish();
                    }
                    return;
                }
                String xml = msg.obj == null ? "" : msg.obj.toString();
                Gbook17ContractBean bean = new Gbook17ContractBean();
                MyCarInfoConnector.getInstance().receive17GetContract(xml, new HashMap<String, String>(), bean);
                if (!RESULT_CONTRACT_OK.equals(bean.getCODE())) {
                    handleError(R.string.dlg_msg_error_result_code_1VV002);
                    return;
                }
                if ("1".equals(bean.getStatusIsChange())) {
                    GBookUser user = AppMain.getGBookUser();
                    if (user != null && AuthConnector.getInstance().receiveNewPassport(GBookTopActivity.this, xml, user)) {
                        AppMain.setGBookUser(user);
                        AuthConnector.getInstance().saveGBookUser(GBookTopActivity.this, user);
                        gotoNextForm(new FormItem(formParams.getString(PARAM_FORMID)));
                        finish();
                    }
                }
            }
        };
        String key = "E8044";
        GBookUser user = AppMain.getGBookUser();
        if (user != null && ("1".equals(user.getDcmType()) || "2".equals(user.getDcmType()))
                && ConversionTools.compareResult(user.getDcmModelYear())) {
            key = "G1011";
        }
        new AsyncTaskManager(this, key, handler, false).execute();
    }

    private void handleError(int messageId) {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
            }
        };
        DialogFactory.show(this, DialogFactory.DialogType.ERROR, messageId, handler);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rel_message || id == R.id.iv_message) {
            if (!MvUtils.checkNetState(this)) {
                DialogHint.showTipsDialogConfirmBtn(this, null, "NONETWORK",
                        getResources().getString(R.string.text_nonetwork));
            } else if (!AppMain.getInstance().isLogin) {
                // After the login the same click is replayed (tab_click).
                loginRegularNoNetWork("tab_click", 0, "", v);
            } else {
                gotoNextForm(new FormItem("message_center"));
            }
            return;
        }
        super.onClick(v);
    }
}
