/*
 * Entry screen that chooses which vehicle to open. initData shows a loading state, starts a
 * vehicle connection and queries the user agreement. Vehicles are requested at once only when the
 * agreement flag is already stored; otherwise they are requested after the agreement query or
 * after the user accepts the protocol dialog. When the list arrives, a single vehicle is handled
 * directly and several are offered in a bottom-sheet picker. The choice either opens the home
 * activity or hands off to SKBManageCenter, and the screen finishes on nearly every exit path,
 * including pause.
 */
package com.quariria.dk.activity.vehicleselect;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.quariria.dk.R;
import com.quariria.dk.activity.base.DKPluginBaseActivity;
import com.quariria.dk.activity.help.QuaririaDkAgreementActivity;
import com.quariria.dk.activity.home.QuaririaDkHomeActivity;
import com.quariria.dk.activity.key.QuaririaDkConnectManager;
import com.quariria.dk.activity.skb.SKBManageCenter;
import com.quariria.dk.analysis.DKPAnalysisEvent;
import com.quariria.dk.constants.DkElcAppErrorCode;
import com.quariria.dk.databinding.ActivitySelectVehicleBinding;
import com.quariria.dk.db.bean.DkAndSkbVehicleInfo;
import com.quariria.dk.log.DkLogUtils;
import com.quariria.dk.util.QuaririaPluginApplicationUtils;
import com.quariria.dk.util.QuaririaPluginDeviceUtils;
import com.quariria.dk.util.QuaririaPluginDialogUtils;
import com.quariria.dk.util.QuaririaPluginSPUtils;
import com.quariria.dk.util.QuaririaPluginTextUtils;
import com.quariria.dk.util.TToast;
import com.quariria.dk.widget.datapicker.BottomSheet;
import com.quariria.dk.widget.datapicker.DataPicker;
import com.quariria.dk.widget.datapicker.OnDataPickListener;
import com.quariria.dk.widget.datapicker.PickOption;

public class DkPluginVehicleSelectActivity extends DKPluginBaseActivity<ActivitySelectVehicleBinding, SelectVehicleViewModel> {
    /**
     * Held so that onPause can dismiss the picker.
     */
    BottomSheet mBottomSheet;
    /**
     * Vehicle last chosen; passed to the picker as its current selection, and null before any
     * choice.
     */
    private DkAndSkbVehicleInfo vehicle;
    /**
     * Held so that onPause can tell whether the protocol dialog is still showing.
     */
    Dialog customDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_vehicle;
    }

    @Override
    public void initData() {
        viewModel.initBaseData();
        QuaririaPluginDialogUtils.setLoadingState(this, true);
        // A stored flag means the protocol was accepted earlier, so vehicles are requested without
        // waiting for the agreement query; the agreement observer then skips its own request so
        // they are not asked for twice.
        boolean isOldUser = QuaririaPluginSPUtils.getIns(this).isTrue("quariria_elc_dk_agree_protocol");
        if (isOldUser) {
            viewModel.requestVehicles();
        }
        // Runs whatever the agreement state; exceptions are only logged, so a connection failure
        // does not stop the screen.
        connectVehicle();
        viewModel.queryUserAgreement(0);
    }

    /**
     * 连接车辆
     */
    private void connectVehicle() {
        try {
            DkLogUtils.d(DkPluginVehicleSelectActivity.class, "start connect from SelectVehicleActivity");
            QuaririaDkConnectManager.getInstance().connectVehicle();
        } catch (Exception e) {
            DkLogUtils.e(DkPluginVehicleSelectActivity.class, e.getCause());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The screen lives only while in front: it finishes on pause unless the protocol dialog is
        // showing. That exception covers opening the agreement page from the dialog, because
        // starting that activity pauses this one.
        if (mBottomSheet != null) {
            mBottomSheet.dismiss();
        }
        if (customDialog != null && customDialog.isShowing()) {
            return;
        }
        finish();
    }
    public void hideView(View view) {
        finish();
    }

    public void showPermissionDialog(){
        customDialog = new Dialog(this, R.style.custom_dialog_style);
        customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        customDialog.setContentView(R.layout.dialog_protocol);
        TextView tv_confirm = customDialog.findViewById(R.id.tv_confirm);
        TextView title = customDialog.findViewById(R.id.protoTitle);
        TextView tv_cancel = customDialog.findViewById(R.id.tv_cancel);
        TextView textView = customDialog.findViewById(R.id.protocolContent);
        // Called only from the agreement observer, after it has checked userAgreement and its data
        // for null.
        String agr = viewModel.userAgreement.data.getAgreementInfo().getAgreementSummery();
        String titleStr = viewModel.userAgreement.data.getAgreementInfo().getTitle();
        String agreementName = viewModel.userAgreement.data.getAgreementInfo().getAgreementName();
        // Html.fromHtml treats plain newlines as ordinary whitespace, so they are turned into <br
        // /> first.
        agr = agr.replace("\n", "<br />");
        // String.replace changes every occurrence, so each mention of the agreement name is
        // underlined and coloured blue.
        if (agr.contains(agreementName)){
            agr = agr.replace(agreementName,"<u><font color=\"#007AFF\">"+agreementName+"</font></u>");
        }
        textView.setText(Html.fromHtml(agr));
        title.setText(titleStr);
        // Declining records status 2 and closes the screen without loading vehicles.
        tv_cancel.setOnClickListener(v -> {
            customDialog.dismiss();
            viewModel.confirmAgreement(2);
            finish();
        });
        // Accepting stores the flag, records status 1 and requests vehicles; the list observer
        // drives the rest.
        tv_confirm.setOnClickListener(v -> {
            customDialog.dismiss();
            QuaririaPluginSPUtils.getIns(this).setValue("quariria_elc_dk_agree_protocol", true);
            QuaririaPluginDialogUtils.setLoadingState(this, true);
            viewModel.confirmAgreement(1);
            viewModel.requestVehicles();
        });
        textView.setOnClickListener(v -> {
            // isFastClick drops rapid repeat taps, so only one agreement page opens.
            if (QuaririaPluginDeviceUtils.isFastClick()){
                return;
            }
            Intent intent = new Intent(this, QuaririaDkAgreementActivity.class);
            intent.putExtra("agreementInfo", viewModel.userAgreement.getData().getAgreementInfo());
            startActivity(intent);
        });
        // Outside taps are ignored. A back-button cancel closes the screen like declining, but
        // records no status.
        customDialog.setCanceledOnTouchOutside(false);
        customDialog.setOnCancelListener(dialog -> finish());
        customDialog.show();
    }

    private void showDialog() {
        // Precondition: at least one vehicle. The only caller checks size > 0 first.
        DkAndSkbVehicleInfo defaultShowVehicle = viewModel.getVehicles().get(0);
        // With exactly one vehicle the picker is skipped and that vehicle is used directly.
        if (viewModel.getVehicles().size() == 1) {
            handlerData(defaultShowVehicle);
            return;
        }
        // The picker's middle title shows the first vehicle's plate, or its VIN when the plate is
        // empty.
        String vinInfo = QuaririaPluginTextUtils.isEmpty(defaultShowVehicle.getPlateNo()) ? defaultShowVehicle.getVinNo() : defaultShowVehicle.getPlateNo();
        mBottomSheet = DataPicker.pickData(this,
                vehicle,
                viewModel.getVehicles(),
                getPickDefaultOptionBuilder(this)
                        .setMiddleTitleText(vinInfo)
                        //设置item的字体颜色
                        .setItemTextColor(Color.BLACK)
                        //选择item之间的分割线颜色
                        .setItemLineColor(getColor(R.color.line))
                        //设置item字体的大小
                        .setItemTextSize(getResources().getDimensionPixelSize(R.dimen.sp14))
                        //设置item之间的间隔
                        .setItemSpace(100)
                        .build(), (OnDataPickListener<DkAndSkbVehicleInfo>) (index, item, data) -> handlerData(data));
        if (null != mBottomSheet) {
            // Any dismissal of the sheet finishes the screen, so cancelling the picker returns to
            // the caller.
            mBottomSheet.setOnDismissListener(dialog -> {
                finish();
            });
        }


    }

    private void handlerData(DkAndSkbVehicleInfo data) {
        // A null pick just ends the screen.
        if (null == data) {
            finish();
            return;
        }
        vehicle = data;
        // Vehicle type "0" opens the home activity with the VIN and logs a choose-vehicle event.
        // "2" calls SKBManageCenter.CallSKBInit, and any other value calls CallSKBHome with the
        // VIN; each path then finishes.
        if (vehicle.getVehicleType().equals("0")) {
            gotoHome(vehicle.getVinNo());
            DKPAnalysisEvent.eventChooseVehicle(vehicle.getVinNo(), vehicle.getVmsNo(), "001001002");
        } else if (vehicle.getVehicleType().equals("2")) {
            SKBManageCenter.CallSKBInit();
            finish();
        } else {
            SKBManageCenter.CallSKBHome(vehicle.getVinNo());
            finish();
        }
    }

    private void gotoHome(String vin) {
        Intent intent = new Intent(this, QuaririaDkHomeActivity.class);
        intent.putExtra("leb_ipc_vin", vin);
        startActivity(intent);
        // Finished after starting home so that Back does not return to this screen.
        finish();
    }

    private PickOption.Builder getPickDefaultOptionBuilder(Context context) {
        // Shared title styling; the colour literals are ARGB with full alpha. Callers add the
        // middle title and item styling before build().
        return PickOption.getPickDefaultOptionBuilder(context)
                //左边标题色值
                .setLeftTitleColor(getColor(R.color.dk_plugin_gray_normal))
                //右边标题色值
                .setRightTitleColor(0xFF007AFF)
                //中间标题色值
                .setMiddleTitleColor(0xFF333333)
                //标题背景色值
                .setTitleBackground(0xFFDDDDDD)
                //左边标题
                .setLeftTitleText("取消")
                //右边标题
                .setRightTitleText("完成");
    }

    @Override
    public void initObservable() {
        initQueryUserAgreement();
        initGetVehiclesObservable();
    }

    private void initQueryUserAgreement() {
        viewModel.queryUserAgreementLiveData.observe(this, integer -> {

            // Result 0 with a userStatus other than 1 shows the protocol dialog and clears the
            // stored flag; the dialog is skipped if the activity is already finishing.
            if (integer==0 && viewModel.userAgreement!=null && viewModel.userAgreement.data!=null&&viewModel.userAgreement.data.getUserStatus()!=1) {
                QuaririaPluginDialogUtils.setLoadingState(this, false);
                if (!isFinishing()) {
                    showPermissionDialog();
                }
                QuaririaPluginSPUtils.getIns(QuaririaPluginApplicationUtils.getCurApplication()).setValue("quariria_elc_dk_agree_protocol", false);
            } else {
                // For any other result, vehicles are requested only if initData did not already
                // request them.
                boolean isOldUser = QuaririaPluginSPUtils.getIns(this).isTrue("quariria_elc_dk_agree_protocol");
                if (!isOldUser) {
                    viewModel.requestVehicles();
                }
            }
        });
    }

    private void initGetVehiclesObservable() {
        viewModel.listMutableLiveData.observe(this, integer -> {
            // Loading is cleared before every branch.
            QuaririaPluginDialogUtils.setLoadingState(this, false);
            // Code 1 shows its error text and closes, even if vehicles are available.
            if (integer == 1) {
                TToast.showBG(this, DkElcAppErrorCode.getErrorCodeDes(integer));
                finish();
            } else if (viewModel != null && viewModel.getVehicles().size() > 0) {
                showDialog();
                // NETWORK_ERROR still shows the picker when vehicles exist, with a toast alongside
                // it.
                if (integer == DkElcAppErrorCode.NETWORK_ERROR) {
                    TToast.showBG(this, DkElcAppErrorCode.getErrorCodeDes(integer));
                }
            } else {
                // With no vehicles, the code's message is shown and the screen closes.
                TToast.showBG(this, DkElcAppErrorCode.getErrorCodeDes(integer));
                finish();
            }
        });
    }
}
