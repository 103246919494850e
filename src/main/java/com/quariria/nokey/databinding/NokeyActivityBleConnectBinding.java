/*
 * Exposes the views of the BLE connect layout as public final fields and offers static inflate and
 * bind factories for it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.nokey_activity_ble_connect, so the library returns the
 * binding class registered for that layout. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take an
 * Object component. Four of the fields are LayoutSetItemBinding objects for included layouts
 * rather than plain views.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.R;
import com.quariria.nokey.ui.widget.TopTitleView;
import com.quariria.nokey.widget.QuaririaTextView;

public abstract class NokeyActivityBleConnectBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBleState;
    /**
     * Holds the binding of an included setting-item layout rather than a raw View, so callers
     * reach that layout through its own LayoutSetItemBinding.
     */
    @NonNull
    public final LayoutSetItemBinding includeCustomSetting;
    @NonNull
    public final LayoutSetItemBinding includeOta;
    @NonNull
    public final LayoutSetItemBinding includeSmartLock;
    @NonNull
    public final LayoutSetItemBinding includeStartLimit;
    @NonNull
    public final RelativeLayout noBlePermissionLayout;
    @NonNull
    public final TopTitleView topTitleView;
    @NonNull
    public final QuaririaTextView tvBleBond;
    @NonNull
    public final QuaririaTextView tvBleRepair;
    @NonNull
    public final QuaririaTextView tvBleState;
    @NonNull
    public final QuaririaTextView tvBleStateHint;
    @NonNull
    public final QuaririaTextView tvRequestPermissionBtn;
    @NonNull
    public final QuaririaTextView tvRestart;
    /**
     * Only stores the views it is given, and _localFieldCount is forwarded to ViewDataBinding. The
     * concrete binding in this package passes 0 because the layout has no observed fields.
     */
    protected NokeyActivityBleConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgBleState, LayoutSetItemBinding includeCustomSetting,
        LayoutSetItemBinding includeOta, LayoutSetItemBinding includeSmartLock,
        LayoutSetItemBinding includeStartLimit, RelativeLayout noBlePermissionLayout,
        TopTitleView topTitleView, QuaririaTextView tvBleBond, QuaririaTextView tvBleRepair,
        QuaririaTextView tvBleState, QuaririaTextView tvBleStateHint,
        QuaririaTextView tvRequestPermissionBtn, QuaririaTextView tvRestart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBleState = imgBleState;
        this.includeCustomSetting = includeCustomSetting;
        this.includeOta = includeOta;
        this.includeSmartLock = includeSmartLock;
        this.includeStartLimit = includeStartLimit;
        this.noBlePermissionLayout = noBlePermissionLayout;
        this.topTitleView = topTitleView;
        this.tvBleBond = tvBleBond;
        this.tvBleRepair = tvBleRepair;
        this.tvBleState = tvBleState;
        this.tvBleStateHint = tvBleStateHint;
        this.tvRequestPermissionBtn = tvRequestPermissionBtn;
        this.tvRestart = tvRestart;
    }

    /**
     * When attachToRoot is true the new hierarchy is added to root; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static NokeyActivityBleConnectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container until
     * it is attached.
     */
    @NonNull
    public static NokeyActivityBleConnectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NokeyActivityBleConnectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NokeyActivityBleConnectBinding>inflateInternal(inflater, R.layout.nokey_activity_ble_connect, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static NokeyActivityBleConnectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<NokeyActivityBleConnectBinding>inflateInternal(inflater, R.layout.nokey_activity_ble_connect, null, false, component);
    }

    public static NokeyActivityBleConnectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NokeyActivityBleConnectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from nokey_activity_ble_connect, because
        // ViewDataBinding.bind resolves the binding class from that layout id.
        return (NokeyActivityBleConnectBinding)bind(component, view, R.layout.nokey_activity_ble_connect);
    }
}
