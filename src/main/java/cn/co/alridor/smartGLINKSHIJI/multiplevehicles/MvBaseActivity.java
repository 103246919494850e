/*
 * Base for these screens. It binds the layout from getLayoutId and makes the activity the
 * binding's lifecycle owner so LiveData bindings update. It then creates the view model from the
 * subclass's first type argument and only afterwards calls afterCreate. When restored from saved
 * state, it restarts LoginSplashActivity in a cleared task and skips that setup. Afterwards it
 * restarts the SSO service unless AppMain reports it live.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginSplashActivity;
import cn.co.alridor.smartGLINKSHIJI.util.app.ShiJiUtils;

import com.blankj.utilcode.util.LogUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.piwik.sdk.Tracker;

/**
 * Base  Activity
 *
 * @param <VM> extends {@link MvBaseViewModel}
 */
public abstract class MvBaseActivity<VM extends MvBaseViewModel, VDB extends ViewDataBinding>
        extends AppCompatActivity {

    /**
     * viewModel
     */
    protected VM viewModel;
    /**
     * viewDataBind
     */
    protected VDB viewDataBind;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /**
         *  Activity被系统恢复时，重新回到启动页
         */
        if (savedInstanceState != null) {
            try {
                Intent intentSN = new Intent(this, LoginSplashActivity.class);
                intentSN.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                this.startActivity(intentSN);
                // Returning here leaves viewDataBind and viewModel unset and skips afterCreate. If
                // the start throws, the stack trace is printed and normal setup continues.
                return;
            } catch (Exception localException) {
                localException.printStackTrace();
            }
        }
        setContentView(getLayoutId());
        // 设置根布局Layout
        viewDataBind = DataBindingUtil.setContentView(this, getLayoutId());
        // 指定LifeCycleOwner 指LiveData的自动更新
        viewDataBind.setLifecycleOwner(this);
        ShiJiUtils.reserveBySystemBar(MvBaseActivity.this);
        /* 获取当前界面所需的ViewModel实例 */
        createViewModel();
        // Runs after the binding and view model exist, which subclasses rely on in afterCreate.
        afterCreate();
        if (!AppMain.getInstance().singleSignLive) {
            try {
                // Stopping before starting replaces a running service rather than stacking a
                // second start. Any exception is only logged.
                ActivityFactory.getInstance().stopSSOService(this);
                ActivityFactory.getInstance().startSSOService(this);
            } catch (Exception e) {
                LogUtils.eTag("SSOService","单点轮询重启失败：不允许启动后台服务");
            }
        }
    }

    /**
     * Get Layout Id
     *
     * @return int
     */
    protected abstract int getLayoutId();

    /**
     * Need build or operate in android viewModel after.
     */
    protected abstract void afterCreate();

    /**
     * 通过反射创建viewModel
     */
    public void createViewModel() {
        if (this.viewModel == null) {
            Type type = getClass().getGenericSuperclass();
            Class modelClass;
            if (type instanceof ParameterizedType) {
                // For LoginSplashAgreementsActivity the generic superclass is
                // MvBaseActivity<LoginSplashAgreementsModel, ...>, so index 0 yields
                // LoginSplashAgreementsModel.
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[0];
            } else {
                //如果类没有指定泛型，默认为MvBaseViewModel
                modelClass = MvBaseViewModel.class;
            }
            // The provider is scoped to this activity, so repeated calls for the same class return
            // the same stored instance.
            this.viewModel = (VM) ViewModelProviders.of(this).get(modelClass);
        }
    }

    /**
     * 获取全局piwik
     */
    public Tracker getTracker() {
        AppMain application = (AppMain) getApplication();
        return application.getTracker();
    }

    protected void closeActivities() {
        AppMain.setTerminateEnabled(true);
        finish();
    }
}
