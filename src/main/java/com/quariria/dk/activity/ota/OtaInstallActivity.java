/*
 * Runs the vehicle software update on this screen. initData reads the current vehicle and the
 * pending update info from their shared LiveData holders and closes at once if either is missing.
 * The install button registers a listener on the QuaririaOtaManager singleton and then starts the
 * upgrade for the vehicle's ECU id. Progress and result callbacks are moved to the UI thread,
 * where the result re-enables the button and, on code 0, clears the pending update and closes. The
 * installing flag blocks repeated starts and leaving by back, and onDestroy removes the listener
 * if this screen set one.
 */
package com.quariria.dk.activity.ota;

import com.quariria.dk.R;
import com.quariria.dk.activity.base.DKPluginBaseActivity;
import com.quariria.dk.constants.DkElcAppErrorCode;
import com.quariria.dk.databinding.ActivityOtaInstallBinding;
import com.quariria.dk.factory.OtaVersionLiveData;
import com.quariria.dk.factory.VehicleLiveData;
import com.quariria.dk.http.response.vehicles.VehicleBean;
import com.quariria.dk.util.QuaririaPluginDeviceUtils;
import com.quariria.dk.util.TToast;
import com.quariria.key.components.implementation.http.response.bean.QuaririaOtaVersionInfo;
import com.quariria.ota.QuaririaOtaManager;
import com.quariria.ota.business.listener.QuaririaOtaListener;

/**
 * Installs the vehicle software update found for the current vehicle, once the checks of
 * OtaConditionCheckActivity passed, and shows its progress and outcome.
 */
public class OtaInstallActivity extends DKPluginBaseActivity<ActivityOtaInstallBinding, OtaConditionCheckModel> {

    private VehicleBean vehicle;

    /**
     * True from the start of an install until its result arrives; read by install and backFun and
     * written on the UI thread.
     */
    private boolean installing;

    /**
     * Whether this screen registered a listener on the shared manager, so onDestroy only clears a
     * listener it set itself.
     */
    private boolean otaListenerSet;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ota_install;
    }

    @Override
    public void initData() {
        viewModel.setTitle("软件更新");
        vehicle = VehicleLiveData.getInstance().getValue();
        QuaririaOtaVersionInfo info = OtaVersionLiveData.getInstance().getValue();
        if (vehicle == null || info == null) {
            TToast.showBG(this, "没有可安装的更新");
            finish();
            return;
        }
        dataBinding.versionTv.setText(String.valueOf(info));
        dataBinding.installBtn.setOnClickListener(v -> install());
    }

    private void install() {
        // A tap while an upgrade runs, or a tap the fast-click check rejects, does nothing.
        if (installing || QuaririaPluginDeviceUtils.isFastClick()) {
            return;
        }
        installing = true;
        dataBinding.installBtn.setEnabled(false);
        dataBinding.progressTv.setText("0%");
        otaListenerSet = true;
        // The listener is set before startOtaUpgrade so that callbacks from the upgrade it starts
        // reach this screen.
        QuaririaOtaManager.getInstance().setListener(new QuaririaOtaListener() {
            @Override
            public void onOtaUpgradeProgress(String ecuId, int progress) {
                runOnUiThread(() -> dataBinding.progressTv.setText(progress + "%"));
            }

            @Override
            public void onOtaUpgradeResult(String ecuId, int errorCode) {
                runOnUiThread(() -> {
                    installing = false;
                    dataBinding.installBtn.setEnabled(true);
                    if (errorCode == 0) {
                        // Clearing the shared update info means observers of OtaVersionLiveData no
                        // longer see an update pending.
                        OtaVersionLiveData.getInstance().postValue(null);
                        TToast.showBG(OtaInstallActivity.this, "更新完成");
                        finish();
                    } else {
                        TToast.showBG(OtaInstallActivity.this, DkElcAppErrorCode.getErrorCodeDes(errorCode));
                    }
                });
            }
        });
        QuaririaOtaManager.getInstance().startOtaUpgrade(vehicle.getEcuId());
    }

    @Override
    public void backFun() {
        if (installing) {
            TToast.showBG(this, "更新中不可退出");
            return;
        }
        super.backFun();
    }

    @Override
    public void initObservable() {
    }

    @Override
    protected void onDestroy() {
        if (otaListenerSet) {
            // The manager is a singleton, so without this it would keep a listener that refers to
            // this destroyed activity.
            QuaririaOtaManager.getInstance().setListener(null);
            otaListenerSet = false;
        }
        super.onDestroy();
    }
}
