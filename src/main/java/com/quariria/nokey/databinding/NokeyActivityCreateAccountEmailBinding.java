/*
 * Declares the binding type for the email account-creation screen. It holds final references to
 * the address, captcha and two password fields, the captcha button, the two labels and the title
 * view, plus one bindable LoginViewModel. A subclass supplies the views through the protected
 * constructor and implements setModel. getModel only reads the stored value. The inflate and bind
 * overloads all end in library calls keyed on this screen's layout id, and the default-component
 * versions delegate to the ones that take a component.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.R;
import com.quariria.nokey.ui.login.LoginViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;
import com.quariria.nokey.widget.QuaririaTextView;

public abstract class NokeyActivityCreateAccountEmailBinding extends ViewDataBinding {
  @NonNull
  public final QuaririaTextView captchaButtonEmail;

  @NonNull
  public final QuaririaTextView createAccount;

  /**
   * The email, captcha and both password fields are editable text views. Nothing in this class
   * links their text to the model.
   */
  @NonNull
  public final AppCompatEditText emailAddressEditText;

  @NonNull
  public final AppCompatEditText emailCaptcha;

  @NonNull
  public final ConstraintLayout emailCaptchaLayout;

  @NonNull
  public final QuaririaTextView label1Tv;

  @NonNull
  public final QuaririaTextView label2Tv;

  @NonNull
  public final AppCompatEditText password2EditText;

  @NonNull
  public final AppCompatEditText passwordEditText;

  /**
   * Unlike the views, this field is not final and the constructor does not set it, so it starts as
   * null.
   */
  @Bindable
  protected LoginViewModel mModel;

  @NonNull
  public final TopTitleView topTitleView;

  /**
   * The views arrive in alphabetical parameter order, with topTitleView last, and each is assigned
   * exactly once.
   */
  protected NokeyActivityCreateAccountEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QuaririaTextView captchaButtonEmail, QuaririaTextView createAccount,
      AppCompatEditText emailAddressEditText, AppCompatEditText emailCaptcha,
      ConstraintLayout emailCaptchaLayout, QuaririaTextView label1Tv, QuaririaTextView label2Tv,
      AppCompatEditText password2EditText, AppCompatEditText passwordEditText,
      TopTitleView topTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captchaButtonEmail = captchaButtonEmail;
    this.createAccount = createAccount;
    this.emailAddressEditText = emailAddressEditText;
    this.emailCaptcha = emailCaptcha;
    this.emailCaptchaLayout = emailCaptchaLayout;
    this.label1Tv = label1Tv;
    this.label2Tv = label2Tv;
    this.password2EditText = password2EditText;
    this.passwordEditText = passwordEditText;
    this.topTitleView = topTitleView;
  }

  /**
   * Declared abstract, so the base class never writes mModel itself.
   */
  public abstract void setModel(@Nullable LoginViewModel model);

  @Nullable
  public LoginViewModel getModel() {
    // Returns null until something stores a model.
    return mModel;
  }

  @NonNull
  public static NokeyActivityCreateAccountEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component from DataBindingUtil and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NokeyActivityCreateAccountEmailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload below, so the view is inflated with no parent and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NokeyActivityCreateAccountEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns its binding cast to this type.
    // When attachToRoot is true, the view is also added to root.
    return ViewDataBinding.<NokeyActivityCreateAccountEmailBinding>inflateInternal(inflater, R.layout.nokey_activity_create_account_email, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NokeyActivityCreateAccountEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the view is returned on its own.
    return ViewDataBinding.<NokeyActivityCreateAccountEmailBinding>inflateInternal(inflater, R.layout.nokey_activity_create_account_email, null, false, component);
  }

  public static NokeyActivityCreateAccountEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NokeyActivityCreateAccountEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout. The library picks the binding by layout id,
    // and the result is cast to this type.
    return (NokeyActivityCreateAccountEmailBinding)bind(component, view, R.layout.nokey_activity_create_account_email);
  }
}
