/*
 * Lists further pages for one vehicle and opens each of them through RouteUtils. The owner flag,
 * taken from the vehicle's role, decides whether share records and dealer authorization show.
 * Dealer authorization also needs QuaririaDkConfig.showOutlet to accept the vehicle's vmi number.
 * Vehicle settings need only a vehicle, while friends, help and the agreement always show.
 */
package com.quariria.dk.activity.set;

import android.view.View;

import com.quariria.dk.R;
import com.quariria.dk.activity.base.DKPluginBaseActivity;
import com.quariria.dk.constants.QuaririaDkConfig;
import com.quariria.dk.databinding.ActivityMoreActionLayoutBinding;
import com.quariria.dk.http.response.RoleType;
import com.quariria.dk.http.response.vehicles.VehicleBean;
import com.quariria.dk.util.RouteUtils;

/**
 * More services for the vehicle passed in (dk_vehicleBean): share records, dealer authorization,
 * friends, vehicle settings, help and the user agreement. Owner-only entries are hidden for
 * other roles.
 */
public class QuaririaMoreActionActivity extends DKPluginBaseActivity<ActivityMoreActionLayoutBinding, VehicleSettingViewModel> {

    private VehicleBean vehicle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_action_layout;
    }

    @Override
    public void initData() {
        viewModel.setTitle(getString(R.string.title_more_action));
        vehicle = getVehicleExtra();
        boolean owner = vehicle != null && vehicle.getRoleType() == RoleType.OWNER.getType();
        dataBinding.shareListLayout.setVisibility(owner ? View.VISIBLE : View.GONE);
        // owner is true only with a non-null vehicle, and && stops before getVmiNo when it is
        // false, so this line never dereferences null.
        dataBinding.outletLayout.setVisibility(owner && QuaririaDkConfig.showOutlet(vehicle.getVmiNo()) ? View.VISIBLE : View.GONE);
        dataBinding.vehicleSetLayout.setVisibility(vehicle != null ? View.VISIBLE : View.GONE);
        // Entries hidden with GONE take no clicks, so the vehicle-based listeners only run when
        // the vehicle they pass is non-null.
        dataBinding.shareListLayout.setOnClickListener(v -> RouteUtils.gotoShareList(this, vehicle));
        dataBinding.outletLayout.setOnClickListener(v -> RouteUtils.gotoOutlet(this, vehicle));
        dataBinding.friendLayout.setOnClickListener(v -> RouteUtils.gotoFriend(this));
        dataBinding.vehicleSetLayout.setOnClickListener(v -> RouteUtils.gotoVehicleSet(this, vehicle));
        dataBinding.helpLayout.setOnClickListener(v -> RouteUtils.gotoHelp(this));
        dataBinding.protocolLayout.setOnClickListener(v -> RouteUtils.gotoProtocol(this));
    }

    @Override
    public void initObservable() {
    }
}
