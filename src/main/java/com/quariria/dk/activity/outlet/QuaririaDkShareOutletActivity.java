/*
 * Shows one vehicle's dealer authorization and lets the owner act on it. initData reads the
 * vehicle extra, wires the accept, refuse and end buttons and starts a load. The view model's
 * authorizationInfo answer is stored in info and drawn by show. Each action goes through act,
 * which needs a loaded authorization, shows a loading state and sends the request. Its result,
 * success or not, starts a fresh load, so the screen follows what the server reports. A missing
 * vehicle closes the screen before any request is made.
 */
package com.quariria.dk.activity.outlet;

import android.view.View;

import com.quariria.dk.R;
import com.quariria.dk.activity.base.DKPluginBaseActivity;
import com.quariria.dk.constants.DkElcAppErrorCode;
import com.quariria.dk.databinding.ActivityShareOutletLayoutBinding;
import com.quariria.dk.http.response.share.AuthorizationInfoBean;
import com.quariria.dk.http.response.vehicles.VehicleBean;
import com.quariria.dk.util.QuaririaPluginDeviceUtils;
import com.quariria.dk.util.QuaririaPluginDialogUtils;
import com.quariria.dk.util.QuaririaPluginTimeUtil;
import com.quariria.dk.util.TToast;

/**
 * Dealer (outlet) authorization of the vehicle passed in (dk_vehicleBean): shows the dealer's
 * request or the running authorization, and lets the owner accept, refuse or end it.
 */
public class QuaririaDkShareOutletActivity extends DKPluginBaseActivity<ActivityShareOutletLayoutBinding, OutletViewModel> {

    private VehicleBean vehicle;

    /**
     * The authorization loaded last, or null; the button actions read its id, and act refuses to
     * run while it is null.
     */
    private AuthorizationInfoBean info;

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_outlet_layout;
    }

    @Override
    public void initData() {
        viewModel.setTitle(getString(R.string.title_outlet));
        vehicle = getVehicleExtra();
        if (vehicle == null) {
            finish();
            return;
        }
        // The lambdas read info when tapped, not now, so they use the authorization loaded most
        // recently.
        dataBinding.agreeBtn.setOnClickListener(v -> act(() -> viewModel.agree(info.getAuthInfoId())));
        dataBinding.refuseBtn.setOnClickListener(v -> act(() -> viewModel.refuse(info.getAuthInfoId())));
        // Ending asks for confirmation first; the callback's cancel flag is false when the user
        // confirmed.
        dataBinding.endBtn.setOnClickListener(v -> QuaririaPluginDialogUtils.showAppDialog(this,
                getString(R.string.outlet_end_confirm), getString(R.string.outlet_end), cancel -> {
                    if (!cancel) {
                        act(() -> viewModel.end(info.getAuthInfoId()));
                    }
                }));
        load();
    }

    private void load() {
        // The loading state is turned off by the authorizationInfo observer, which fires on
        // failure too because the view model then posts null.
        QuaririaPluginDialogUtils.setLoadingState(this, true);
        viewModel.load(vehicle.getVinNo());
    }

    private void act(Runnable action) {
        // Before the first load answers, or when there is no authorization, taps do nothing.
        if (info == null || QuaririaPluginDeviceUtils.isFastClick()) {
            return;
        }
        QuaririaPluginDialogUtils.setLoadingState(this, true);
        action.run();
    }

    @Override
    public void initObservable() {
        viewModel.authorizationInfo.observe(this, bean -> {
            QuaririaPluginDialogUtils.setLoadingState(this, false);
            info = bean;
            show();
        });
        viewModel.loadError.observe(this, code -> TToast.showBG(this, DkElcAppErrorCode.getErrorCodeDes(code)));
        viewModel.actionResult.observe(this, code -> {
            QuaririaPluginDialogUtils.setLoadingState(this, false);
            // Code 0 needs no message; any other code is shown as its error text.
            if (code != 0) {
                TToast.showBG(this, DkElcAppErrorCode.getErrorCodeDes(code));
            }
            // Reloads after every action, failed or not, so the buttons follow the status the
            // server reports next.
            load();
        });
    }

    /**
     * Status 0: the dealer asks (accept / refuse); 2: authorized (end); anything else: none.
     */
    private void show() {
        // For status 1, has is false: the empty view shows, all details and buttons are hidden,
        // and the method returns before reading any text from info.
        boolean has = info != null && (info.getStatus() == 0 || info.getStatus() == 2);
        dataBinding.emptyView.setVisibility(has ? View.GONE : View.VISIBLE);
        int detail = has ? View.VISIBLE : View.GONE;
        dataBinding.dealerNameTv.setVisibility(detail);
        dataBinding.plateNoTv.setVisibility(detail);
        dataBinding.authTimeTv.setVisibility(detail);
        dataBinding.statusTv.setVisibility(detail);
        dataBinding.agreeBtn.setVisibility(has && info.getStatus() == 0 ? View.VISIBLE : View.GONE);
        dataBinding.refuseBtn.setVisibility(has && info.getStatus() == 0 ? View.VISIBLE : View.GONE);
        dataBinding.endBtn.setVisibility(has && info.getStatus() == 2 ? View.VISIBLE : View.GONE);
        if (!has) {
            return;
        }
        dataBinding.dealerNameTv.setText(info.getDealerName());
        dataBinding.plateNoTv.setText(info.getPlateNo());
        dataBinding.authTimeTv.setText(QuaririaPluginTimeUtil.getDateFormat(info.getAuthorizedTime(), QuaririaPluginTimeUtil.SHOW_FORMAT));
        dataBinding.statusTv.setText(info.getStatus() == 0 ? getString(R.string.outlet_status_applying) : getString(R.string.outlet_status_authorized));
    }
}
