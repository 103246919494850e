/*
 * Declares the typed view fields and the single bindable variable, an OnClickListener, for the
 * activity_authorize_other_users_common_steps layout. It leaves setOnClickListener and the
 * rebinding logic to a subclass. The static inflate and bind methods pass this layout id to the
 * data binding library, which creates the concrete binding. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;

public abstract class ActivityAuthorizeOtherUsersCommonStepsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStepsIknow;

  @NonNull
  public final ImageView imgStepsBack;

  @NonNull
  public final RelativeLayout relSteps;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSteps;

  @NonNull
  public final WebView webAuthorizeSteps;

  /**
   * The current listener, written by the subclass's setOnClickListener and read when bindings
   * execute; it stays null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass supplies
   * the view arguments from its array of found views.
   */
  protected ActivityAuthorizeOtherUsersCommonStepsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnStepsIknow, ImageView imgStepsBack,
      RelativeLayout relSteps, TextView tvTitle, View viewSteps, WebView webAuthorizeSteps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStepsIknow = btnStepsIknow;
    this.imgStepsBack = imgStepsBack;
    this.relSteps = relSteps;
    this.tvTitle = tvTitle;
    this.viewSteps = viewSteps;
    this.webAuthorizeSteps = webAuthorizeSteps;
  }

  /**
   * The subclass implements this by storing the listener in mOnClickListener and scheduling a
   * rebind, which is how the listener reaches the views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  /**
   * Returns the stored listener, which may not yet be attached to the views until pending bindings
   * execute.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityAuthorizeOtherUsersCommonStepsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthorizeOtherUsersCommonStepsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthorizeOtherUsersCommonStepsBinding>inflateInternal(inflater, R.layout.activity_authorize_other_users_common_steps, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthorizeOtherUsersCommonStepsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthorizeOtherUsersCommonStepsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthorizeOtherUsersCommonStepsBinding>inflateInternal(inflater, R.layout.activity_authorize_other_users_common_steps, null, false, component);
  }

  /**
   * Takes a tree already inflated from this layout and uses the default component, which may be
   * null if none was registered.
   */
  public static ActivityAuthorizeOtherUsersCommonStepsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthorizeOtherUsersCommonStepsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAuthorizeOtherUsersCommonStepsBinding)bind(component, view, R.layout.activity_authorize_other_users_common_steps);
  }
}
