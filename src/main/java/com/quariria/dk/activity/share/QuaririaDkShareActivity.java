/*
 * Collects the terms of a key loan for one vehicle and hands them to KeyShareViewModel.lend.
 * initData sets a default window from now to 24 hours later, seeds the permission list from the
 * vehicle's own key, wires the time and permission pickers and asks for the remaining share count.
 * share checks the input, then builds a ShareLuk with UTC time strings and a copy of the
 * permissions. It also shows a loading state that the shareResult observer ends; code 0 returns
 * RESULT_OK and closes the screen.
 */
package com.quariria.dk.activity.share;

import com.quariria.dk.R;
import com.quariria.dk.activity.base.DKPluginBaseActivity;
import com.quariria.dk.constants.DkElcAppErrorCode;
import com.quariria.dk.databinding.ActivityKeyShareLayoutBinding;
import com.quariria.dk.http.response.ShareLuk;
import com.quariria.dk.http.response.vehicles.VehicleBean;
import com.quariria.dk.util.DkDateTimePicker;
import com.quariria.dk.util.QuaririaPluginDeviceUtils;
import com.quariria.dk.util.QuaririaPluginDialogUtils;
import com.quariria.dk.util.QuaririaPluginTextUtils;
import com.quariria.dk.util.QuaririaPluginTimeUtil;
import com.quariria.dk.util.TToast;

import java.util.ArrayList;

/**
 * Lends a key of the vehicle passed in (dk_vehicleBean) to another user: their phone number, the
 * validity window and the commands they may send. Shows how many keys may still be lent.
 */
public class QuaririaDkShareActivity extends DKPluginBaseActivity<ActivityKeyShareLayoutBinding, KeyShareViewModel> {

    /**
     * One hour in milliseconds: 60 × 60 × 1000 = 3,600,000.
     */
    private static final long HOUR = 60L * 60 * 1000;

    private VehicleBean vehicle;

    private long startMillis;

    private long endMillis;

    /**
     * Commands granted to the borrower; filled from the vehicle's key and replaced as a whole by
     * the selection dialog.
     */
    private final ArrayList<String> permissions = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_key_share_layout;
    }

    @Override
    public void initData() {
        viewModel.setTitle(getString(R.string.title_share_key));
        vehicle = getVehicleExtra();
        if (vehicle == null) {
            finish();
            return;
        }
        viewModel.setVin(vehicle.getVinNo());
        // Shows the plate, or, when the plate is empty, the VIN as returned by
        // QuaririaPluginTextUtils.encrypt.
        dataBinding.vehicleTv.setText(QuaririaPluginTextUtils.isEmpty(vehicle.getPlateNo())
                ? QuaririaPluginTextUtils.encrypt(vehicle.getVinNo()) : vehicle.getPlateNo());
        startMillis = System.currentTimeMillis();
        // 24 × 3,600,000 = 86,400,000 ms, so a start at 1,000 ms gives an end at 86,401,000 ms.
        endMillis = startMillis + 24 * HOUR;
        showTimes();
        if (vehicle.getLuk() != null && vehicle.getLuk().getPermissions() != null) {
            permissions.addAll(vehicle.getLuk().getPermissions());
        }
        showPermissions();
        dataBinding.startTimeTv.setOnClickListener(v -> DkDateTimePicker.pick(this, startMillis, millis -> {
            startMillis = millis;
            showTimes();
        }));
        dataBinding.endTimeTv.setOnClickListener(v -> DkDateTimePicker.pick(this, endMillis, millis -> {
            endMillis = millis;
            showTimes();
        }));
        dataBinding.permissionTv.setOnClickListener(v -> QuaririaPluginDialogUtils.showSelectPermissionsDialog(this,
                permissions, vehicle.getVmiNo(), true, selected -> {
                    permissions.clear();
                    permissions.addAll(selected);
                    showPermissions();
                }));
        dataBinding.shareBtn.setOnClickListener(v -> share());
        viewModel.getShareRemainNum(vehicle.getVinNo());
    }

    private void share() {
        if (QuaririaPluginDeviceUtils.isFastClick()) {
            return;
        }
        String phone = dataBinding.phoneEt.getText().toString().trim();
        if (!QuaririaPluginTextUtils.isPhone(phone)) {
            TToast.showBG(this, getString(R.string.warn_phone));
            return;
        }
        // The end must lie after the start and after now; a start in the past is accepted. The
        // default window passes, but picking an end at or before the start fails.
        if (endMillis <= startMillis || endMillis <= System.currentTimeMillis()) {
            TToast.showBG(this, getString(R.string.warn_share_time));
            return;
        }
        if (permissions.isEmpty()) {
            TToast.showBG(this, getString(R.string.warn_share_permission));
            return;
        }
        ShareLuk luk = new ShareLuk();
        luk.setStartTime(QuaririaPluginTimeUtil.millis2UTCStr(startMillis, QuaririaPluginTimeUtil.YYYYMMDDHHMMTZ00000));
        luk.setExpireTime(QuaririaPluginTimeUtil.millis2UTCStr(endMillis, QuaririaPluginTimeUtil.YYYYMMDDHHMMTZ00000));
        // A copy, so later edits to the permissions field do not change the request being sent.
        luk.setPermission(new ArrayList<>(permissions));
        QuaririaPluginDialogUtils.setLoadingState(this, true);
        viewModel.lend(vehicle.getVinNo(), phone, luk);
    }

    private void showTimes() {
        dataBinding.startTimeTv.setText(QuaririaPluginTimeUtil.getDateFormat(startMillis, QuaririaPluginTimeUtil.SHOW_FORMAT));
        dataBinding.endTimeTv.setText(QuaririaPluginTimeUtil.getDateFormat(endMillis, QuaririaPluginTimeUtil.SHOW_FORMAT));
    }

    private void showPermissions() {
        dataBinding.permissionTv.setText(getString(R.string.share_permission_count, permissions.size()));
    }

    @Override
    public void initObservable() {
        // The posted value is only used as a status. The counts come from the vehicle in
        // VehicleLiveData and are shown only when the code is 0 and that vehicle exists.
        viewModel.remainShareNumLiveData.observe(this, code -> {
            VehicleBean current = com.quariria.dk.factory.VehicleLiveData.getInstance().getValue();
            if (code != null && code == 0 && current != null) {
                dataBinding.remainTv.setText(getString(R.string.share_remain, current.getRemainNum(), current.getTotal()));
            }
        });
        viewModel.shareResult.observe(this, code -> {
            QuaririaPluginDialogUtils.setLoadingState(this, false);
            if (code == 0) {
                TToast.showBG(this, getString(R.string.share_success));
                setResult(RESULT_OK);
                finish();
            } else {
                TToast.showBG(this, DkElcAppErrorCode.getErrorCodeDes(code));
            }
        });
    }
}
