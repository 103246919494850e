/*
 * Holds the RecyclerView and title bar of the choose-country-code layout as fields, and offers
 * inflate and bind factories for nokey_activity_choose_country_code. The shorter overloads add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which call
 * ViewDataBinding with the layout id.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quariria.nokey.R;
import com.quariria.nokey.ui.widget.TopTitleView;

public abstract class NokeyActivityChooseCountryCodeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TopTitleView topTitleView;
    /**
     * Stores the two views unchanged; the concrete binding passes the RecyclerView first and the
     * title bar second, matching this parameter order.
     */
    protected NokeyActivityChooseCountryCodeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView recyclerView, TopTitleView topTitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.topTitleView = topTitleView;
    }

    /**
     * When attachToRoot is false, root only contributes layout parameters and the caller attaches
     * the view later.
     */
    @NonNull
    public static NokeyActivityChooseCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NokeyActivityChooseCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NokeyActivityChooseCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NokeyActivityChooseCountryCodeBinding>inflateInternal(inflater, R.layout.nokey_activity_choose_country_code, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the view is never attached here.
     */
    @NonNull
    @Deprecated
    public static NokeyActivityChooseCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<NokeyActivityChooseCountryCodeBinding>inflateInternal(inflater, R.layout.nokey_activity_choose_country_code, null, false, component);
    }

    public static NokeyActivityChooseCountryCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast succeeds only for a view inflated from nokey_activity_choose_country_code, because
     * ViewDataBinding.bind picks the binding class by that layout id.
     */
    @Deprecated
    public static NokeyActivityChooseCountryCodeBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (NokeyActivityChooseCountryCodeBinding)bind(component, view, R.layout.nokey_activity_choose_country_code);
    }
}
