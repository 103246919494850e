/*
 * Declares the title bar's views and its click listener for data binding, with static factories
 * that inflate or bind the title bar layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads. Those call the base
 * class with R.layout.layout_vehicle_title_bar, and a subclass must implement setOnClickListener
 * to store and apply the listener.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;

public abstract class LayoutVehicleTitleBarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout relLeft;

    @NonNull
    public final RelativeLayout relRight;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * Stores the five views; _localFieldCount is passed through for the base class's tracking of
     * observable fields.
     */
    protected LayoutVehicleTitleBarBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivBack, RelativeLayout relLeft, RelativeLayout relRight,
        TextView tvRight, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.relLeft = relLeft;
        this.relRight = relRight;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static LayoutVehicleTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutVehicleTitleBarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutVehicleTitleBarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutVehicleTitleBarBinding>inflateInternal(inflater, R.layout.layout_vehicle_title_bar, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view
     * somewhere itself.
     */
    @NonNull
    @Deprecated
    public static LayoutVehicleTitleBarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LayoutVehicleTitleBarBinding>inflateInternal(inflater, R.layout.layout_vehicle_title_bar, null, false, component);
    }

    public static LayoutVehicleTitleBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the base class's result, so view must come from the title bar layout.
     */
    @Deprecated
    public static LayoutVehicleTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutVehicleTitleBarBinding)bind(component, view, R.layout.layout_vehicle_title_bar);
    }
}
