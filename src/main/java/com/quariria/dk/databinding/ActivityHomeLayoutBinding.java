/*
 * Describes the views and data variables of the activity_home_layout resource, on top of the
 * data-binding ViewDataBinding base class. Every view with an id is a public final field, set once
 * in the constructor, and included sub-layouts appear as their own binding objects. Seven bindable
 * variables sit in protected fields; their getters read those fields, and their setters are
 * abstract, so a concrete subclass supplies them. Callers first obtain an instance through an
 * inflate or bind factory, then store variables through the setters so the layout's expressions
 * can read them.
 */
package com.quariria.dk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.dk.R;
import com.quariria.dk.activity.home.HomeViewModel;
import com.quariria.dk.http.response.vehicles.VehicleBean;
import com.quariria.dk.http.response.vehicles.VehicleInfoStatusBean;
import com.quariria.dk.http.response.vehicles.VehicleItem;
import com.quariria.dk.widget.CmdBtn;
import com.quariria.dk.widget.LoadingTextView;
import com.quariria.dk.widget.progress.LongCircleView;
import com.quariria.dk.widget.refresh.refresh.SmartRefreshLayout;
import com.quariria.dk.widget.refresh.refresh.header.ClassicsHeader;

/**
 * Abstract, so the static factories never construct it directly; the data-binding library returns
 * the concrete subclass for R.layout.activity_home_layout.
 */
public abstract class ActivityHomeLayoutBinding extends ViewDataBinding {
  /**
   * Typed as the binding of an included layout rather than as a View, so the views inside it are
   * reached through this object's own fields, for example bottomLayout.someChild.
   */
  @NonNull
  public final LayoutOwnerBinding bottomLayout;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final LongCircleView circleViewLeft;

  @NonNull
  public final LongCircleView circleViewRight;

  @NonNull
  public final ConstraintLayout cmdLayout;

  @NonNull
  public final LinearLayout cmdLayout850;

  @NonNull
  public final ConstraintLayout cmdLayoutCl;

  @NonNull
  public final RelativeLayout connectStatusLayout;

  @NonNull
  public final LoadingTextView connectStatusTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView enableBtn;

  @NonNull
  public final TextView enableDesc;

  @NonNull
  public final ConstraintLayout enableLayout;

  @NonNull
  public final ImageView helpView;

  @NonNull
  public final TextView homeSwitchBtn;

  @NonNull
  public final CardView keyLayout;

  @NonNull
  public final ImageView keyStatusImg;

  @NonNull
  public final TextView keyStatusTv;

  @NonNull
  public final TextView lastLocationTv;

  @NonNull
  public final TextView layoutEnable1;

  @NonNull
  public final TextView layoutEnable2;

  /**
   * Included layout binding; like bottomLayout and noVehicleLayout it is non-null, so the included
   * layout must always be part of the inflated tree.
   */
  @NonNull
  public final LayoutInvalidBinding layoutInvalid;

  @NonNull
  public final CmdBtn lockCmdView;

  @NonNull
  public final CmdBtn lockCmdView850;

  @NonNull
  public final LayoutNoVehicleBinding noVehicleLayout;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CmdBtn slidingLeftClose;

  @NonNull
  public final CmdBtn slidingRightClose;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Three separate trunk command buttons (and two lock ones above) exist side by side; each is its
   * own field, so code that updates one must update the others itself if they should stay in step.
   */
  @NonNull
  public final CmdBtn trunkCmdView;

  @NonNull
  public final CmdBtn trunkCmdView672;

  @NonNull
  public final CmdBtn trunkCmdView850;

  @NonNull
  public final TextView vehicleLicenseTv;

  /**
   * Six vehicle status bindings follow, each typed to a different included layout class; they are
   * distinct objects and share no state through this class.
   */
  @NonNull
  public final LayoutVehicleStatus975Binding vehicleStatusLayout;

  @NonNull
  public final LayoutVehicleStatusSuvMaxBinding vehicleStatusLayout090;

  @NonNull
  public final LayoutVehicleStatus672Binding vehicleStatusLayout672;

  @NonNull
  public final LayoutVehicleStatusSuvMinBinding vehicleStatusLayout800;

  @NonNull
  public final LayoutVehicleStatusMpvBinding vehicleStatusLayout850;

  @NonNull
  public final LayoutVehicleStatusGrBinding vehicleStatusLayoutGr;

  @NonNull
  public final TextView vehicleTypeTv;

  /**
   * Bindable variables start as null and stay null until the matching setter is called; every
   * getter below simply returns the field.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  @Bindable
  protected VehicleBean mVehicle;

  @Bindable
  protected VehicleItem mVehicleItem;

  @Bindable
  protected VehicleInfoStatusBean mVehicleStatusBean;

  @Bindable
  protected String mConnectDesc;

  @Bindable
  protected String mConnectAction;

  /**
   * Boxed Integer, so it may be null; code that unboxes the getter's result to int throws
   * NullPointerException when no status has been set.
   */
  @Bindable
  protected Integer mConnectStatus;

  /**
   * Views are received positionally; many share a type such as TextView or CmdBtn, so a caller
   * that swaps two arguments still compiles but wires the wrong view to a field.
   */
  protected ActivityHomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutOwnerBinding bottomLayout, ConstraintLayout centerLayout,
      LongCircleView circleViewLeft, LongCircleView circleViewRight, ConstraintLayout cmdLayout,
      LinearLayout cmdLayout850, ConstraintLayout cmdLayoutCl,
      RelativeLayout connectStatusLayout, LoadingTextView connectStatusTv, TextView descTv,
      TextView enableBtn, TextView enableDesc, ConstraintLayout enableLayout, ImageView helpView,
      TextView homeSwitchBtn, CardView keyLayout, ImageView keyStatusImg, TextView keyStatusTv,
      TextView lastLocationTv, TextView layoutEnable1, TextView layoutEnable2,
      LayoutInvalidBinding layoutInvalid, CmdBtn lockCmdView, CmdBtn lockCmdView850,
      LayoutNoVehicleBinding noVehicleLayout, ClassicsHeader refreshHeader,
      SmartRefreshLayout refreshLayout, ConstraintLayout rootView, CmdBtn slidingLeftClose,
      CmdBtn slidingRightClose, LinearLayout statusLayout, LinearLayout topLayout,
      CmdBtn trunkCmdView, CmdBtn trunkCmdView672, CmdBtn trunkCmdView850,
      TextView vehicleLicenseTv, LayoutVehicleStatus975Binding vehicleStatusLayout,
      LayoutVehicleStatusSuvMaxBinding vehicleStatusLayout090,
      LayoutVehicleStatus672Binding vehicleStatusLayout672,
      LayoutVehicleStatusSuvMinBinding vehicleStatusLayout800,
      LayoutVehicleStatusMpvBinding vehicleStatusLayout850,
      LayoutVehicleStatusGrBinding vehicleStatusLayoutGr, TextView vehicleTypeTv) {
    // The base class uses _localFieldCount to size its tracking of observable variables, so it
    // must run before any field is used.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.centerLayout = centerLayout;
    this.circleViewLeft = circleViewLeft;
    this.circleViewRight = circleViewRight;
    this.cmdLayout = cmdLayout;
    this.cmdLayout850 = cmdLayout850;
    this.cmdLayoutCl = cmdLayoutCl;
    this.connectStatusLayout = connectStatusLayout;
    this.connectStatusTv = connectStatusTv;
    this.descTv = descTv;
    this.enableBtn = enableBtn;
    this.enableDesc = enableDesc;
    this.enableLayout = enableLayout;
    this.helpView = helpView;
    this.homeSwitchBtn = homeSwitchBtn;
    this.keyLayout = keyLayout;
    this.keyStatusImg = keyStatusImg;
    this.keyStatusTv = keyStatusTv;
    this.lastLocationTv = lastLocationTv;
    this.layoutEnable1 = layoutEnable1;
    this.layoutEnable2 = layoutEnable2;
    this.layoutInvalid = layoutInvalid;
    this.lockCmdView = lockCmdView;
    this.lockCmdView850 = lockCmdView850;
    this.noVehicleLayout = noVehicleLayout;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.slidingLeftClose = slidingLeftClose;
    this.slidingRightClose = slidingRightClose;
    this.statusLayout = statusLayout;
    this.topLayout = topLayout;
    this.trunkCmdView = trunkCmdView;
    this.trunkCmdView672 = trunkCmdView672;
    this.trunkCmdView850 = trunkCmdView850;
    this.vehicleLicenseTv = vehicleLicenseTv;
    this.vehicleStatusLayout = vehicleStatusLayout;
    this.vehicleStatusLayout090 = vehicleStatusLayout090;
    this.vehicleStatusLayout672 = vehicleStatusLayout672;
    this.vehicleStatusLayout800 = vehicleStatusLayout800;
    this.vehicleStatusLayout850 = vehicleStatusLayout850;
    this.vehicleStatusLayoutGr = vehicleStatusLayoutGr;
    this.vehicleTypeTv = vehicleTypeTv;
  }

  /**
   * Abstract: the concrete subclass decides how the new value is stored and when the views are
   * refreshed.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    // Returns only what was last stored in mViewModel; it does not read anything back from the
    // views.
    return mViewModel;
  }

  public abstract void setVehicle(@Nullable VehicleBean vehicle);

  @Nullable
  public VehicleBean getVehicle() {
    return mVehicle;
  }

  public abstract void setVehicleItem(@Nullable VehicleItem vehicleItem);

  @Nullable
  public VehicleItem getVehicleItem() {
    return mVehicleItem;
  }

  public abstract void setVehicleStatusBean(@Nullable VehicleInfoStatusBean vehicleStatusBean);

  @Nullable
  public VehicleInfoStatusBean getVehicleStatusBean() {
    return mVehicleStatusBean;
  }

  public abstract void setConnectDesc(@Nullable String connectDesc);

  @Nullable
  public String getConnectDesc() {
    return mConnectDesc;
  }

  public abstract void setConnectAction(@Nullable String connectAction);

  @Nullable
  public String getConnectAction() {
    return mConnectAction;
  }

  /**
   * Takes the boxed Integer so that null can clear the status.
   */
  public abstract void setConnectStatus(@Nullable Integer connectStatus);

  @Nullable
  public Integer getConnectStatus() {
    return mConnectStatus;
  }

  @NonNull
  public static ActivityHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the library's default binding component, so the
    // deprecated overload is not needed in normal use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_home_layout and returns its binding; with attachToRoot false,
    // root only supplies layout parameters and the new view is not added to it.
    return ViewDataBinding.<ActivityHomeLayoutBinding>inflateInternal(inflater, R.layout.activity_home_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout parameters from a container; callers
    // that add it to one must size it themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, matching the single-argument inflate overload apart from the
    // explicit component.
    return ViewDataBinding.<ActivityHomeLayoutBinding>inflateInternal(inflater, R.layout.activity_home_layout, null, false, component);
  }

  public static ActivityHomeLayoutBinding bind(@NonNull View view) {
    // For a view tree that was already inflated; the view must be the root of
    // activity_home_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the general ViewDataBinding type, so the cast relies on the
    // layout id mapping to this class; the library rejects a view that is not a binding layout
    // root.
    return (ActivityHomeLayoutBinding)bind(component, view, R.layout.activity_home_layout);
  }
}
