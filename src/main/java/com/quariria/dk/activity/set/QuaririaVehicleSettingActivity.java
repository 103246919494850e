/*
 * Shows one vehicle's plate and VIN and a switch for family visibility that only the owner can
 * change. Flipping the switch shows a loading state and asks the view model to store the new
 * value. The visibleResult answer either saves the switch state into the vehicle and the local
 * database or puts the switch back.
 */
package com.quariria.dk.activity.set;

import android.widget.CompoundButton;

import com.quariria.dk.R;
import com.quariria.dk.activity.base.DKPluginBaseActivity;
import com.quariria.dk.constants.DkElcAppErrorCode;
import com.quariria.dk.databinding.ActivityVehicleSetLayoutBinding;
import com.quariria.dk.db.DKDBManager;
import com.quariria.dk.http.response.RoleType;
import com.quariria.dk.http.response.vehicles.VehicleBean;
import com.quariria.dk.util.QuaririaPluginDialogUtils;
import com.quariria.dk.util.QuaririaPluginTextUtils;
import com.quariria.dk.util.TToast;

/**
 * Settings of the vehicle passed in (dk_vehicleBean): its plate and VIN, and for the owner
 * whether family members see the vehicle.
 */
public class QuaririaVehicleSettingActivity extends DKPluginBaseActivity<ActivityVehicleSetLayoutBinding, VehicleSettingViewModel> {

    private VehicleBean vehicle;

    /**
     * Kept in a field so the observer can detach and re-attach this same listener.
     */
    private final CompoundButton.OnCheckedChangeListener visibleListener = (button, checked) -> {
        QuaririaPluginDialogUtils.setLoadingState(this, true);
        viewModel.setFamilyVisible(vehicle.getVinNo(), checked);
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_vehicle_set_layout;
    }

    @Override
    public void initData() {
        viewModel.setTitle(getString(R.string.title_vehicle_set));
        vehicle = getVehicleExtra();
        if (vehicle == null) {
            finish();
            return;
        }
        dataBinding.plateNoTv.setText(vehicle.getPlateNo());
        dataBinding.vinTv.setText(QuaririaPluginTextUtils.encrypt(vehicle.getVinNo()));
        // The stored state is set before the listener is attached, so showing it sends no request.
        dataBinding.visibleSwitch.setChecked(vehicle.isVisible());
        dataBinding.visibleSwitch.setEnabled(vehicle.getRoleType() == RoleType.OWNER.getType());
        dataBinding.visibleSwitch.setOnCheckedChangeListener(visibleListener);
    }

    @Override
    public void initObservable() {
        viewModel.visibleResult.observe(this, code -> {
            QuaririaPluginDialogUtils.setLoadingState(this, false);
            if (code == 0) {
                // On code 0 the switch already shows the new value, so it is copied into the
                // vehicle and saved locally.
                vehicle.setVisible(dataBinding.visibleSwitch.isChecked());
                DKDBManager.getInstance().saveVehicleData(vehicle);
            } else {
                TToast.showBG(this, DkElcAppErrorCode.getErrorCodeDes(code));
                // Detaching first keeps the revert from counting as a user change, which would
                // send another request.
                dataBinding.visibleSwitch.setOnCheckedChangeListener(null);
                dataBinding.visibleSwitch.setChecked(vehicle.isVisible());
                dataBinding.visibleSwitch.setOnCheckedChangeListener(visibleListener);
            }
        });
    }
}
