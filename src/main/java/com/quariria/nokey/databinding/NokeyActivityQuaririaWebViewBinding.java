/*
 * Exposes the nine views of the web view screen as final fields and keeps two bindable variables:
 * a view model, and the activity as page. Subclasses store both through abstract setters, and the
 * getters return whatever the last setter stored, which is null until a setter runs. Static
 * factories resolve the layout id and the default component and hand off to ViewDataBinding, which
 * inflates or wraps the views and constructs the subclass. The three non-deprecated factories only
 * add the default component.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.android.webview.QuaririaWebView;
import com.quariria.nokey.R;
import com.quariria.nokey.ui.common.QuaririaWebViewActivity;
import com.quariria.nokey.ui.common.QuaririaWebViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;
import com.quariria.nokey.widget.QuaririaTextView;

/**
 * Holds the views of nokey_activity_quariria_web_view by id, plus the model and page variables. A
 * concrete subclass supplies both the views and the setters.
 */
public abstract class NokeyActivityQuaririaWebViewBinding extends ViewDataBinding {

    @NonNull
    public final QuaririaTextView errorAction;

    @NonNull
    public final AppCompatImageView errorIcon;

    @NonNull
    public final QuaririaTextView errorSubtitle;

    @NonNull
    public final LinearLayout errorView;

    @NonNull
    public final QuaririaWebView iwvFeedback;

    @NonNull
    public final ProgressBar iwvProgressBar;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TopTitleView topTitleView;

    @NonNull
    public final LinearLayout videoContent;

    @Bindable
    protected QuaririaWebViewModel mModel;

    @Bindable
    protected QuaririaWebViewActivity mPage;

    /**
     * Parameters are alphabetical by field name, and a subclass must pass each view in this order,
     * already cast.
     */
    protected NokeyActivityQuaririaWebViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, QuaririaTextView errorAction, AppCompatImageView errorIcon,
        QuaririaTextView errorSubtitle, LinearLayout errorView, QuaririaWebView iwvFeedback,
        ProgressBar iwvProgressBar, ConstraintLayout rootView, TopTitleView topTitleView,
        LinearLayout videoContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorAction = errorAction;
        this.errorIcon = errorIcon;
        this.errorSubtitle = errorSubtitle;
        this.errorView = errorView;
        this.iwvFeedback = iwvFeedback;
        this.iwvProgressBar = iwvProgressBar;
        this.rootView = rootView;
        this.topTitleView = topTitleView;
        this.videoContent = videoContent;
    }

    /**
     * Each implementation decides whether storing the model marks anything dirty or schedules a
     * rebind.
     */
    public abstract void setModel(@Nullable QuaririaWebViewModel model);

    @Nullable
    public QuaririaWebViewModel getModel() {
        // This returns the field as last set, so it is null before setModel is called.
        return mModel;
    }

    public abstract void setPage(@Nullable QuaririaWebViewActivity page);

    @Nullable
    public QuaririaWebViewActivity getPage() {
        return mPage;
    }

    @NonNull
    public static NokeyActivityQuaririaWebViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses DataBindingUtil's default component, which is null unless the app registered
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NokeyActivityQuaririaWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller must place the returned root
        // view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NokeyActivityQuaririaWebViewBinding bind(@NonNull View view) {
        // This wraps an already inflated tree whose root is view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NokeyActivityQuaririaWebViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because R.layout.nokey_activity_quariria_web_view is the layout this
        // class binds.
        return ViewDataBinding.<NokeyActivityQuaririaWebViewBinding>inflateInternal(inflater, R.layout.nokey_activity_quariria_web_view, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static NokeyActivityQuaririaWebViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // This is equivalent to the four-argument inflate with no parent and attachToRoot set to
        // false.
        return ViewDataBinding.<NokeyActivityQuaririaWebViewBinding>inflateInternal(inflater, R.layout.nokey_activity_quariria_web_view, null, false, component);
    }

    @NonNull
    @Deprecated
    public static NokeyActivityQuaririaWebViewBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be the root of nokey_activity_quariria_web_view for the cast to this type to
        // hold.
        return (NokeyActivityQuaririaWebViewBinding)bind(component, view, R.layout.nokey_activity_quariria_web_view);
    }
}
