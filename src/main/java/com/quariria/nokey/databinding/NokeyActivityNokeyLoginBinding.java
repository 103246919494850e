/*
 * Holds typed references to the views of the nokey_activity_nokey_login layout and two bindable
 * values, a LoginViewModel and the LoginActivity page. Callers get an instance either from
 * inflate, which builds the layout, or from bind, which wraps a view that is already inflated.
 * Both paths end in ViewDataBinding with R.layout.nokey_activity_nokey_login, and they use
 * DataBindingUtil's default component unless the caller passes one. The setters for the model and
 * page are abstract, so a concrete subclass decides what assigning them does, while the getters
 * read the protected fields directly.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.R;
import com.quariria.nokey.widget.QuaririaTextView;

public abstract class NokeyActivityNokeyLoginBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView agreementIcon;
    @NonNull
    public final QuaririaTextView appNameTv;
    @NonNull
    public final QuaririaTextView bottomPrivacyTv;
    @NonNull
    public final QuaririaTextView buildInfoTxt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText captcha;
    @NonNull
    public final QuaririaTextView captchaButton;
    @NonNull
    public final QuaririaTextView captchaButtonEmail;
    @NonNull
    public final QuaririaTextView changeLanguageTv;
    @NonNull
    public final QuaririaTextView checkLoginMethodTv;
    @NonNull
    public final QuaririaTextView countryCode;
    @NonNull
    public final QuaririaTextView createAccountTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText emailAddressEditText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText emailCaptcha;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout emailCaptchaLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout emailLayout;
    @NonNull
    public final LinearLayout emailLoginLayout;
    @NonNull
    public final QuaririaTextView forgetPasswordTv;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier inputBarrier;
    @NonNull
    public final Space inputLine;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivTriangleUp;
    @NonNull
    public final LinearLayout llAgreement;
    @NonNull
    public final QuaririaTextView loginButton;
    @NonNull
    public final QuaririaTextView loginDevAccountAction;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText mobile;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mobileLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mobileLoginLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText passwordEditText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    public final ImageView smallTopImg;
    @NonNull
    public final QuaririaTextView tvAgreementHint;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView tvCleanMobile;
    @NonNull
    public final QuaririaTextView tvLabel;
    @NonNull
    public final QuaririaTextView tvWelcome;
    @Bindable
    protected com.quariria.nokey.ui.login.LoginViewModel mModel;
    /**
     * mPage follows the same rule as mModel: it holds the LoginActivity page and only a subclass's
     * setPage writes it.
     */
    @Bindable
    protected com.quariria.nokey.ui.login.LoginActivity mPage;

    /**
     * The view arguments arrive in the same alphabetical order as the fields, while the first
     * three are handed unchanged to ViewDataBinding.
     */
    protected NokeyActivityNokeyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView agreementIcon, QuaririaTextView appNameTv
        , QuaririaTextView bottomPrivacyTv, QuaririaTextView buildInfoTxt,
        androidx.appcompat.widget.AppCompatEditText captcha, QuaririaTextView captchaButton,
        QuaririaTextView captchaButtonEmail, QuaririaTextView changeLanguageTv,
        QuaririaTextView checkLoginMethodTv, QuaririaTextView countryCode,
        QuaririaTextView createAccountTextView,
        androidx.appcompat.widget.AppCompatEditText emailAddressEditText,
        androidx.appcompat.widget.AppCompatEditText emailCaptcha,
        androidx.constraintlayout.widget.ConstraintLayout emailCaptchaLayout,
        androidx.constraintlayout.widget.ConstraintLayout emailLayout,
        LinearLayout emailLoginLayout, QuaririaTextView forgetPasswordTv,
        androidx.constraintlayout.widget.Barrier inputBarrier, Space inputLine,
        androidx.appcompat.widget.AppCompatImageView ivTriangleUp, LinearLayout llAgreement,
        QuaririaTextView loginButton, QuaririaTextView loginDevAccountAction,
        androidx.appcompat.widget.AppCompatEditText mobile,
        androidx.constraintlayout.widget.ConstraintLayout mobileLayout,
        androidx.constraintlayout.widget.ConstraintLayout mobileLoginLayout,
        androidx.appcompat.widget.AppCompatEditText passwordEditText,
        androidx.constraintlayout.widget.ConstraintLayout rootView, ImageView smallTopImg,
        QuaririaTextView tvAgreementHint, androidx.appcompat.widget.AppCompatImageView tvCleanMobile,
        QuaririaTextView tvLabel, QuaririaTextView tvWelcome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementIcon = agreementIcon;
        this.appNameTv = appNameTv;
        this.bottomPrivacyTv = bottomPrivacyTv;
        this.buildInfoTxt = buildInfoTxt;
        this.captcha = captcha;
        this.captchaButton = captchaButton;
        this.captchaButtonEmail = captchaButtonEmail;
        this.changeLanguageTv = changeLanguageTv;
        this.checkLoginMethodTv = checkLoginMethodTv;
        this.countryCode = countryCode;
        this.createAccountTextView = createAccountTextView;
        this.emailAddressEditText = emailAddressEditText;
        this.emailCaptcha = emailCaptcha;
        this.emailCaptchaLayout = emailCaptchaLayout;
        this.emailLayout = emailLayout;
        this.emailLoginLayout = emailLoginLayout;
        this.forgetPasswordTv = forgetPasswordTv;
        this.inputBarrier = inputBarrier;
        this.inputLine = inputLine;
        this.ivTriangleUp = ivTriangleUp;
        this.llAgreement = llAgreement;
        this.loginButton = loginButton;
        this.loginDevAccountAction = loginDevAccountAction;
        this.mobile = mobile;
        this.mobileLayout = mobileLayout;
        this.mobileLoginLayout = mobileLoginLayout;
        this.passwordEditText = passwordEditText;
        this.rootView = rootView;
        this.smallTopImg = smallTopImg;
        this.tvAgreementHint = tvAgreementHint;
        this.tvCleanMobile = tvCleanMobile;
        this.tvLabel = tvLabel;
        this.tvWelcome = tvWelcome;
    }

    public abstract void setModel(
        @Nullable com.quariria.nokey.ui.login.LoginViewModel model);

    @Nullable
    public com.quariria.nokey.ui.login.LoginViewModel getModel() {
        // Returns whatever mModel currently holds, which is null if no model has been set.
        return mModel;
    }

    public abstract void setPage(
        @Nullable com.quariria.nokey.ui.login.LoginActivity page);

    @Nullable
    public com.quariria.nokey.ui.login.LoginActivity getPage() {
        // Returns mPage as it stands, which can be null.
        return mPage;
    }

    /**
     * This is the shortest entry point: it goes through inflate(inflater, component) to
     * inflateInternal with a null parent and attachToRoot false, so the layout is inflated
     * detached.
     */
    @NonNull
    public static NokeyActivityNokeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes root and attachToRoot through unchanged; with attachToRoot true the inflated
     * hierarchy is added to root, and with a null root no parent layout params are applied.
     */
    @NonNull
    public static NokeyActivityNokeyLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NokeyActivityNokeyLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here; inflateInternal inflates the login layout, and the
        // explicit type argument fixes the return type so no cast is needed.
        return ViewDataBinding.<NokeyActivityNokeyLoginBinding>inflateInternal(inflater, R.layout.nokey_activity_nokey_login, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static NokeyActivityNokeyLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Hardcodes a null parent and attachToRoot false, the same as
        // LayoutInflater.inflate(layoutId, null, false).
        return ViewDataBinding.<NokeyActivityNokeyLoginBinding>inflateInternal(inflater, R.layout.nokey_activity_nokey_login, null, false, component);
    }

    /**
     * Wraps an already inflated view of this layout instead of inflating a new one, and fills in
     * the default component.
     */
    public static NokeyActivityNokeyLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NokeyActivityNokeyLoginBinding bind(@NonNull View view,
        @Nullable Object component) {
        // ViewDataBinding.bind returns the general binding type, so the result is cast; the layout
        // id tells it which binding class to create for the view.
        return (NokeyActivityNokeyLoginBinding)bind(component, view, R.layout.nokey_activity_nokey_login);
    }
}
