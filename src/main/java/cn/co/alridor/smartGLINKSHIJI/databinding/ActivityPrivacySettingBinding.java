/*
 * Declares typed view fields for R.layout.activity_privacy_setting on top of the data binding
 * runtime, rather than looking each view up by ID. Each non-deprecated inflate and bind overload
 * forwards to a deprecated one, passing DataBindingUtil.getDefaultComponent(). The deprecated
 * overloads then call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout ID.
 * The class is abstract, so its fields are filled only through the protected constructor by a
 * subclass. No method here checks the views for null itself.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;

public abstract class ActivityPrivacySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView explain1;

  @NonNull
  public final TextView explain2;

  @NonNull
  public final TextView explain3;

  @NonNull
  public final TextView explain4;

  @NonNull
  public final TextView explain5;

  @NonNull
  public final ImageView imgPrivacyBack;

  @NonNull
  public final TextView textPermissionCamera;

  @NonNull
  public final TextView textPermissionLocation;

  @NonNull
  public final TextView textPermissionMac;

  @NonNull
  public final TextView textPermissionMaillist;

  @NonNull
  public final TextView textPermissionStorage;

  @NonNull
  public final TextView type1;

  @NonNull
  public final TextView type2;

  @NonNull
  public final TextView type3;

  @NonNull
  public final TextView type4;

  @NonNull
  public final TextView type5;

  /**
   * Protected because the class is abstract. The subclass passes in the views it found, and
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding.
   */
  protected ActivityPrivacySettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView explain1, TextView explain2, TextView explain3,
      TextView explain4, TextView explain5, ImageView imgPrivacyBack,
      TextView textPermissionCamera, TextView textPermissionLocation, TextView textPermissionMac,
      TextView textPermissionMaillist, TextView textPermissionStorage, TextView type1, TextView type2,
      TextView type3, TextView type4, TextView type5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.explain1 = explain1;
    this.explain2 = explain2;
    this.explain3 = explain3;
    this.explain4 = explain4;
    this.explain5 = explain5;
    this.imgPrivacyBack = imgPrivacyBack;
    this.textPermissionCamera = textPermissionCamera;
    this.textPermissionLocation = textPermissionLocation;
    this.textPermissionMac = textPermissionMac;
    this.textPermissionMaillist = textPermissionMaillist;
    this.textPermissionStorage = textPermissionStorage;
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
    this.type4 = type4;
    this.type5 = type5;
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step, passing attachToRoot straight to the
    // inflater instead of attaching by hand with addView.
    return ViewDataBinding.<ActivityPrivacySettingBinding>inflateInternal(inflater, R.layout.activity_privacy_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default component as the other overloads, but with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflate(inflater, null, false, component): the root's layout params are not
    // resolved against any container.
    return ViewDataBinding.<ActivityPrivacySettingBinding>inflateInternal(inflater, R.layout.activity_privacy_setting, null, false, component);
  }

  public static ActivityPrivacySettingBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component; view should be the root of an
    // inflated activity_privacy_setting layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityPrivacySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind receives the layout ID so the runtime knows which binding to
    // create for view, and the result is cast to this type.
    return (ActivityPrivacySettingBinding)bind(component, view, R.layout.activity_privacy_setting);
  }
}
