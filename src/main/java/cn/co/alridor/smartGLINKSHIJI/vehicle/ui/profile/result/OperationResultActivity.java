/*
 * Shows the outcome of a profile operation (open, delete, deregister or verify) passed in by
 * Intent extras. The operation type and whether operationResult is "1" pick the title, the result
 * texts and the image. On success a Timer counts down ten seconds and then leaves through
 * returnAndBack, which the back key, the title bar's left button and the return button also use.
 * returnAndBack cancels the timer, sets an activity result that depends on the operation type, the
 * outcome and the reminderActivity flag, and finishes. The ViewModel is bound to the layout but
 * holds no state used here.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.ui.profile.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityOperationResultBinding;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.util.DisplayUtil;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;
import cn.co.alridor.smartGLINKSHIJI.vehicle.base.BaseActivity;
import cn.co.alridor.smartGLINKSHIJI.vehicle.utils.VehicleSpHelp;

import com.bumptech.glide.Glide;

import java.util.Timer;
import java.util.TimerTask;

public class OperationResultActivity extends BaseActivity<ActivityOperationResultBinding, OperationResultViewModel> implements View.OnClickListener {

    /**
     * The four operationType values; callers put one of these in the "operationType" extra, and
     * both initData and returnAndBack switch on them.
     */
    public final static String deleteType = "delete";
    public final static String openType = "open";
    public final static String verifyType = "verify";
    public final static String deregisterType = "deregister";

    /**
     * The "operationResult" extra; only the exact string "1" counts as success in this class, and
     * any other value or null counts as failure.
     */
    private String operationResult;
    private String operationType;
    /**
     * Read from the "reminderActivity" extra and false when it is absent; it decides whether a
     * successful delete or open returns GotoUserProfile to the caller.
     */
    private boolean reminderActivity;

    /**
     * Created only on success and null otherwise, which is why every cancel checks it first.
     */
    private Timer timer;
    /**
     * Seconds left in the countdown; starts at 10 and drops by one on each timer tick.
     */
    private int position = 10;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_operation_result;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        String tvName = intent.getStringExtra("titleName");
        // The passed title is shown first, but each of the four known operation types overwrites
        // it below, so it stays only for an unknown type.
        mDataBinding.titleBar.tvTitle.setText(tvName);

        operationType = intent.getStringExtra("operationType");
        operationResult = intent.getStringExtra("operationResult");
        reminderActivity = intent.getBooleanExtra("reminderActivity", false);
        switch (operationType) {
            case openType:
                mDataBinding.titleBar.tvTitle.setText(getResources().getString(R.string.user_profile));
                if ("1".equals(operationResult)) {//操作成功
                    // A successful open stores the flag as true for the current user's GUID, and a
                    // successful delete below stores false, so the stored flag follows the last
                    // successful operation.
                    VehicleSpHelp.setIsOpen(this, AppMain.getGBookUser().getUserGuid(), true);
                    mDataBinding.tvResult.setText(getResources().getString(R.string.open_success));
                    mDataBinding.tvResultReminder.setText(getResources().getString(R.string.open_success_reminder));
                } else {
                    mDataBinding.tvResult.setText(getResources().getString(R.string.open_failure));
                    mDataBinding.tvResultReminder.setText(getResources().getString(R.string.open_failure_reminder));
                }
                break;
            case deleteType:
                mDataBinding.titleBar.tvTitle.setText(getResources().getString(R.string.user_profile));
                if ("1".equals(operationResult)) {//操作成功
                    VehicleSpHelp.setIsOpen(this, AppMain.getGBookUser().getUserGuid(), false);
                    mDataBinding.tvResult.setText(getResources().getString(R.string.delete_success));
                    mDataBinding.tvResultReminder.setText(getResources().getString(R.string.delete_success_reminder));
                } else {
                    mDataBinding.tvResult.setText(getResources().getString(R.string.delete_failure));
                    mDataBinding.tvResultReminder.setText(getResources().getString(R.string.delete_failure_reminder));
                }
                break;
            case deregisterType:
                mDataBinding.titleBar.tvTitle.setText(getResources().getString(R.string.bound_vehicles_list));
                if ("1".equals(operationResult)) {//操作成功
                    mDataBinding.tvResult.setText(getResources().getString(R.string.deregister_success));
                    mDataBinding.tvResultReminder.setText(getResources().getString(R.string.deregister_success_reminder));
                } else {
                    mDataBinding.tvResult.setText(getResources().getString(R.string.deregister_failure));
                    mDataBinding.tvResultReminder.setText(getResources().getString(R.string.deregister_failure_reminder));
                }
                break;
            case verifyType:
                mDataBinding.titleBar.tvTitle.setText(getResources().getString(R.string.user_profile));
                if ("1".equals(operationResult)) {//操作成功
                    mDataBinding.tvResult.setText(getResources().getString(R.string.authentication_success));
                    mDataBinding.tvResultReminder.setText(getResources().getString(R.string.authentication_success_reminder));
                } else {
                    mDataBinding.tvResult.setText(getResources().getString(R.string.authentication_failure));
                    mDataBinding.tvResultReminder.setText(getResources().getString(R.string.authentication_failure_reminder));
                }
                break;
        }

        DisplayUtil.setOperationResultImgHeight(this, mDataBinding.imgResult);
        if ("1".equals(operationResult)) {//操作成功
            // Shows the full count at once, because the first tick only comes after a one-second
            // delay.
            mDataBinding.tvSuccessReminder.setText("页面将在" + position + "秒内返回。");
            timer = new Timer();
            // Runs on the Timer's own thread every 1000 ms after a 1000 ms delay; text changes are
            // posted to the view so they run on the UI thread.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    mDataBinding.tvSuccessReminder.post(new Runnable() {
                        @Override
                        public void run() {
                            // Skips the text change once the count has run out, so the label never
                            // shows zero.
                            if (position > 0) {
                                mDataBinding.tvSuccessReminder.setText("页面将在" + position + "秒内返回。");
                            }
                        }
                    });
                    position--;
                    // With position starting at 10, the tenth tick brings it to 0, about ten
                    // seconds after the screen opens, and returnAndBack then cancels the timer and
                    // finishes.
                    if (position == 0) {
                        returnAndBack();
                    }
                }
            }, 1000, 1000);
            Glide.with(this).load(R.drawable.img_result_success).into(mDataBinding.imgResult);
        } else {
            Glide.with(this).load(R.drawable.img_result_failure).into(mDataBinding.imgResult);
        }
    }

    @Override
    protected void initViewModel() {
        mViewModel = new ViewModelProvider(this).get(OperationResultViewModel.class);
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
        mDataBinding.setOnClickListener(this);
        mDataBinding.titleBar.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Clicks that fail the fast-click check are ignored; the left title button and the return
        // button both leave through returnAndBack.
        if (Utils.isFastClick()) {
            switch (view.getId()) {
                case R.id.rel_left:
                    returnAndBack();
                    break;
                case R.id.tv_return:
                    returnAndBack();
                    break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key also goes through returnAndBack so that the same result is set, and super
        // is not called for it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            returnAndBack();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void returnAndBack() {
        // Cancelling first stops any further tick from calling this method again after finish.
        if (timer != null) {
            timer.cancel();
        }
        switch (operationType) {
            case deleteType:
                // Delete and open return RESULT_OK with GotoUserProfile only when the operation
                // succeeded and reminderActivity is true; otherwise no result is set before
                // finishing. Verify always returns RESULT_OK, and deregister sets nothing.
                if ("1".equals(operationResult) && reminderActivity) {//操作成功
                    Intent data = new Intent();
                    data.putExtra("GotoUserProfile", true);
                    setResult(Activity.RESULT_OK, data);
                }
                break;
            case verifyType:
                setResult(Activity.RESULT_OK);
                break;
            case openType:
                if ("1".equals(operationResult) && reminderActivity) {//操作成功
                    Intent data = new Intent();
                    data.putExtra("GotoUserProfile", true);
                    setResult(Activity.RESULT_OK, data);
                }
                break;
            default:
                break;
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from a child activity stops the countdown and passes a plain RESULT_OK,
        // without GotoUserProfile, on to this screen's caller.
        if (resultCode == Activity.RESULT_OK) {
            if (timer != null) {
                timer.cancel();
            }
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * 跳转到下一个入力界面
     */
    protected void gotoNextForm(FormItem currentFormItem) {
        // 准备跳转参数
        Bundle param = ActivityFactory.getInstance().prepareNextFormParams(currentFormItem);
        // 开始跳转
        ActivityFactory.getInstance().gotoNextForm(this, param, true, false);
    }
}
