/*
 * Declares the view fields of the ble doctor layout (four buttons, a switch, a title bar and four
 * text views) and the static factories that inflate or bind nokey_activity_ble_doctor. The
 * constructor only stores each view; the concrete binding decides which inflated view goes to
 * which parameter. The shorter overloads supply DataBindingUtil.getDefaultComponent() and call the
 * deprecated overloads that take an Object component. Those overloads pass the layout id to
 * ViewDataBinding.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.R;
import com.quariria.nokey.ui.widget.TopTitleView;

public abstract class NokeyActivityBleDoctorBinding extends ViewDataBinding {
    @NonNull
    public final Button createBondBtn;
    @NonNull
    public final Button removeBondBtn;
    @NonNull
    public final Button startBleConnectBtn;
    @NonNull
    public final Button startBleScanBtn;
    @NonNull
    public final Switch switchButton;
    @NonNull
    public final TopTitleView topTitleView;
    @NonNull
    public final TextView tvBaseInfo;
    @NonNull
    public final TextView tvBleConnectInfo;
    @NonNull
    public final TextView tvBleScanInfo;
    @NonNull
    public final TextView tvPermissionInfo;
    /**
     * Parameters arrive in alphabetical field order, not layout order, so each caller must match
     * every view to its name. _localFieldCount goes unchanged to ViewDataBinding.
     */
    protected NokeyActivityBleDoctorBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button createBondBtn, Button removeBondBtn,
        Button startBleConnectBtn, Button startBleScanBtn, Switch switchButton,
        TopTitleView topTitleView, TextView tvBaseInfo, TextView tvBleConnectInfo,
        TextView tvBleScanInfo, TextView tvPermissionInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createBondBtn = createBondBtn;
        this.removeBondBtn = removeBondBtn;
        this.startBleConnectBtn = startBleConnectBtn;
        this.startBleScanBtn = startBleScanBtn;
        this.switchButton = switchButton;
        this.topTitleView = topTitleView;
        this.tvBaseInfo = tvBaseInfo;
        this.tvBleConnectInfo = tvBleConnectInfo;
        this.tvBleScanInfo = tvBleScanInfo;
        this.tvPermissionInfo = tvPermissionInfo;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root is used only for
     * layout parameters.
     */
    @NonNull
    public static NokeyActivityBleDoctorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NokeyActivityBleDoctorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NokeyActivityBleDoctorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NokeyActivityBleDoctorBinding>inflateInternal(inflater, R.layout.nokey_activity_ble_doctor, root, attachToRoot, component);
    }

    /**
     * Inflates detached by passing null and false, so the caller must attach the root view itself.
     */
    @NonNull
    @Deprecated
    public static NokeyActivityBleDoctorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<NokeyActivityBleDoctorBinding>inflateInternal(inflater, R.layout.nokey_activity_ble_doctor, null, false, component);
    }

    public static NokeyActivityBleDoctorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for a view inflated from this layout; the cast relies on
     * ViewDataBinding.bind choosing the concrete class by the layout id.
     */
    @Deprecated
    public static NokeyActivityBleDoctorBinding bind(@NonNull View view, @Nullable Object component) {
        return (NokeyActivityBleDoctorBinding)bind(component, view, R.layout.nokey_activity_ble_doctor);
    }
}
