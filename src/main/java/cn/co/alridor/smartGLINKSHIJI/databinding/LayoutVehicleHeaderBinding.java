/*
 * Declares the view references and the listener slot for a vehicle header layout under Android
 * data binding, and leaves the binding logic to a concrete subclass. A subclass passes every
 * mapped view into the protected constructor, which stores each one in a public final field. The
 * subclass also implements setOnClickListener, which is expected to write mOnClickListener. The
 * static inflate and bind methods fall back to DataBindingUtil's default component when none is
 * given, and they return the binding object that the data binding runtime creates for this layout.
 * Callers reach views through the fields and read the current listener through getOnClickListener.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.vehicle.view.RollingTextLayout;

import com.quariria.dk.widget.elc.VehicleConnectView;
import com.quariria.dk.widget.elc.VehicleStateView;

/**
 * Abstract, so instances come from inflate or bind: the constructor is protected and the listener
 * setter has no body here.
 */
public abstract class LayoutVehicleHeaderBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier draws nothing; it positions sibling views from the edges of the
   * views it references.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierUnit;

  @NonNull
  public final ImageView imgElectricity;

  @NonNull
  public final ImageView imgExpirationReminder;

  @NonNull
  public final ImageView imgOil;

  @NonNull
  public final ImageView imgVehicleCardetails;

  @NonNull
  public final ImageView imgVehicleCarimg;

  @NonNull
  public final ImageView imgVehicleElectime;

  @NonNull
  public final ImageView imgVehicleElectricity;

  @NonNull
  public final ImageView imgVehicleOil;

  @NonNull
  public final ImageView imgVehicleTocharging;

  @NonNull
  public final ConstraintLayout linVehicleCarinfo;

  @NonNull
  public final ConstraintLayout linVehicleEnduracemileageNum;

  @NonNull
  public final RelativeLayout relAddressCardetail;

  @NonNull
  public final RelativeLayout relExpirationReminder;

  @NonNull
  public final RelativeLayout relImgContainer;

  @NonNull
  public final RelativeLayout relKm;

  @NonNull
  public final RelativeLayout relVehicleAffc;

  @NonNull
  public final RelativeLayout relVehicleAffcContainer;

  @NonNull
  public final RelativeLayout relVehicleElectricity;

  @NonNull
  public final RelativeLayout relVehicleOil;

  @NonNull
  public final RollingTextLayout rollingTextLayout;

  /**
   * A Space takes up room in the layout without drawing anything.
   */
  @NonNull
  public final Space spaceBothBtnReminder;

  @NonNull
  public final TextView textVehicleApply;

  @NonNull
  public final TextView textVehicleElecnodata;

  @NonNull
  public final TextView textVehicleElectricitynum;

  @NonNull
  public final TextView textVehicleElectricitynumUnit;

  @NonNull
  public final TextView textVehicleOilnodata;

  @NonNull
  public final TextView textVehicleOilnum;

  @NonNull
  public final TextView textVehicleOilnumUnit;

  @NonNull
  public final TextView tvExpirationReminder;

  @NonNull
  public final TextView tvExpirationReminderClick;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvVehicleAffcNum;

  @NonNull
  public final TextView tvVehicleAffcUnit;

  @NonNull
  public final TextView tvVehicleAffcWords;

  @NonNull
  public final TextView tvVehicleCardetailsAuth;

  @NonNull
  public final TextView tvVehicleEnduracemileageNum;

  @NonNull
  public final TextView tvVehicleEnduracemileageUnit;

  @NonNull
  public final TextView tvVehicleExpirationreminder;

  @NonNull
  public final TextView tvVehicleExpirationreminderSubstitute;

  @NonNull
  public final TextView tvVehicleMilesWords;

  @NonNull
  public final TextView tvVehiclePositionAuth;

  /**
   * Views from other packages are stored like the platform views; nothing in this class configures
   * them.
   */
  @NonNull
  public final VehicleConnectView vehicleConnectView;

  @NonNull
  public final VehicleStateView vehicleStateImg;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameter order must match the order in which a subclass passes the mapped views, and each
   * view lands in a NonNull final field, so a view the layout always contains must not be passed
   * as null; _localFieldCount is the number of observable fields the base class watches.
   */
  protected LayoutVehicleHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Barrier barrierUnit, ImageView imgElectricity, ImageView imgExpirationReminder,
      ImageView imgOil, ImageView imgVehicleCardetails, ImageView imgVehicleCarimg,
      ImageView imgVehicleElectime, ImageView imgVehicleElectricity, ImageView imgVehicleOil,
      ImageView imgVehicleTocharging, ConstraintLayout linVehicleCarinfo,
      ConstraintLayout linVehicleEnduracemileageNum, RelativeLayout relAddressCardetail,
      RelativeLayout relExpirationReminder, RelativeLayout relImgContainer, RelativeLayout relKm,
      RelativeLayout relVehicleAffc, RelativeLayout relVehicleAffcContainer,
      RelativeLayout relVehicleElectricity, RelativeLayout relVehicleOil,
      RollingTextLayout rollingTextLayout, Space spaceBothBtnReminder, TextView textVehicleApply,
      TextView textVehicleElecnodata, TextView textVehicleElectricitynum,
      TextView textVehicleElectricitynumUnit, TextView textVehicleOilnodata,
      TextView textVehicleOilnum, TextView textVehicleOilnumUnit, TextView tvExpirationReminder,
      TextView tvExpirationReminderClick, TextView tvUpdateTime, TextView tvVehicleAffcNum,
      TextView tvVehicleAffcUnit, TextView tvVehicleAffcWords, TextView tvVehicleCardetailsAuth,
      TextView tvVehicleEnduracemileageNum, TextView tvVehicleEnduracemileageUnit,
      TextView tvVehicleExpirationreminder, TextView tvVehicleExpirationreminderSubstitute,
      TextView tvVehicleMilesWords, TextView tvVehiclePositionAuth,
      VehicleConnectView vehicleConnectView, VehicleStateView vehicleStateImg) {
    // The base class keeps the component and root; this class only adds the view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.barrierUnit = barrierUnit;
    this.imgElectricity = imgElectricity;
    this.imgExpirationReminder = imgExpirationReminder;
    this.imgOil = imgOil;
    this.imgVehicleCardetails = imgVehicleCardetails;
    this.imgVehicleCarimg = imgVehicleCarimg;
    this.imgVehicleElectime = imgVehicleElectime;
    this.imgVehicleElectricity = imgVehicleElectricity;
    this.imgVehicleOil = imgVehicleOil;
    this.imgVehicleTocharging = imgVehicleTocharging;
    this.linVehicleCarinfo = linVehicleCarinfo;
    this.linVehicleEnduracemileageNum = linVehicleEnduracemileageNum;
    this.relAddressCardetail = relAddressCardetail;
    this.relExpirationReminder = relExpirationReminder;
    this.relImgContainer = relImgContainer;
    this.relKm = relKm;
    this.relVehicleAffc = relVehicleAffc;
    this.relVehicleAffcContainer = relVehicleAffcContainer;
    this.relVehicleElectricity = relVehicleElectricity;
    this.relVehicleOil = relVehicleOil;
    this.rollingTextLayout = rollingTextLayout;
    this.spaceBothBtnReminder = spaceBothBtnReminder;
    this.textVehicleApply = textVehicleApply;
    this.textVehicleElecnodata = textVehicleElecnodata;
    this.textVehicleElectricitynum = textVehicleElectricitynum;
    this.textVehicleElectricitynumUnit = textVehicleElectricitynumUnit;
    this.textVehicleOilnodata = textVehicleOilnodata;
    this.textVehicleOilnum = textVehicleOilnum;
    this.textVehicleOilnumUnit = textVehicleOilnumUnit;
    this.tvExpirationReminder = tvExpirationReminder;
    this.tvExpirationReminderClick = tvExpirationReminderClick;
    this.tvUpdateTime = tvUpdateTime;
    this.tvVehicleAffcNum = tvVehicleAffcNum;
    this.tvVehicleAffcUnit = tvVehicleAffcUnit;
    this.tvVehicleAffcWords = tvVehicleAffcWords;
    this.tvVehicleCardetailsAuth = tvVehicleCardetailsAuth;
    this.tvVehicleEnduracemileageNum = tvVehicleEnduracemileageNum;
    this.tvVehicleEnduracemileageUnit = tvVehicleEnduracemileageUnit;
    this.tvVehicleExpirationreminder = tvVehicleExpirationreminder;
    this.tvVehicleExpirationreminderSubstitute = tvVehicleExpirationreminderSubstitute;
    this.tvVehicleMilesWords = tvVehicleMilesWords;
    this.tvVehiclePositionAuth = tvVehiclePositionAuth;
    this.vehicleConnectView = vehicleConnectView;
    this.vehicleStateImg = vehicleStateImg;
  }

  /**
   * Abstract so that the concrete binding can store the listener, mark its own dirty flags and
   * schedule a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * Returns the field as stored, whether or not a binding pass has applied it to the views yet.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static LayoutVehicleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil; it gives the same result as the
    // deprecated overload called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVehicleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns the binding created for it as this type.
    return ViewDataBinding.<LayoutVehicleHeaderBinding>inflateInternal(inflater, R.layout.layout_vehicle_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVehicleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVehicleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so LayoutInflater builds no layout params from the root's layout_
    // attributes; the view gets params only when it is later added to a container.
    return ViewDataBinding.<LayoutVehicleHeaderBinding>inflateInternal(inflater, R.layout.layout_vehicle_header, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static LayoutVehicleHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVehicleHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the view against this layout id; the cast assumes the view was
    // inflated from that layout.
    return (LayoutVehicleHeaderBinding)bind(component, view, R.layout.layout_vehicle_header);
  }
}
