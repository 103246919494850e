/*
 * A short-lived routing screen that decides which car-key page to open for the VIN it receives,
 * after making sure the user has accepted the agreement. Startup reads the VIN and an optional
 * vehicle list from the intent, shows the loading state and queries the agreement; the observer
 * then either shows the consent dialog or calls dealRoute. dealRoute looks the VIN up in the
 * vehicle list from VehicleManager and in the intent's list, and gotoNext opens the chosen page.
 * gotoNext then finishes this screen, and onPause also finishes it unless the consent dialog is
 * showing.
 */
package com.quariria.dk.activity.vehicleselect;

import android.app.Dialog;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.quariria.dk.R;
import com.quariria.dk.activity.base.DKPluginBaseActivity;
import com.quariria.dk.activity.help.QuaririaDkAgreementActivity;
import com.quariria.dk.activity.home.QuaririaDkHomeActivity;
import com.quariria.dk.activity.home.QuaririaDkHomeNewActivity;
import com.quariria.dk.databinding.ActivitySelectVehicleBinding;
import com.quariria.dk.db.bean.DkAndSkbVehicleInfo;
import com.quariria.dk.log.DkLogUtils;
import com.quariria.dk.manager.VehicleManager;
import com.quariria.dk.skb.SKBManager;
import com.quariria.dk.util.QuaririaPluginApplicationUtils;
import com.quariria.dk.util.QuaririaPluginDeviceUtils;
import com.quariria.dk.util.QuaririaPluginDialogUtils;
import com.quariria.dk.util.QuaririaPluginSPUtils;
import com.module.communication.ipc.bean.ElcVehicleInfo;

import java.util.ArrayList;
import java.util.Objects;

public class DkPluginVehicleSelectNewActivity extends DKPluginBaseActivity<ActivitySelectVehicleBinding, SelectVehicleViewModel> {
    private static final String TAG = "DkPluginVehicleSelectNewActivity";
    /**
     * The consent dialog; onPause reads it so that the screen survives being paused while the user
     * is still deciding.
     */
    private Dialog customDialog;
    /**
     * Vehicles the caller passed under "key_vehicle_list"; it may be null, and dealRoute then
     * treats it as an empty list.
     */
    private ArrayList<ElcVehicleInfo> elcList;

    /**
     * Routing targets in gotoNext: OLD_PAGE opens QuaririaDkHomeActivity, NEW_PAGE opens
     * QuaririaDkHomeNewActivity and SKB_PAGE hands the VIN to SKBManager.enterCarKey.
     */
    private enum PageType {
        OLD_PAGE,
        NEW_PAGE,
        SKB_PAGE
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_vehicle;
    }

    @Override
    public void initData() {
        String vin = getIntent().getStringExtra("leb_ipc_vin");
        elcList = (ArrayList<ElcVehicleInfo>) getIntent().getSerializableExtra("key_vehicle_list");
        DkLogUtils.i(TAG, "initData vin: " + vin + " elcList: " + (elcList == null ? "null" : elcList.toString()));
        viewModel.setVin(vin);
        viewModel.initBaseData();

        QuaririaPluginDialogUtils.setLoadingState(this, true);
        // The loading state set above stays on until the observer hides it for the dialog or
        // gotoNext clears it; the observer only considers the dialog when the posted load type is
        // 0.
        viewModel.queryUserAgreement(0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Opening the agreement page from the dialog pauses this screen while the dialog is still
        // showing, so this check keeps the screen alive for that case.
        if (customDialog != null && customDialog.isShowing()) {
            return;
        }
        finish();
    }

    public void hideView(View view) {
        finish();
    }

    public void showPermissionDialog() {
        customDialog = new Dialog(this, R.style.custom_dialog_style);
        customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        customDialog.setContentView(R.layout.dialog_protocol);

        TextView tv_confirm = customDialog.findViewById(R.id.tv_confirm);
        TextView protocolTitle = customDialog.findViewById(R.id.protoTitle);

        TextView tv_cancel = customDialog.findViewById(R.id.tv_cancel);
        final TextView protocolContent = customDialog.findViewById(R.id.protocolContent);

        // Reads the loaded agreement directly, so this must only run after the observer has
        // checked that userAgreement and its data are present.
        String content = viewModel.userAgreement.data.getAgreementInfo().getAgreementSummery();
        String contantTitle = viewModel.userAgreement.data.getAgreementInfo().getTitle();
        String policyName = viewModel.userAgreement.data.getAgreementInfo().getAgreementName();

        // Html.fromHtml collapses raw newlines, so they become breaks; every occurrence of the
        // policy name is then wrapped in blue underline, e.g. "see Privacy Policy" becomes "see
        // <u><font color=\"#007AFF\">Privacy Policy</font></u>".
        content = content.replace("\n", "<br />");
        if (content.contains(policyName)) {
            String link = "<u><font color=\"#007AFF\">" + policyName + "</font></u>";
            content = content.replace(policyName, link);
        }

        protocolContent.setText(Html.fromHtml(content));

        protocolTitle.setText(contantTitle);
        // Declining sends 0x02 and closes the screen without routing; accepting stores the consent
        // flag, sends 0x01 and routes.
        tv_cancel.setOnClickListener(v -> {
            customDialog.dismiss();
            viewModel.confirmAgreement(0x02);
            finish();
        });

        tv_confirm.setOnClickListener(v -> {
            customDialog.dismiss();
            QuaririaPluginSPUtils.getIns(this).setValue("quariria_elc_dk_agree_protocol", true);
            viewModel.confirmAgreement(0x01);

            dealRoute();
        });

        protocolContent.setOnClickListener(view -> {
            // Debounces taps so that repeated clicks do not stack several agreement pages.
            if (QuaririaPluginDeviceUtils.isFastClick()) {
                return;
            }
            Intent intent = new Intent(this, QuaririaDkAgreementActivity.class);
            intent.putExtra("agreementInfo", viewModel.userAgreement.getData().getAgreementInfo());
            startActivity(intent);
        });

        // A touch outside the dialog cannot dismiss it, and cancelling it with back finishes the
        // screen, so no route is taken without an explicit choice.
        customDialog.setCanceledOnTouchOutside(false);
        customDialog.setOnCancelListener(dialog -> finish());
        customDialog.show();
    }

    @Override
    public void initObservable() {
        initQueryUserAgreement();
    }

    private void initQueryUserAgreement () {
        // The dialog is shown only for load type 0 with agreement data whose user status is not 1;
        // any other result, including missing data, goes straight to routing.
        viewModel.queryUserAgreementLiveData.observe(this, loadType -> {
            if (loadType == 0 &&
                    viewModel.userAgreement != null &&
                    viewModel.userAgreement.data != null &&
                    viewModel.userAgreement.data.getUserStatus() != 1) {
                QuaririaPluginDialogUtils.setLoadingState(this, false);
                // Skips the dialog if the screen is already finishing, for example after onPause
                // closed it while the query was running.
                if (!isFinishing()) {
                    showPermissionDialog();
                }
                // Clears the stored consent flag, because the server reports that consent is not
                // yet given.
                QuaririaPluginSPUtils.getIns(QuaririaPluginApplicationUtils.getCurApplication()).setValue("quariria_elc_dk_agree_protocol", false);
            } else {
                dealRoute();
            }
        });
    }

    private void dealRoute() {
        DkLogUtils.i(TAG, "dealRoute.");
        QuaririaPluginDialogUtils.setLoadingState(this, true);
        String vin = viewModel.getVin();
        // With no VIN there is nothing to look up, so the old home page opens with an empty VIN.
        if (TextUtils.isEmpty(vin)) {
            gotoNext(PageType.OLD_PAGE, "");
            return;
        }
        VehicleManager.getInstance().getDKAndSKBVehicles(false, result -> {
            // Finds the first entry with a matching VIN and takes its SKB flag; null entries and a
            // null list are skipped.
            ArrayList<DkAndSkbVehicleInfo> dkList = result.getData();
            int dkSize = dkList == null ? 0 : dkList.size();
            boolean isInDK = false;
            boolean isSKB = false;
            for (int i = 0; i < dkSize; i++) {
                DkAndSkbVehicleInfo item = dkList.get(i);
                if (item == null) {
                    continue;
                }
                if (Objects.equals(item.getVinNo(), vin)) {
                    isSKB = item.isSKB();
                    isInDK = true;
                    break;
                }
            }
            boolean isInElc = false;
            int elcSize = elcList == null ? 0 : elcList.size();
            for (int i = 0; i < elcSize; i++) {
                ElcVehicleInfo item = elcList.get(i);
                if (item == null) {
                    continue;
                }
                if (Objects.equals(item.getVin(), vin)) {
                    isInElc = true;
                    break;
                }
            }
            DkLogUtils.i(TAG, "vin: " + vin + " isInDK: " + isInDK + " isInElc: " + isInElc + " isSKB: " + isSKB);
            // Worked cases: a VIN in both lists with isSKB false goes to NEW_PAGE; a VIN only in
            // the VehicleManager list with isSKB false goes to OLD_PAGE; a VIN only in the intent
            // list needs a separate SKB check; a VIN in neither list goes to OLD_PAGE.
            if (isInDK) {
                if (isInElc) {
                    gotoNext(isSKB ? PageType.SKB_PAGE : PageType.NEW_PAGE, vin);
                } else {
                    gotoNext(isSKB ? PageType.SKB_PAGE : PageType.OLD_PAGE, vin);
                }
            } else {
                if (isInElc) {
                    checkIsSKB(vin);
                } else {
                    gotoNext(PageType.OLD_PAGE, vin);
                }
            }
        });
    }

    private void checkIsSKB(String vin) {
        // Any unsuccessful result, failures included, falls back to the old home page.
        VehicleManager.getInstance().isSKBVehicle(vin, result -> {
            if (result.isSuccess()) {
                gotoNext(PageType.SKB_PAGE, vin);
            } else {
                gotoNext(PageType.OLD_PAGE, vin);
            }
        });
    }

    /**
     * Each routing path ends here, so the loading state is cleared and the screen is closed
     * exactly once per decision.
     */
    private void gotoNext(PageType pageType, String vin) {
        DkLogUtils.i(TAG, "vin: " + vin + " pageType: " + pageType);
        if (pageType == PageType.OLD_PAGE) {
            Intent intent = new Intent(this, QuaririaDkHomeActivity.class);
            intent.putExtra("leb_ipc_vin", vin);
            startActivity(intent);
        } else if (pageType == PageType.NEW_PAGE) {
            Intent intent = new Intent(this, QuaririaDkHomeNewActivity.class);
            intent.putExtra("leb_ipc_vin", vin);
            startActivity(intent);
        } else if (pageType == PageType.SKB_PAGE) {
            // The SKB page is entered through SKBManager, so no intent is started here.
            SKBManager.enterCarKey(vin);
        }
        QuaririaPluginDialogUtils.setLoadingState(this, false);
        finish();
    }
}
