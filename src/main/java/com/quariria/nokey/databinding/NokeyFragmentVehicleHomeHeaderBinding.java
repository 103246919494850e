/*
 * Binds the vehicle home header layout: image views, a BLE state icon, name and status text, two
 * constraint Groups, a network layout and an optional BLE repair popup binding. The static
 * factories inflate or wrap a tree for R.layout.nokey_fragment_vehicle_home_header. The overloads
 * without a component pass the default component from DataBindingUtil. The home binding holds an
 * instance of this class as its included header.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.R;
import com.quariria.nokey.widget.QuaririaTextView;

/**
 * Abstract; all 13 references come from the Impl subclass constructor.
 */
public abstract class NokeyFragmentVehicleHomeHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;

    /**
     * Nullable because the Impl subclass binds it only when the view for its id was found.
     */
    @Nullable
    public final PopWindowRepairBleBinding bleRepairLayout;

    @NonNull
    public final ImageView headImageView;

    @NonNull
    public final ImageView imgHeadLite;

    @NonNull
    public final AppCompatImageView ivBleState;

    @NonNull
    public final RelativeLayout layoutHeaderName;

    /**
     * The Impl subclass fills this from slot 1, a slot that is not in its id map.
     */
    @Nullable
    public final RelativeLayout liteBleLayout;

    /**
     * Group of views for the lite header variant; proHeaderGroup below is its counterpart.
     */
    @NonNull
    public final Group liteHeaderGroup;

    @NonNull
    public final LinearLayout networkLayout;

    @NonNull
    public final ImageView offlinePopupImg;

    @NonNull
    public final Group proHeaderGroup;

    @NonNull
    public final QuaririaTextView tvOnlineStatus;

    @NonNull
    public final QuaririaTextView tvVehicleName;

    /**
     * Sets each reference once. The Impl subclass passes 0 as _localFieldCount because nothing is
     * observed.
     */
    protected NokeyFragmentVehicleHomeHeaderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView backIcon,
            PopWindowRepairBleBinding bleRepairLayout, ImageView headImageView,
            ImageView imgHeadLite, AppCompatImageView ivBleState,
            RelativeLayout layoutHeaderName, RelativeLayout liteBleLayout, Group liteHeaderGroup,
            LinearLayout networkLayout, ImageView offlinePopupImg, Group proHeaderGroup,
            QuaririaTextView tvOnlineStatus, QuaririaTextView tvVehicleName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.bleRepairLayout = bleRepairLayout;
        this.headImageView = headImageView;
        this.imgHeadLite = imgHeadLite;
        this.ivBleState = ivBleState;
        this.layoutHeaderName = layoutHeaderName;
        this.liteBleLayout = liteBleLayout;
        this.liteHeaderGroup = liteHeaderGroup;
        this.networkLayout = networkLayout;
        this.offlinePopupImg = offlinePopupImg;
        this.proHeaderGroup = proHeaderGroup;
        this.tvOnlineStatus = tvOnlineStatus;
        this.tvVehicleName = tvVehicleName;
    }

    @NonNull
    public static NokeyFragmentVehicleHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false means root only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NokeyFragmentVehicleHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NokeyFragmentVehicleHomeHeaderBinding bind(@NonNull View view) {
        // The view must already come from this layout; no new tree is inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NokeyFragmentVehicleHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument avoids a cast on inflateInternal's result.
        return ViewDataBinding.<NokeyFragmentVehicleHomeHeaderBinding>inflateInternal(inflater, R.layout.nokey_fragment_vehicle_home_header, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static NokeyFragmentVehicleHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<NokeyFragmentVehicleHomeHeaderBinding>inflateInternal(inflater, R.layout.nokey_fragment_vehicle_home_header, null, false, component);
    }

    @NonNull
    @Deprecated
    public static NokeyFragmentVehicleHomeHeaderBinding bind(@NonNull View view_,
            @Nullable Object component) {
        // Casts the general binding that ViewDataBinding.bind returns.
        return (NokeyFragmentVehicleHomeHeaderBinding)ViewDataBinding.bind(component, view_, R.layout.nokey_fragment_vehicle_home_header);
    }
}
