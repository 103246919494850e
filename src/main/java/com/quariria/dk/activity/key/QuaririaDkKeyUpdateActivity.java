/*
 * Edits a lent key taken from the "dk_shareBean" extra, finishing if that extra is absent. The
 * bean becomes viewModel.sharedBean. Its start and expiry strings are turned into millis, with
 * fallbacks, and its commands are copied into a local list. The date pickers and the permission
 * dialog change only these local fields and then redraw through show. update checks the fields,
 * builds a new ShareLuk and calls updateKey. The updateLiveData observer closes the loading dialog
 * and, on code 0, returns the bean and finishes.
 */
package com.quariria.dk.activity.key;

import android.content.Intent;

import com.quariria.dk.R;
import com.quariria.dk.activity.base.DKPluginBaseActivity;
import com.quariria.dk.constants.DkElcAppErrorCode;
import com.quariria.dk.databinding.ActivityKeyUpdateLayoutBinding;
import com.quariria.dk.http.response.ShareLuk;
import com.quariria.dk.http.response.share.ShareInfoBean;
import com.quariria.dk.util.DkDateTimePicker;
import com.quariria.dk.util.QuaririaPluginDeviceUtils;
import com.quariria.dk.util.QuaririaPluginDialogUtils;
import com.quariria.dk.util.QuaririaPluginTimeUtil;
import com.quariria.dk.util.TToast;

import java.util.ArrayList;

/**
 * Changes a lent key (dk_shareBean): its validity window and commands. On success the changed
 * bean goes back to the key-info screen as "dk_shareBean" with RESULT_OK.
 */
public class QuaririaDkKeyUpdateActivity extends DKPluginBaseActivity<ActivityKeyUpdateLayoutBinding, KeyInfoViewModel> {

    /**
     * Start of the window in epoch millis. A negative parse result is treated as "no time".
     */
    private long startMillis;

    private long endMillis;

    /**
     * Working copy of the commands. Edits here do not touch sharedBean until an update succeeds.
     */
    private final ArrayList<String> permissions = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_key_update_layout;
    }

    @Override
    public void initData() {
        viewModel.setTitle(getString(R.string.title_key_update));
        Object extra = getIntent().getSerializableExtra("dk_shareBean");
        if (!(extra instanceof ShareInfoBean)) {
            finish();
            return;
        }
        viewModel.sharedBean = (ShareInfoBean) extra;
        ShareLuk luk = viewModel.sharedBean.getLuk();
        // A missing luk gives -1, which the checks below turn into "now".
        startMillis = luk == null ? -1 : QuaririaPluginTimeUtil.UTCStr2Millis(luk.getStartTime(), QuaririaPluginTimeUtil.YYYYMMDDHHMMTZ00000);
        endMillis = luk == null ? -1 : QuaririaPluginTimeUtil.UTCStr2Millis(luk.getExpireTime(), QuaririaPluginTimeUtil.YYYYMMDDHHMMTZ00000);
        if (startMillis < 0) {
            startMillis = System.currentTimeMillis();
        }
        // The end defaults to the start, so an untouched end fails the end > start check in update
        // until the user picks a later time.
        if (endMillis < 0) {
            endMillis = startMillis;
        }
        if (luk != null && luk.getPermission() != null) {
            permissions.addAll(luk.getPermission());
        }
        dataBinding.userNameTv.setText(viewModel.sharedBean.getNickName() + "  " + viewModel.sharedBean.getPhoneNo());
        show();
        dataBinding.startTimeTv.setOnClickListener(v -> DkDateTimePicker.pick(this, startMillis, millis -> {
            startMillis = millis;
            show();
        }));
        dataBinding.endTimeTv.setOnClickListener(v -> DkDateTimePicker.pick(this, endMillis, millis -> {
            endMillis = millis;
            show();
        }));
        // The dialog starts from the current working list and replaces it wholesale with the
        // selection.
        dataBinding.permissionTv.setOnClickListener(v -> QuaririaPluginDialogUtils.showSelectPermissionsDialog(this,
                permissions, viewModel.sharedBean.getVmiNo(), true, selected -> {
                    permissions.clear();
                    permissions.addAll(selected);
                    show();
                }));
        dataBinding.confirmBtn.setOnClickListener(v -> update());
    }

    private void show() {
        dataBinding.startTimeTv.setText(QuaririaPluginTimeUtil.getDateFormat(startMillis, QuaririaPluginTimeUtil.SHOW_FORMAT));
        dataBinding.endTimeTv.setText(QuaririaPluginTimeUtil.getDateFormat(endMillis, QuaririaPluginTimeUtil.SHOW_FORMAT));
        dataBinding.permissionTv.setText(getString(R.string.share_permission_count, permissions.size()));
    }

    private void update() {
        // Ignores rapid repeat taps so that only one update request is sent.
        if (QuaririaPluginDeviceUtils.isFastClick()) {
            return;
        }
        // For example, start 10:00 with end 10:00 is rejected, as is any end already past. A start
        // in the past is allowed.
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
        // A copy is sent so that later edits to permissions cannot change the luk already handed
        // to the view model.
        luk.setPermission(new ArrayList<>(permissions));
        QuaririaPluginDialogUtils.setLoadingState(this, true);
        viewModel.updateKey(luk);
    }

    @Override
    public void initObservable() {
        viewModel.updateLiveData.observe(this, code -> {
            QuaririaPluginDialogUtils.setLoadingState(this, false);
            // On success updateKey has already stored the new luk in sharedBean before posting, so
            // the returned bean carries the edited window and commands.
            if (code == 0) {
                TToast.showBG(this, getString(R.string.update_success));
                Intent data = new Intent();
                data.putExtra("dk_shareBean", viewModel.sharedBean);
                setResult(RESULT_OK, data);
                finish();
            } else {
                TToast.showBG(this, DkElcAppErrorCode.getErrorCodeDes(code));
            }
        });
    }
}
