/*
 * Holds typed references to the eight views of the nokey_activity_payment_reslut layout and two
 * bindable values, a UserPaymentResultViewModel and the PaymentResultActivity page. inflate builds
 * that layout and bind wraps an existing view. Both end in ViewDataBinding with
 * R.layout.nokey_activity_payment_reslut, and they use the default component unless the caller
 * passes one. Assigning the model or page is left to a subclass through abstract setters, while
 * the getters read the protected fields.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.R;
import com.quariria.nokey.ui.user.PaymentResultActivity;
import com.quariria.nokey.ui.user.UserPaymentResultViewModel;
import com.quariria.nokey.widget.QuaririaTextView;

public abstract class NokeyActivityPaymentReslutBinding extends ViewDataBinding {
    @NonNull
    public final QuaririaTextView payDateTv;
    @NonNull
    public final QuaririaTextView paymentResultConfirm;
    @NonNull
    public final QuaririaTextView paymentResultConfirmSecond;
    @NonNull
    public final QuaririaTextView paymentResultDes;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView paymentResultIcon;
    @NonNull
    public final LinearLayout paymentResultTips;
    @NonNull
    public final com.quariria.nokey.ui.widget.TopTitleView paymentResultTitle;
    @NonNull
    public final QuaririaTextView paymentValidTv;
    @Bindable
    protected UserPaymentResultViewModel mModel;
    /**
     * Like mModel, mPage is written only by a subclass's setPage and starts out null.
     */
    @Bindable
    protected PaymentResultActivity mPage;

    /**
     * Several parameters spell out the QuaririaTextView package in full; this is the same type as
     * the imported one, so each argument matches its field.
     */
    protected NokeyActivityPaymentReslutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.quariria.nokey.widget.QuaririaTextView payDateTv,
        com.quariria.nokey.widget.QuaririaTextView paymentResultConfirm,
        com.quariria.nokey.widget.QuaririaTextView paymentResultConfirmSecond,
        com.quariria.nokey.widget.QuaririaTextView paymentResultDes,
        androidx.appcompat.widget.AppCompatImageView paymentResultIcon,
        LinearLayout paymentResultTips,
        com.quariria.nokey.ui.widget.TopTitleView paymentResultTitle,
        com.quariria.nokey.widget.QuaririaTextView paymentValidTv) {
        // ViewDataBinding must be initialised with the component, root and field count before any
        // view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.payDateTv = payDateTv;
        this.paymentResultConfirm = paymentResultConfirm;
        this.paymentResultConfirmSecond = paymentResultConfirmSecond;
        this.paymentResultDes = paymentResultDes;
        this.paymentResultIcon = paymentResultIcon;
        this.paymentResultTips = paymentResultTips;
        this.paymentResultTitle = paymentResultTitle;
        this.paymentValidTv = paymentValidTv;
    }

    public abstract void setModel(
        @Nullable UserPaymentResultViewModel model);

    @Nullable
    public UserPaymentResultViewModel getModel() {
        // Returns mModel as it stands, which can be null.
        return mModel;
    }

    public abstract void setPage(
        @Nullable PaymentResultActivity page);

    @Nullable
    public PaymentResultActivity getPage() {
        // Returns mPage as it stands, which can be null.
        return mPage;
    }

    @NonNull
    public static NokeyActivityPaymentReslutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates without a parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NokeyActivityPaymentReslutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged and supplies the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NokeyActivityPaymentReslutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Final step of the path that takes a parent; the type argument fixes the return type, so
        // no cast is needed.
        return ViewDataBinding.<NokeyActivityPaymentReslutBinding>inflateInternal(inflater, R.layout.nokey_activity_payment_reslut, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static NokeyActivityPaymentReslutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Equivalent to the four-argument form with a null root and attachToRoot false, so the
        // inflated views get no layout params from a parent.
        return ViewDataBinding.<NokeyActivityPaymentReslutBinding>inflateInternal(inflater, R.layout.nokey_activity_payment_reslut, null, false, component);
    }

    public static NokeyActivityPaymentReslutBinding bind(@NonNull View view) {
        // Expects a view that was inflated from nokey_activity_payment_reslut, since that layout
        // id is what the next overload passes on.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NokeyActivityPaymentReslutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // bind returns a general ViewDataBinding, which is why the result is cast to this class.
        return (NokeyActivityPaymentReslutBinding)bind(component, view, R.layout.nokey_activity_payment_reslut);
    }
}
