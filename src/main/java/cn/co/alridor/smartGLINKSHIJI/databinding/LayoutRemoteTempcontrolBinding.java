/*
 * Abstract data binding for the remote temperature control layout, giving typed final fields for
 * its views and holding two bindable variables, an ACSettingViewModel and a click listener. The
 * static inflate and bind methods delegate to ViewDataBinding with
 * R.layout.layout_remote_tempcontrol, which creates the concrete subclass and calls the protected
 * constructor with the views in parameter order. The setters for both variables are abstract, so
 * storing a value and scheduling the rebind that pushes it into the views is left to that
 * subclass; the getters only read the protected fields.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.airconditioner.ACSettingViewModel;
import cn.co.alridor.smartGLINKSHIJI.view.AirComponentsView;

public abstract class LayoutRemoteTempcontrolBinding extends ViewDataBinding {
  @NonNull
  public final AirComponentsView airBackLeft;

  @NonNull
  public final AirComponentsView airBackRight;

  @NonNull
  public final AirComponentsView airDes;

  @NonNull
  public final AirComponentsView airTopLeft;

  @NonNull
  public final AirComponentsView airTopRight;

  @NonNull
  public final RelativeLayout clDefrost;

  @NonNull
  public final ConstraintLayout clDefrostSwitch;

  @NonNull
  public final ConstraintLayout clSteeringWheel;

  @NonNull
  public final ConstraintLayout clZuoyiSetting;

  @NonNull
  public final ImageView imgRemotetempcontrolAdd;

  @NonNull
  public final ImageView imgRemotetempcontrolSubtract;

  @NonNull
  public final ImageView ivDefrost;

  @NonNull
  public final ImageView ivSteeringWheel;

  @NonNull
  public final ImageView ivZuoyiJiare;

  @NonNull
  public final LinearLayout llFront;

  @NonNull
  public final LinearLayout llRear;

  @NonNull
  public final SeekBar seekRemotetempcontrol;

  @NonNull
  public final ToggleButton tbRemotetempcontrolDefrost;

  @NonNull
  public final ToggleButton tbRemotetempcontrolSeat;

  @NonNull
  public final ToggleButton tbRemotetempcontrolSteerwheel;

  @NonNull
  public final TextView textDefrost;

  @NonNull
  public final TextView textFrontSeats;

  @NonNull
  public final TextView textRearSeats;

  @NonNull
  public final TextView textRemotetempcontrolNum;

  @NonNull
  public final TextView textSteeringWheel;

  @NonNull
  public final TextView textWords1;

  @NonNull
  public final TextView textZuoyiJiare;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewDefrost;

  @NonNull
  public final View viewDes;

  @NonNull
  public final View viewFront;

  @NonNull
  public final View viewRear;

  @NonNull
  public final View viewSeat;

  /**
   * Protected so the concrete binding can write it in its setter; null until a view model is set,
   * and getViewModel returns whatever was last stored.
   */
  @Bindable
  protected ACSettingViewModel mViewModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * View arguments must arrive in this exact order, which is alphabetical by field name; swapping
   * two of one type, such as two ImageViews, still type-checks but binds the wrong view to the
   * field.
   */
  protected LayoutRemoteTempcontrolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AirComponentsView airBackLeft, AirComponentsView airBackRight,
      AirComponentsView airDes, AirComponentsView airTopLeft, AirComponentsView airTopRight,
      RelativeLayout clDefrost, ConstraintLayout clDefrostSwitch, ConstraintLayout clSteeringWheel,
      ConstraintLayout clZuoyiSetting, ImageView imgRemotetempcontrolAdd,
      ImageView imgRemotetempcontrolSubtract, ImageView ivDefrost, ImageView ivSteeringWheel,
      ImageView ivZuoyiJiare, LinearLayout llFront, LinearLayout llRear,
      SeekBar seekRemotetempcontrol, ToggleButton tbRemotetempcontrolDefrost,
      ToggleButton tbRemotetempcontrolSeat, ToggleButton tbRemotetempcontrolSteerwheel,
      TextView textDefrost, TextView textFrontSeats, TextView textRearSeats,
      TextView textRemotetempcontrolNum, TextView textSteeringWheel, TextView textWords1,
      TextView textZuoyiJiare, View view1, View viewDefrost, View viewDes, View viewFront,
      View viewRear, View viewSeat) {
    // super must run first in Java; _localFieldCount tells ViewDataBinding how many observable
    // fields the concrete binding will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.airBackLeft = airBackLeft;
    this.airBackRight = airBackRight;
    this.airDes = airDes;
    this.airTopLeft = airTopLeft;
    this.airTopRight = airTopRight;
    this.clDefrost = clDefrost;
    this.clDefrostSwitch = clDefrostSwitch;
    this.clSteeringWheel = clSteeringWheel;
    this.clZuoyiSetting = clZuoyiSetting;
    this.imgRemotetempcontrolAdd = imgRemotetempcontrolAdd;
    this.imgRemotetempcontrolSubtract = imgRemotetempcontrolSubtract;
    this.ivDefrost = ivDefrost;
    this.ivSteeringWheel = ivSteeringWheel;
    this.ivZuoyiJiare = ivZuoyiJiare;
    this.llFront = llFront;
    this.llRear = llRear;
    this.seekRemotetempcontrol = seekRemotetempcontrol;
    this.tbRemotetempcontrolDefrost = tbRemotetempcontrolDefrost;
    this.tbRemotetempcontrolSeat = tbRemotetempcontrolSeat;
    this.tbRemotetempcontrolSteerwheel = tbRemotetempcontrolSteerwheel;
    this.textDefrost = textDefrost;
    this.textFrontSeats = textFrontSeats;
    this.textRearSeats = textRearSeats;
    this.textRemotetempcontrolNum = textRemotetempcontrolNum;
    this.textSteeringWheel = textSteeringWheel;
    this.textWords1 = textWords1;
    this.textZuoyiJiare = textZuoyiJiare;
    this.view1 = view1;
    this.viewDefrost = viewDefrost;
    this.viewDes = viewDes;
    this.viewFront = viewFront;
    this.viewRear = viewRear;
    this.viewSeat = viewSeat;
  }

  /**
   * Implemented by the concrete binding; the annotation allows a null model.
   */
  public abstract void setViewModel(@Nullable ACSettingViewModel viewModel);

  @Nullable
  public ACSettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract like setViewModel, and null is allowed by its annotation.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static LayoutRemoteTempcontrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil.getDefaultComponent(), which is null
    // unless one was set through setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteTempcontrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step, returning the concrete binding
    // typed as this class; with attachToRoot false the root only supplies layout params.
    return ViewDataBinding.<LayoutRemoteTempcontrolBinding>inflateInternal(inflater, R.layout.layout_remote_tempcontrol, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRemoteTempcontrolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteTempcontrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root gets no layout params from a container and is not attached.
    return ViewDataBinding.<LayoutRemoteTempcontrolBinding>inflateInternal(inflater, R.layout.layout_remote_tempcontrol, null, false, component);
  }

  public static LayoutRemoteTempcontrolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteTempcontrolBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from this layout; the layout id picks the binding class, and the
    // cast narrows the general result.
    return (LayoutRemoteTempcontrolBinding)bind(component, view, R.layout.layout_remote_tempcontrol);
  }
}
