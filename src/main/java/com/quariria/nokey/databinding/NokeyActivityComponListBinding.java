/*
 * Declares the compon list layout's two RecyclerViews, a QuaririaTextView and a title bar as
 * public fields, with static factories that inflate or bind nokey_activity_compon_list. The
 * shorter inflate and bind overloads fill in DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated overloads. Those overloads pass the layout id to ViewDataBinding so it can return
 * the matching concrete binding.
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
import com.quariria.nokey.widget.QuaririaTextView;

public abstract class NokeyActivityComponListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView canNotUseRecyclerView;
    @NonNull
    public final RecyclerView canUseRecyclerView;
    @NonNull
    public final QuaririaTextView showUnUseTextView;
    @NonNull
    public final TopTitleView topTitleView;
    /**
     * The two RecyclerViews come first, canNotUseRecyclerView before canUseRecyclerView. Both have
     * the same type, so swapping the arguments would compile and bind each field to the other
     * list.
     */
    protected NokeyActivityComponListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView canNotUseRecyclerView, RecyclerView canUseRecyclerView,
        QuaririaTextView showUnUseTextView, TopTitleView topTitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.canNotUseRecyclerView = canNotUseRecyclerView;
        this.canUseRecyclerView = canUseRecyclerView;
        this.showUnUseTextView = showUnUseTextView;
        this.topTitleView = topTitleView;
    }

    /**
     * root may be null; when attachToRoot is false it is used only for layout parameters.
     */
    @NonNull
    public static NokeyActivityComponListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NokeyActivityComponListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NokeyActivityComponListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NokeyActivityComponListBinding>inflateInternal(inflater, R.layout.nokey_activity_compon_list, root, attachToRoot, component);
    }

    /**
     * Inflates unattached by passing null and false.
     */
    @NonNull
    @Deprecated
    public static NokeyActivityComponListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<NokeyActivityComponListBinding>inflateInternal(inflater, R.layout.nokey_activity_compon_list, null, false, component);
    }

    public static NokeyActivityComponListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast is valid only for views inflated from nokey_activity_compon_list, since
     * ViewDataBinding.bind selects the binding class by that layout id.
     */
    @Deprecated
    public static NokeyActivityComponListBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (NokeyActivityComponListBinding)bind(component, view, R.layout.nokey_activity_compon_list);
    }
}
