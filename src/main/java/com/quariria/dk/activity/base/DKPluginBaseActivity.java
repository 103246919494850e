package com.quariria.dk.activity.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.quariria.dk.BR;
import com.quariria.dk.http.response.vehicles.VehicleBean;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of the plugin's screens. It inflates getLayoutId() through data binding into dataBinding,
 * creates the screen's view model (the second type argument) into viewModel, binds it as the
 * layout's "viewModel" variable, closes the screen when the view model asks to go back, and then
 * calls initData() and initObservable().
 * <p>
 * Screens are opened with the startActivity helpers below; they put the VIN under "leb_ipc_vin",
 * a vehicle under "dk_vehicleBean", or the Bundle given.
 */
public abstract class DKPluginBaseActivity<V extends ViewDataBinding, VM extends DkBaseViewModel> extends AppCompatActivity {

    public static final String EXTRA_VIN = "leb_ipc_vin";

    public static final String EXTRA_VEHICLE = "dk_vehicleBean";

    public V dataBinding;

    public VM viewModel;

    /**
     * Subscriptions of the screen; they end with it.
     */
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void initObservable();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        viewModel = createViewModel();
        viewModel.mContext = this;
        if (dataBinding != null) {
            dataBinding.setLifecycleOwner(this);
            dataBinding.setVariable(BR.viewModel, viewModel);
        }
        viewModel.backFun.observe(this, back -> {
            if (back != null && back) {
                backFun();
            }
        });
        initData();
        initObservable();
    }

    /**
     * The title bar's back button. Screens that must not be left at some moment override it.
     */
    public void backFun() {
        finish();
    }

    @SuppressWarnings("unchecked")
    protected VM createViewModel() {
        Class<VM> modelClass = null;
        Type type = getClass().getGenericSuperclass();
        Class<?> current = getClass();
        while (current != null && !(type instanceof ParameterizedType
                && ((ParameterizedType) type).getRawType() == DKPluginBaseActivity.class)) {
            current = current.getSuperclass();
            type = current == null ? null : current.getGenericSuperclass();
        }
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[1];
            if (arg instanceof Class) {
                modelClass = (Class<VM>) arg;
            }
        }
        if (modelClass == null) {
            throw new IllegalStateException(getClass().getName() + " does not name its view model");
        }
        return new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(modelClass);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivity(Class<?> cls, String vin) {
        Intent intent = new Intent(this, cls);
        intent.putExtra(EXTRA_VIN, vin);
        startActivity(intent);
    }

    public void startActivity(Class<?> cls, VehicleBean vehicleBean) {
        Intent intent = new Intent(this, cls);
        intent.putExtra(EXTRA_VEHICLE, (Serializable) vehicleBean);
        startActivity(intent);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * The vehicle passed with startActivity(Class, VehicleBean), or null.
     */
    public VehicleBean getVehicleExtra() {
        Serializable extra = getIntent().getSerializableExtra(EXTRA_VEHICLE);
        return extra instanceof VehicleBean ? (VehicleBean) extra : null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCompositeDisposable.clear();
        if (viewModel != null) {
            viewModel.mContext = null;
        }
    }
}
