/*
 * Exposes the share-key form's views and its title-bar binding as typed fields, and holds a
 * KeyShareViewModel. The static inflate and bind methods produce a concrete subclass. That
 * subclass fills the final fields through the protected constructor and implements setViewModel.
 * getViewModel returns the model last stored in mViewModel, or null if none was set.
 */
package com.quariria.dk.databinding;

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
import com.quariria.dk.R;
import com.quariria.dk.activity.share.KeyShareViewModel;

/**
 * Binding for activity_key_share_layout. Lending a key of the vehicle to a friend: phone number, validity window and commands.
 */
public abstract class ActivityKeyShareLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextView permissionTv;

  /**
   * The only editable view. executeBindings never writes it, so its text is whatever the user
   * typed.
   */
  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView remainTv;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final TextView startTimeTv;

  /**
   * An included layout's binding, whose rebinding this binding drives.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView vehicleTv;

  /**
   * Written by the subclass's setViewModel, which also schedules a rebind so the title bar
   * receives it.
   */
  @Bindable
  protected KeyShareViewModel mViewModel;

  protected ActivityKeyShareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView endTimeTv,
      TextView permissionTv,
      EditText phoneEt,
      TextView remainTv,
      TextView shareBtn,
      TextView startTimeTv,
      LayoutTitleBarBinding titleBar,
      TextView vehicleTv) {
    // The super call must come before the fields are assigned; the subclass passes views already
    // cast from the mapped array.
    super(_bindingComponent, _root, _localFieldCount);
    this.endTimeTv = endTimeTv;
    this.permissionTv = permissionTv;
    this.phoneEt = phoneEt;
    this.remainTv = remainTv;
    this.shareBtn = shareBtn;
    this.startTimeTv = startTimeTv;
    this.titleBar = titleBar;
    this.vehicleTv = vehicleTv;
  }

  public abstract void setViewModel(@Nullable KeyShareViewModel viewModel);

  @Nullable
  public KeyShareViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityKeyShareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the root is added to the
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKeyShareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This deprecated overload takes an explicit binding component.
    return ViewDataBinding.<ActivityKeyShareLayoutBinding>inflateInternal(inflater, R.layout.activity_key_share_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKeyShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKeyShareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is returned detached and without parent layout parameters.
    return ViewDataBinding.<ActivityKeyShareLayoutBinding>inflateInternal(inflater, R.layout.activity_key_share_layout, null, false, component);
  }

  public static ActivityKeyShareLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKeyShareLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_key_share_layout.
    return (ActivityKeyShareLayoutBinding)bind(component, view, R.layout.activity_key_share_layout);
  }
}
