/*
 * Declares the typed view fields and bindable variables of the fragment_user_profile data-binding
 * layout and leaves setViewModel and setOnClickListener abstract, so inflateInternal and bind
 * return a concrete subclass. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads or to
 * ViewDataBinding.bind. The getters only read the protected fields, which start null.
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
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.profile.userprofile.UserProfileViewModel;

public abstract class FragmentUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLoginAuthentication;

  @NonNull
  public final ImageView ivLoginScan;

  @NonNull
  public final RelativeLayout relLoginAuthentication;

  @NonNull
  public final RelativeLayout relLoginScan;

  /**
   * A binding for the included title bar layout rather than a view; its views are reached through
   * titleBar's own fields.
   */
  @NonNull
  public final LayoutVehicleTitleBarBinding titleBar;

  @NonNull
  public final TextView tvBoundVehicles;

  @NonNull
  public final TextView tvDeleteFile;

  @NonNull
  public final TextView tvLoginAuthentication;

  @NonNull
  public final TextView tvLoginScan;

  /**
   * Read by getViewModel; null until a value is assigned, as with mOnClickListener.
   */
  @Bindable
  protected UserProfileViewModel mViewModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FragmentUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLoginAuthentication, ImageView ivLoginScan,
      RelativeLayout relLoginAuthentication, RelativeLayout relLoginScan,
      LayoutVehicleTitleBarBinding titleBar, TextView tvBoundVehicles, TextView tvDeleteFile,
      TextView tvLoginAuthentication, TextView tvLoginScan) {
    // _localFieldCount goes to ViewDataBinding unchanged; the view arguments are then only stored,
    // with no lookup here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoginAuthentication = ivLoginAuthentication;
    this.ivLoginScan = ivLoginScan;
    this.relLoginAuthentication = relLoginAuthentication;
    this.relLoginScan = relLoginScan;
    this.titleBar = titleBar;
    this.tvBoundVehicles = tvBoundVehicles;
    this.tvDeleteFile = tvDeleteFile;
    this.tvLoginAuthentication = tvLoginAuthentication;
    this.tvLoginScan = tvLoginScan;
  }

  public abstract void setViewModel(@Nullable UserProfileViewModel viewModel);

  @Nullable
  public UserProfileViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, and inflateInternal is given this layout id
    // together with root, attachToRoot and component as received.
    return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and no attaching, like the one-argument overload that calls
    // it.
    return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, null, false, component);
  }

  @NonNull
  public static FragmentUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns a general ViewDataBinding for this layout id, hence
    // the cast; view must be the root of a fragment_user_profile layout.
    return (FragmentUserProfileBinding)bind(component, view, R.layout.fragment_user_profile);
  }
}
