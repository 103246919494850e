/*
 * Shows a reminder page whose button opens the user-profile form through ActivityFactory. When any
 * activity started from here returns RESULT_OK, this page passes that result and its data back and
 * closes. The title bar's rel_left simply finishes.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.ui.profile.reminder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityReminderBinding;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;
import cn.co.alridor.smartGLINKSHIJI.vehicle.base.BaseActivity;

import org.piwik.sdk.extra.TrackHelper;

public class ReminderActivity extends BaseActivity<ActivityReminderBinding, ReminderViewModel> implements View.OnClickListener {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_reminder;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mDataBinding.titleBar.tvTitle.setText(getResources().getString(R.string.open_reminder));
    }

    @Override
    protected void initViewModel() {
        mViewModel = new ViewModelProvider(this).get(ReminderViewModel.class);
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
        // The layout and the title bar both send clicks to onClick.
        mDataBinding.setOnClickListener(this);
        mDataBinding.titleBar.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A click goes ahead only when Utils.isFastClick returns true.
        if (!Utils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.rel_left: {
                finish();
                break;
            }
            case R.id.tv_go_to_open: {
                // Tracking runs only when AppMain.onOff equals "1"; navigation happens either way.
                if (AppMain.onOff.equals("1")) {
                    TrackHelper.track().screen(AppMain.getPiwikPath("/21mm/wodeyundanganhuanyingyeqianwangkaitong")).title("wodeyundanganhuanyingyeqianwangkaitong").dimension(2, "wodeyundanganhuanyingyeqianwangkaitong").with(getTracker());
                }
                gotoNextForm(new FormItem(ActivityFactory.ACTION_USER_PROFILE));
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code leaves this page open; with RESULT_OK the incoming data, possibly
        // null, is forwarded unchanged.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    /**
     * Adds a reminderActivity flag to the parameters ActivityFactory prepares for the item, then
     * passes the bundle back to ActivityFactory to start the next screen.
     */
    protected void gotoNextForm(FormItem item) {
        Bundle bundle = ActivityFactory.getInstance().prepareNextFormParams(item);
        bundle.putBoolean("reminderActivity", true);
        ActivityFactory.getInstance().gotoNextForm(this, bundle, true, false);
    }

}
