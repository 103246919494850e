/*
 * Shows where a vehicle was last used. The vehicle comes from getVehicleExtra, and the screen
 * finishes if it is null. A location stored in the bean is shown at once when its coordinates are
 * not both zero, and a fresh one is then requested from LocationViewModel. A fresh answer replaces
 * what is shown. A null answer only shows the "no location" text when nothing is shown yet.
 * navigate opens a geo URI built from the location last shown.
 */
package com.quariria.dk.activity.location;

import android.content.Intent;
import android.net.Uri;

import com.quariria.dk.R;
import com.quariria.dk.activity.base.DKPluginBaseActivity;
import com.quariria.dk.databinding.ActivityLocationLayoutBinding;
import com.quariria.dk.http.response.LastLocation;
import com.quariria.dk.http.response.vehicles.VehicleBean;
import com.quariria.dk.util.QuaririaPluginTextUtils;
import com.quariria.dk.util.QuaririaPluginTimeUtil;
import com.quariria.dk.util.TToast;

/**
 * Where the vehicle passed in (dk_vehicleBean) was last used, and when; "navigate" hands the
 * place to a map app.
 */
public class QuaririaDkLocationActivity extends DKPluginBaseActivity<ActivityLocationLayoutBinding, LocationViewModel> {

    /**
     * Set only by show. While it is null, navigate does nothing.
     */
    private LastLocation location;

    @Override
    public int getLayoutId() {
        return R.layout.activity_location_layout;
    }

    @Override
    public void initData() {
        viewModel.setTitle(getString(R.string.title_location));
        VehicleBean vehicle = getVehicleExtra();
        if (vehicle == null) {
            finish();
            return;
        }
        // Latitude and longitude both 0 count as "no stored location"; one non-zero coordinate is
        // enough to show it.
        if (vehicle.getLocation() != null && (vehicle.getLocation().getLatitude() != 0 || vehicle.getLocation().getLongitude() != 0)) {
            LastLocation stored = new LastLocation();
            stored.setLatitude(vehicle.getLocation().getLatitude());
            stored.setLongitude(vehicle.getLocation().getLongitude());
            stored.setAddress(vehicle.getLastUseAddress());
            stored.setLastUsedTime(vehicle.getLastUsedTime());
            show(stored);
        }
        dataBinding.navigateBtn.setOnClickListener(v -> navigate());
        // The server is asked even when a stored location was shown, so the newer answer can
        // replace it.
        viewModel.load(vehicle.getVinNo());
    }

    @Override
    public void initObservable() {
        viewModel.lastLocation.observe(this, last -> {
            if (last != null) {
                show(last);
            } else if (location == null) {
                dataBinding.addressTv.setText(getString(R.string.no_vehicle_location));
            }
        });
    }

    private void show(LastLocation last) {
        location = last;
        dataBinding.addressTv.setText(QuaririaPluginTextUtils.isNotEmpty(last.getAddress()) ? last.getAddress()
                : last.getLatitude() + ", " + last.getLongitude());
        dataBinding.timeTv.setText(QuaririaPluginTextUtils.isEmpty(last.getLastUsedTime()) ? ""
                : QuaririaPluginTimeUtil.UTCStr2Normal(last.getLastUsedTime(), QuaririaPluginTimeUtil.YYYYMMDDHHMMTZ00000));
    }

    private void navigate() {
        if (location == null) {
            return;
        }
        // For example, latitude 31.2 and longitude 121.5 give "geo:31.2,121.5?q=31.2,121.5"; the q
        // part asks the map app to mark that point.
        Uri uri = Uri.parse("geo:" + location.getLatitude() + "," + location.getLongitude()
                + "?q=" + location.getLatitude() + "," + location.getLongitude());
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            TToast.showBG(this, getString(R.string.no_map_app));
        }
    }
}
