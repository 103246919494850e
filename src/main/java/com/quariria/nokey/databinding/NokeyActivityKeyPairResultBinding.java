/*
 * Abstract binding for the key-pair result layout. It holds the four views that layout supplies,
 * plus a bindable KeyPairResultViewModel and KeyPairResultActivity whose setters a subclass
 * implements. Each static inflate and bind method routes to the nokey_activity_key_pair_result
 * layout, and falls back to DataBindingUtil's default component when none is given.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.R;

public abstract class NokeyActivityKeyPairResultBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView aivKeyPairResult;
    @NonNull
    public final com.quariria.nokey.widget.QuaririaTextView atvKeyPairResultBtn;
    @NonNull
    public final com.quariria.nokey.widget.QuaririaTextView atvKeyPairResultTips;
    @NonNull
    public final com.quariria.nokey.ui.widget.TopTitleView ttvKeyPairResult;
    /**
     * getModel returns this field as it is; it stays null until a model is set.
     */
    @Bindable
    @Nullable
    protected com.quariria.nokey.ui.keypair.viewmodel.KeyPairResultViewModel mModel;
    @Bindable
    @Nullable
    protected com.quariria.nokey.ui.keypair.KeyPairResultActivity mPage;

    /**
     * Stores the view references once the base class has recorded the root and the count of
     * observed fields. The fields are final, so these views stay fixed for the binding's life.
     */
    protected NokeyActivityKeyPairResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView aivKeyPairResult
        , com.quariria.nokey.widget.QuaririaTextView atvKeyPairResultBtn
        , com.quariria.nokey.widget.QuaririaTextView atvKeyPairResultTips
        , com.quariria.nokey.ui.widget.TopTitleView ttvKeyPairResult
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aivKeyPairResult = aivKeyPairResult;
        this.atvKeyPairResultBtn = atvKeyPairResultBtn;
        this.atvKeyPairResultTips = atvKeyPairResultTips;
        this.ttvKeyPairResult = ttvKeyPairResult;
    }
    public abstract void setModel(@Nullable com.quariria.nokey.ui.keypair.viewmodel.KeyPairResultViewModel Model);
    @Nullable
    public com.quariria.nokey.ui.keypair.viewmodel.KeyPairResultViewModel getModel() {
        return mModel;
    }
    public abstract void setPage(@Nullable com.quariria.nokey.ui.keypair.KeyPairResultActivity Page);
    @Nullable
    public com.quariria.nokey.ui.keypair.KeyPairResultActivity getPage() {
        return mPage;
    }
    @NonNull
    public static NokeyActivityKeyPairResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component to the four-argument form, so both parent-aware paths end
        // in the same inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NokeyActivityKeyPairResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so the caller attaches the returned
        // root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NokeyActivityKeyPairResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The two deprecated overloads differ only in parent and attach flag; both pass this
        // layout id to inflateInternal.
        return ViewDataBinding.<NokeyActivityKeyPairResultBinding>inflateInternal(inflater, R.layout.nokey_activity_key_pair_result, null, false, component);
    }
    @NonNull
    @Deprecated
    public static NokeyActivityKeyPairResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NokeyActivityKeyPairResultBinding>inflateInternal(inflater, R.layout.nokey_activity_key_pair_result, root, attachToRoot, component);
    }
    @NonNull
    public static NokeyActivityKeyPairResultBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one; the
        // result of ViewDataBinding.bind is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NokeyActivityKeyPairResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (NokeyActivityKeyPairResultBinding)ViewDataBinding.bind(component, view, R.layout.nokey_activity_key_pair_result);
    }
}
