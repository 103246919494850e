/*
 * Declares the view handles of the pre-enable home layout, including an image, two
 * AppCompatTextViews, a TextView and a plain View. It also provides the static factories that
 * build a binding for R.layout.layout_home_enable_pre. The inflate overloads go through
 * ViewDataBinding.inflateInternal, and bind goes through the library's lookup by layout id, so the
 * concrete subclass fills the final fields via the protected constructor. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.quariria.dk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.dk.R;

public abstract class LayoutHomeEnablePreBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgDes;
    @NonNull
    public final RelativeLayout layoutBottom;
    @NonNull
    public final LinearLayout layoutTips;
    @NonNull
    public final AppCompatTextView textBtnEnable;
    @NonNull
    public final AppCompatTextView textTip2;
    @NonNull
    public final TextView textWelCome;
    /**
     * Typed only as View, so callers get no widget-specific methods without a cast.
     */
    @NonNull
    public final View view;

    /**
     * A subclass calls this after finding the seven views. The argument order it passes must line
     * up with the parameter order here, since both TextView kinds and both layouts could otherwise
     * be swapped unnoticed.
     */
    protected LayoutHomeEnablePreBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView imgDes, RelativeLayout layoutBottom,
                                         LinearLayout layoutTips, AppCompatTextView textBtnEnable,
                                         AppCompatTextView textTip2, TextView textWelCome, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgDes = imgDes;
        this.layoutBottom = layoutBottom;
        this.layoutTips = layoutTips;
        this.textBtnEnable = textBtnEnable;
        this.textTip2 = textTip2;
        this.textWelCome = textWelCome;
        this.view = view;
    }


    @NonNull
    public static LayoutHomeEnablePreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component, which is read at call time.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static LayoutHomeEnablePreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the layout id maps to this binding type. attachToRoot true adds
        // the inflated layout to root.
        return (LayoutHomeEnablePreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_enable_pre, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static LayoutHomeEnablePreBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, like the other component-less overloads.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static LayoutHomeEnablePreBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object bindingComponent) {
        // With no parent, no root layout params are applied to the inflated view.
        return (LayoutHomeEnablePreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_enable_pre, null, false, bindingComponent);
    }

    public static LayoutHomeEnablePreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static LayoutHomeEnablePreBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of layout_home_enable_pre.
        return (LayoutHomeEnablePreBinding) bind(bindingComponent, view, R.layout.layout_home_enable_pre);
    }
}
