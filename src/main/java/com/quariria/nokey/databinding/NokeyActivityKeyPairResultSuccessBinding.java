/*
 * Abstract binding for the key-pair success layout. It holds that layout's image, confirm button,
 * three content texts and top title view, plus a bindable KeyPairResultSuccessViewModel and
 * KeyPairResultSuccessActivity whose setters a subclass implements. Each static inflate and bind
 * method ends in the nokey_activity_key_pair_result_success layout, and uses DataBindingUtil's
 * default component when none is passed.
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

public abstract class NokeyActivityKeyPairResultSuccessBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivImage;
    @NonNull
    public final com.quariria.nokey.widget.QuaririaTextView tvConfirm;
    @NonNull
    public final com.quariria.nokey.widget.QuaririaTextView tvContentTitle1;
    @NonNull
    public final com.quariria.nokey.widget.QuaririaTextView tvContentTitle2;
    @NonNull
    public final com.quariria.nokey.widget.QuaririaTextView tvContentTitle3;
    @NonNull
    public final com.quariria.nokey.ui.widget.TopTitleView tvKeyPairResult;
    /**
     * getModel returns this field as it is; it stays null until setModel stores a model.
     */
    @Bindable
    @Nullable
    protected com.quariria.nokey.ui.keypair.viewmodel.KeyPairResultSuccessViewModel mModel;
    /**
     * getPage returns this field unchanged; it is null until setPage is called.
     */
    @Bindable
    @Nullable
    protected com.quariria.nokey.ui.keypair.KeyPairResultSuccessActivity mPage;

    /**
     * Stores the six view references after the base class records the root and the count of
     * observed fields. The fields are final, so the views stay fixed for the binding's life.
     */
    protected NokeyActivityKeyPairResultSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivImage
        , com.quariria.nokey.widget.QuaririaTextView tvConfirm
        , com.quariria.nokey.widget.QuaririaTextView tvContentTitle1
        , com.quariria.nokey.widget.QuaririaTextView tvContentTitle2
        , com.quariria.nokey.widget.QuaririaTextView tvContentTitle3
        , com.quariria.nokey.ui.widget.TopTitleView tvKeyPairResult
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvConfirm = tvConfirm;
        this.tvContentTitle1 = tvContentTitle1;
        this.tvContentTitle2 = tvContentTitle2;
        this.tvContentTitle3 = tvContentTitle3;
        this.tvKeyPairResult = tvKeyPairResult;
    }
    public abstract void setModel(@Nullable com.quariria.nokey.ui.keypair.viewmodel.KeyPairResultSuccessViewModel Model);
    @Nullable
    public com.quariria.nokey.ui.keypair.viewmodel.KeyPairResultSuccessViewModel getModel() {
        return mModel;
    }
    public abstract void setPage(@Nullable com.quariria.nokey.ui.keypair.KeyPairResultSuccessActivity Page);
    @Nullable
    public com.quariria.nokey.ui.keypair.KeyPairResultSuccessActivity getPage() {
        return mPage;
    }
    @NonNull
    public static NokeyActivityKeyPairResultSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component to the four-argument overload, so both parent-aware paths
        // share one inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NokeyActivityKeyPairResultSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so the caller adds the returned root
        // to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NokeyActivityKeyPairResultSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The two deprecated overloads differ only in parent and attach flag; both pass this
        // layout id to inflateInternal.
        return ViewDataBinding.<NokeyActivityKeyPairResultSuccessBinding>inflateInternal(inflater, R.layout.nokey_activity_key_pair_result_success, null, false, component);
    }
    @NonNull
    @Deprecated
    public static NokeyActivityKeyPairResultSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NokeyActivityKeyPairResultSuccessBinding>inflateInternal(inflater, R.layout.nokey_activity_key_pair_result_success, root, attachToRoot, component);
    }
    @NonNull
    public static NokeyActivityKeyPairResultSuccessBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating again; the result of
        // ViewDataBinding.bind is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NokeyActivityKeyPairResultSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        return (NokeyActivityKeyPairResultSuccessBinding)ViewDataBinding.bind(component, view, R.layout.nokey_activity_key_pair_result_success);
    }
}
