/*
 * Declares the abstract binding for the key info screen: final references to its views, three
 * bindable variables, and static factories that inflate or bind the activity_key_info_layout
 * resource. The constructor receives each view already located and stores it. The variable setters
 * are abstract, so values reach mViewModel, mVehicleBean and mKeyStatus only through a subclass,
 * and the getters return whatever is stored there, or null until then. The inflate and bind
 * overloads without a component delegate to the deprecated ones, passing DataBindingUtil's default
 * component.
 */
package com.quariria.dk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.dk.R;
import com.quariria.dk.activity.key.KeyInfoViewModel;
import com.quariria.dk.http.response.share.ShareInfoBean;
import com.quariria.dk.widget.QuaririaCircleImageView;

public abstract class ActivityKeyInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final QuaririaCircleImageView carImg;

  @NonNull
  public final ConstraintLayout carLayout;

  @NonNull
  public final TextView carPermissionTv;

  @NonNull
  public final TextView cmdDescTv;

  @NonNull
  public final TextView keyStatusTv;

  @NonNull
  public final TextView licenseTv;

  @NonNull
  public final View lineView;

  @NonNull
  public final View lineView1;

  @NonNull
  public final TextView overUseBtn;

  @NonNull
  public final ConstraintLayout permissionLayout;

  @NonNull
  public final TextView revocationBtn;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView shareEndTimeTv;

  @NonNull
  public final TextView shareToTv;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final ImageView topBgImg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView updateBtn;

  @NonNull
  public final QuaririaCircleImageView userHeader;

  @NonNull
  public final ConstraintLayout userLayout;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView userPhoneTv;

  @NonNull
  public final TextView vehicleViewType;

  /**
   * Returned by getViewModel; it stays null until a subclass setter stores a value.
   */
  @Bindable
  protected KeyInfoViewModel mViewModel;

  @Bindable
  protected ShareInfoBean mVehicleBean;

  @Bindable
  protected String mKeyStatus;

  /**
   * Every view arrives already found and cast; _localFieldCount is passed through so the base
   * class can size its set of observed fields.
   */
  protected ActivityKeyInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, View bottomLine, QuaririaCircleImageView carImg, ConstraintLayout carLayout,
      TextView carPermissionTv, TextView cmdDescTv, TextView keyStatusTv, TextView licenseTv,
      View lineView, View lineView1, TextView overUseBtn, ConstraintLayout permissionLayout,
      TextView revocationBtn, ConstraintLayout rootView, TextView shareEndTimeTv,
      TextView shareToTv, TextView startTimeTv, ImageView topBgImg, TextView tvTitle,
      TextView updateBtn, QuaririaCircleImageView userHeader, ConstraintLayout userLayout,
      TextView userNameTv, TextView userPhoneTv, TextView vehicleViewType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bottomLine = bottomLine;
    this.carImg = carImg;
    this.carLayout = carLayout;
    this.carPermissionTv = carPermissionTv;
    this.cmdDescTv = cmdDescTv;
    this.keyStatusTv = keyStatusTv;
    this.licenseTv = licenseTv;
    this.lineView = lineView;
    this.lineView1 = lineView1;
    this.overUseBtn = overUseBtn;
    this.permissionLayout = permissionLayout;
    this.revocationBtn = revocationBtn;
    this.rootView = rootView;
    this.shareEndTimeTv = shareEndTimeTv;
    this.shareToTv = shareToTv;
    this.startTimeTv = startTimeTv;
    this.topBgImg = topBgImg;
    this.tvTitle = tvTitle;
    this.updateBtn = updateBtn;
    this.userHeader = userHeader;
    this.userLayout = userLayout;
    this.userNameTv = userNameTv;
    this.userPhoneTv = userPhoneTv;
    this.vehicleViewType = vehicleViewType;
  }

  public abstract void setViewModel(@Nullable KeyInfoViewModel viewModel);

  @Nullable
  public KeyInfoViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setVehicleBean(@Nullable ShareInfoBean vehicleBean);

  @Nullable
  public ShareInfoBean getVehicleBean() {
    return mVehicleBean;
  }

  public abstract void setKeyStatus(@Nullable String keyStatus);

  @Nullable
  public String getKeyStatus() {
    return mKeyStatus;
  }

  @NonNull
  public static ActivityKeyInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKeyInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the data binding framework, so the result is this binding's concrete
    // type for the layout, not a bare view.
    return ViewDataBinding.<ActivityKeyInfoLayoutBinding>inflateInternal(inflater, R.layout.activity_key_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKeyInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root has no layout parameters from a parent and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKeyInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKeyInfoLayoutBinding>inflateInternal(inflater, R.layout.activity_key_info_layout, null, false, component);
  }

  @NonNull
  public static ActivityKeyInfoLayoutBinding bind(@NonNull View view) {
    // The view is expected to be the root inflated from activity_key_info_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKeyInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework binding for the given layout id is cast to this type; a view from a different
    // layout cannot yield it.
    return (ActivityKeyInfoLayoutBinding)bind(component, view, R.layout.activity_key_info_layout);
  }
}
