/*
 * Declares the typed handle for the account management layout. It holds six views resolved from
 * that layout, including the nested title bar binding, and two bindable variables: a click
 * listener and a view model. Every static inflate and bind factory routes into ViewDataBinding
 * with this layout's id, using the default component when none is given, so callers receive the
 * concrete subclass built for the layout. The setters are abstract, so the subclass stores the
 * values and decides which views to refresh, while the getters here only return the stored fields.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.profile.account.AccountManagementViewModel;

public abstract class ActivityAccountManagementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivInterconnectionAccount;

  @NonNull
  public final ImageView ivUserProfile;

  @NonNull
  public final RelativeLayout relInterconnectionAccount;

  @NonNull
  public final RelativeLayout relUserProfile;

  /**
   * Binding of the included title bar layout rather than a plain view, so its bindings and
   * lifecycle owner are driven through this object.
   */
  @NonNull
  public final LayoutVehicleTitleBarBinding titleBar;

  @NonNull
  public final TextView tvAccount;

  /**
   * Returned by getOnClickListener and written only through the abstract setter, which in the
   * subclass also schedules a rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected AccountManagementViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its table of observed fields. The
   * view arguments must already be resolved from the layout and must be passed in this order.
   */
  protected ActivityAccountManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivInterconnectionAccount, ImageView ivUserProfile,
      RelativeLayout relInterconnectionAccount, RelativeLayout relUserProfile,
      LayoutVehicleTitleBarBinding titleBar, TextView tvAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInterconnectionAccount = ivInterconnectionAccount;
    this.ivUserProfile = ivUserProfile;
    this.relInterconnectionAccount = relInterconnectionAccount;
    this.relUserProfile = relUserProfile;
    this.titleBar = titleBar;
    this.tvAccount = tvAccount;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
  public abstract void setViewModel(@Nullable AccountManagementViewModel viewModel);

  @Nullable
  public AccountManagementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAccountManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the overload below does the inflation with this layout's id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountManagementBinding>inflateInternal(inflater, R.layout.activity_account_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() in a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountManagementBinding>inflateInternal(inflater, R.layout.activity_account_management, null, false, component);
  }

  public static ActivityAccountManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout, because bind picks the binding
    // class from the layout id.
    return (ActivityAccountManagementBinding)bind(component, view, R.layout.activity_account_management);
  }
}
