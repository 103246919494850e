/*
 * Base for data-binding screens. onCreate inflates the layout from getLayoutResId, builds the two
 * shared dialogs, then calls the subclass hooks in a fixed order, registering mViewModel as a
 * lifecycle observer between initViewModel and bindViewModel. onDestroy undoes this in reverse: it
 * removes the observer, dismisses the loading dialog and unbinds the binding.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.util.app.ShiJiUtils;
import cn.co.alridor.smartGLINKSHIJI.vehicle.base.viewmodel.BaseViewModel;
import cn.co.alridor.smartGLINKSHIJI.vehicle.utils.CustomProgress;
import cn.co.alridor.smartGLINKSHIJI.vehicle.utils.MessageDialog;
import cn.co.alridor.smartGLINKSHIJI.vehicle.utils.PromptDialog;

import org.piwik.sdk.Tracker;

/**
 * 视图框架基类（Activity）：布局用 data binding 加载，view model 作为生命周期观察者注册。
 * 顺序：initViewModel → bindViewModel → initView → initData。
 */
public abstract class BaseActivity<DB extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected DB mDataBinding;
    /**
     * Assigned by the subclass in initViewModel; if it stays null, the lifecycle registration and
     * removal are skipped instead of failing.
     */
    protected VM mViewModel;

    public MessageDialog messageDialog;
    public PromptDialog promptDialog;

    /**
     * Shared by showLoading and showUserProfileLoading. Whichever call creates it first decides
     * which progress dialog later calls of either method show again.
     */
    private CustomProgress dialog;

    protected abstract int getLayoutResId();

    protected abstract void initViewModel();

    protected abstract void bindViewModel();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets mDataBinding before any hook runs, so subclasses can use it from initViewModel
        // onward.
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        ShiJiUtils.reserveBySystemBar(this);
        messageDialog = new MessageDialog(this);
        promptDialog = new PromptDialog(this);
        initViewModel();
        if (mViewModel != null) {
            getLifecycle().addObserver(mViewModel);
        }
        bindViewModel();
        // Lets LiveData bound in the layout follow this activity's lifecycle; it runs after
        // bindViewModel has set the binding variables.
        mDataBinding.setLifecycleOwner(this);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        if (mViewModel != null) {
            getLifecycle().removeObserver(mViewModel);
        }
        dismissLoading();
        if (mDataBinding != null) {
            mDataBinding.unbind();
        }
        super.onDestroy();
    }

    public void showLoading() {
        // Nothing is shown once the activity is finishing or destroyed.
        if (activityIsAlive()) {
            if (dialog == null) {
                dialog = CustomProgress.show(this);
            }
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    public void showUserProfileLoading() {
        if (activityIsAlive()) {
            if (dialog == null) {
                dialog = CustomProgress.showUserProfile(this);
            }
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    public void dismissLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    protected boolean activityIsAlive() {
        return !isFinishing() && !isDestroyed();
    }

    public Tracker getTracker() {
        // Casts the application to AppMain, so this throws ClassCastException under any other
        // Application class.
        return ((AppMain) getApplication()).getTracker();
    }
}
