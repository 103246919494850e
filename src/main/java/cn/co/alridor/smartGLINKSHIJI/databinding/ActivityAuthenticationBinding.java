/*
 * Holds the views of the authentication layout: the code input field, the included title-bar
 * binding and three clickable texts. It also holds two bindable variables, a click listener and a
 * view model. Callers get an instance only through the static inflate or bind factories, which
 * resolve R.layout.activity_authentication through ViewDataBinding with the default binding
 * component. The concrete subclass supplies both setters, which decide whether a change marks the
 * views for rebinding.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.profile.authentication.AuthenticationViewModel;

/**
 * Binding for activity_authentication: the verification-code input with its send, confirm and return texts under the title bar.
 */
public abstract class ActivityAuthenticationBinding extends ViewDataBinding {
  /**
   * Code input field. The subclass finds it by its id rather than by a binding tag, so no bound
   * value is written to it.
   */
  @NonNull
  public final EditText etVerificationCode;

  /**
   * Child binding of the included title-bar layout; the subclass forwards its invalidation,
   * pending state and lifecycle owner to it.
   */
  @NonNull
  public final LayoutVehicleTitleBarBinding titleBar;

  @NonNull
  public final TextView tvAuthentication;

  @NonNull
  public final TextView tvGetVerificationCode;

  @NonNull
  public final TextView tvReturn;

  /**
   * One listener for the clickable texts. The subclass assigns this same instance to all three, so
   * the handler receives every click and has to tell the views apart itself.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Screen model, readable through getViewModel. No view value in the subclass is derived from it.
   */
  @Bindable
  protected AuthenticationViewModel mViewModel;

  /**
   * Takes views the subclass has already located. _localFieldCount is the number of observed child
   * objects, which is 1 in the subclass: the title bar.
   */
  protected ActivityAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etVerificationCode, LayoutVehicleTitleBarBinding titleBar, TextView tvAuthentication, TextView tvGetVerificationCode, TextView tvReturn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etVerificationCode = etVerificationCode;
    this.titleBar = titleBar;
    this.tvAuthentication = tvAuthentication;
    this.tvGetVerificationCode = tvGetVerificationCode;
    this.tvReturn = tvReturn;
  }

  /**
   * Implemented in the subclass so that storing the listener also sets a dirty bit and schedules a
   * rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Implemented in the subclass, where it only stores the reference.
   */
  public abstract void setViewModel(@Nullable AuthenticationViewModel viewModel);

  @Nullable
  public AuthenticationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated layout is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthenticationBinding>inflateInternal(inflater, R.layout.activity_authentication, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is neither attached nor given parent layout parameters.
   */
  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthenticationBinding>inflateInternal(inflater, R.layout.activity_authentication, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout. The result is cast by layout id, so the view
   * must come from activity_authentication.
   */
  public static ActivityAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAuthenticationBinding)bind(component, view, R.layout.activity_authentication);
  }
}
