/*
 * Shows charging plans in a pull-to-refresh list and lets the user add, edit, delete and switch
 * them on or off. Loads start from onResume, a refresh, a result from
 * ChargingPlanTimeSettingActivity, or a successful delete or update. Every load is a call to
 * viewModel.requestChargingTimerList. The list observer rebuilds the adapter's list and toggles
 * the empty-state views. isRefreshData decides whether that observer stops the refresh animation
 * or the loading dialog, and isActivityResult makes the next onResume skip its own load.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.ui.chargingplan;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityChargingPlanBinding;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.MvBaseActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvDialogHelp;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.TimerChargeInfoBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.airconditioner.reservation.adapter.ACReservationItemDecoration;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.piwik.sdk.extra.TrackHelper;

public class ChargingPlanActivity extends MvBaseActivity<ChargingPlanModel, ActivityChargingPlanBinding> implements View.OnClickListener {

    /**
     * Every request except a pull-to-refresh shows this dialog, and the matching observer
     * dismisses it.
     */
    private final MvDialogHelp mvDialogHelp = new MvDialogHelp();
    /**
     * The adapter's list, replaced by a fresh copy on each successful load; adapter positions
     * index into it.
     */
    private List<TimerChargeInfoBean> timerChargeInfoBeans;
    /**
     * This becomes true once an activity result with data arrives. The next onResume skips its
     * reload once and sets it back to false.
     */
    private boolean isActivityResult = false;
    /**
     * Request number for a list load. It is set only in onActivityResult and is reset to "" right
     * after that one request.
     */
    private String appRequestNo = "";
    private ChargingPlanAdapter chargingPlanAdapter;
    /**
     * True while a pull-to-refresh load is pending, because a refresh never shows the loading
     * dialog.
     */
    private boolean isRefreshData = false;

    private final ChargingPlanAdapter.OnClickListener chargingPlanListener = new ChargingPlanAdapter.OnClickListener() {

        @Override
        public void onItemListener(int position, boolean isActive) {
            // Only taps that are not active and whose position is still inside the list open the
            // editor. 8000 is the request code checked in onActivityResult.
            if (!isActive && timerChargeInfoBeans != null && timerChargeInfoBeans.size() > position) {
                Intent intent = new Intent(ChargingPlanActivity.this, ChargingPlanTimeSettingActivity.class);
                intent.putExtra("chargingPlan", timerChargeInfoBeans.get(position));
                startActivityForResult(intent, 8000);
            }
        }

        // Analytics are sent only when AppMain.onOff is "1"; the getDeleteChargingPlan observer
        // dismisses the dialog shown here.
        @Override
        public void delItemListener(String timerId) {
            if (AppMain.onOff.equals("1")) {
                TrackHelper.track().screen(AppMain.getPiwikPath("/chongdianjihua/shanchuchongdianjihua"))
                        .title("shanchuchongdianjihua")
                        .dimension(1, "shanchuchongdianjihua")
                        .with(getTracker());
            }
            mvDialogHelp.showLoadDialog(ChargingPlanActivity.this);
            viewModel.deleteChargingPlan(timerId);
        }

        @Override
        public void onSwitchListener(TimerChargeInfoBean bean, boolean isActive) {
            mvDialogHelp.showLoadDialog(ChargingPlanActivity.this);
            viewModel.updateChargingPlan(bean, isActive);
        }
    };

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.img_plan_back) {
            finish();
        } else if (viewId == R.id.text_plan_add) {
            if (AppMain.onOff.equals("1")) {
                TrackHelper.track().screen(AppMain.getPiwikPath("/chongdianjihua/tianjiachongdianjihua"))
                        .title("tianjiachongdianjihua")
                        .dimension(1, "tianjiachongdianjihua")
                        .with(getTracker());
            }
            // planList holds the last server list, so before the first successful load it is null
            // and adding is allowed; 15 or more stored plans block the add with a message dialog.
            if (planList != null && planList.size() >= 15) {
                DialogHint.showEConnectMessageDialog(this, null, "ADDMAXMSG", "充电计划已达上限15条，无法添加。\n请您重新调整计划时间，或删除无效计划后，再次操作。§确定");
                return;
            }
            startActivityForResult(new Intent(this, ChargingPlanTimeSettingActivity.class), 8000);
        }
    }

    private List<TimerChargeInfoBean> planList;

    @Override
    protected void afterCreate() {
        viewDataBind.setOnClickListener(this);
        if (AppMain.onOff.equals("1")) {
            TrackHelper.track().screen(AppMain.getPiwikPath("/chongdianjihua/huoquchongdianjihua"))
                    .title("huoquchongdianjihua")
                    .dimension(1, "huoquchongdianjihua")
                    .with(getTracker());
        }
        timerChargeInfoBeans = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        viewDataBind.recyclerPlan.setLayoutManager(layoutManager);
        viewDataBind.recyclerPlan.addItemDecoration(new ACReservationItemDecoration(this, 10));
        chargingPlanAdapter = new ChargingPlanAdapter(this, timerChargeInfoBeans, chargingPlanListener);
        viewDataBind.recyclerPlan.setAdapter(chargingPlanAdapter);
        viewModel.getChargingTimerList().observe(this, reservationBean -> {
            if (isRefreshData) {
                viewDataBind.refreshPlan.finishRefresh();
                isRefreshData = false;
            } else {
                mvDialogHelp.dismissLoadDialog();
            }
            if (reservationBean != null) {
                // Any non-empty code starting with "0" counts as success. "0E8000" ends in "000"
                // and shows no dialog, while any other "0" code updates the list and also shows a
                // dialog for that code.
                if (reservationBean.getCode() != null && !"".equals(reservationBean.getCode())
                        && reservationBean.getCode().startsWith("0")) {
                    if (planList != null) {
                        planList.clear();
                        planList = null;
                    }
                    planList = reservationBean.getTimerChargeInfoBeans();

                    //判断预约数据
                    if (planList != null && planList.size() > 0) {
                        // The adapter gets its own copy, so clearing the old planList on the next
                        // load does not empty the rows on screen.
                        timerChargeInfoBeans = new ArrayList<>();
                        timerChargeInfoBeans.addAll(planList);
                        chargingPlanAdapter.setList(timerChargeInfoBeans);
                        viewDataBind.linearPlanNoplan.setVisibility(View.GONE);
                        viewDataBind.textPlanContent.setVisibility(View.VISIBLE);
                    } else {
                        timerChargeInfoBeans = new ArrayList<>();
                        chargingPlanAdapter.setList(timerChargeInfoBeans);
                        viewDataBind.linearPlanNoplan.setVisibility(View.VISIBLE);
                        viewDataBind.textPlanContent.setVisibility(View.GONE);
                    }
                    if (!reservationBean.getCode().endsWith("000")) {
                        DialogHint.showEConnectMessageDialog(this, null, reservationBean.getCode(), "");
                    }
                } else if (reservationBean.getCode() != null && !"".equals(reservationBean.getCode())) {
                    // A code not starting with "0" is shown as received; a null or empty code, or
                    // a null result, falls back to the fixed "2E8041".
                    DialogHint.showEConnectMessageDialog(this, null, reservationBean.getCode(), "");
                } else {
                    DialogHint.showEConnectMessageDialog(this, null, "2E8041", "");
                }
            } else {
                DialogHint.showEConnectMessageDialog(this, null, "2E8041", "");
            }
        });

        // Only the exact code "0E8000" counts as a successful delete. The dialog is shown again
        // and the list is reloaded with the response's request number; the list observer then
        // dismisses the dialog.
        viewModel.getDeleteChargingPlan().observe(this, reservationBean -> {
            mvDialogHelp.dismissLoadDialog();
            if (reservationBean != null) {
                if ("0E8000".equals(reservationBean.getCode())) {
                    mvDialogHelp.showLoadDialog(ChargingPlanActivity.this);
                    viewModel.requestChargingTimerList(MvUtils.nullSafe(reservationBean.getAppRequestNo()));
                } else if (reservationBean.getCode() != null && !"".equals(reservationBean.getCode())) {
                    DialogHint.showEConnectMessageDialog(this, null, reservationBean.getCode(), "");
                } else {
                    DialogHint.showEConnectMessageDialog(this, null, "2E8041", "");
                }
            } else {
                DialogHint.showEConnectMessageDialog(this, null, "2E8041", "");
            }
        });

        // Handled the same way as a delete result.
        viewModel.getUpdateChargingPlan().observe(this, reservationBean -> {
            mvDialogHelp.dismissLoadDialog();
            if (reservationBean != null) {
                if ("0E8000".equals(reservationBean.getCode())) {
                    mvDialogHelp.showLoadDialog(ChargingPlanActivity.this);
                    viewModel.requestChargingTimerList(MvUtils.nullSafe(reservationBean.getAppRequestNo()));
                } else if (reservationBean.getCode() != null && !"".equals(reservationBean.getCode())) {
                    DialogHint.showEConnectMessageDialog(this, null, reservationBean.getCode(), "");
                } else {
                    DialogHint.showEConnectMessageDialog(this, null, "2E8041", "");
                }
            } else {
                DialogHint.showEConnectMessageDialog(this, null, "2E8041", "");
            }
        });
        // The flag is set before the request so the list observer ends the refresh animation. The
        // current appRequestNo is "" outside onActivityResult.
        viewDataBind.refreshPlan.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefreshData = true;
                viewModel.requestChargingTimerList(appRequestNo);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Android delivers onActivityResult before onResume, so the load already started there is
        // not repeated. The flag is cleared either way, so later resumes load again.
        if (!isActivityResult) {
            mvDialogHelp.showLoadDialog(ChargingPlanActivity.this);
            viewModel.requestChargingTimerList(appRequestNo);
        }
        isActivityResult = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data starts nothing here, so the following onResume does its normal
        // load.
        if (requestCode == 8000 && data != null) {
            appRequestNo = data.getStringExtra("appRequestNo");
            mvDialogHelp.showLoadDialog(this);
            viewModel.requestChargingTimerList(appRequestNo);
            appRequestNo = "";
            isActivityResult = true;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_charging_plan;
    }
}
