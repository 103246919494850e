/*
 * Declares the typed view holder for the vehicle operate layout. Its public final view fields are
 * filled once through the protected constructor by a subclass that receives them from the binding
 * library. A bindable click listener field is read through getOnClickListener and written only
 * through the abstract setOnClickListener, which the subclass implements. The inflate overloads
 * inflate R.layout.layout_vehicle_operate and return the binding, and the bind overloads attach to
 * a view tree that is already inflated. Overloads without a component argument use the library's
 * default component.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * Abstract because getting the listener onto the views is left to a concrete subclass; callers
 * obtain instances only through inflate or bind.
 */
public abstract class LayoutVehicleOperateBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned exactly once in the constructor, so a view reference
   * never changes for the life of the binding. The annotation records that a real view is expected
   * for each one.
   */
  @NonNull
  public final ConstraintLayout clVehicleAirsetAvailable;

  @NonNull
  public final ConstraintLayout cslVehicleAirquickoperate;

  @NonNull
  public final ConstraintLayout cstVehicleAir;

  @NonNull
  public final FrameLayout flVehicleQuickCooling;

  @NonNull
  public final FrameLayout flVehicleQuickHeatingup;

  @NonNull
  public final FrameLayout frameAirContainer;

  @NonNull
  public final ImageView imgAirsetNotavailableCarconfirm;

  @NonNull
  public final ImageView imgAirsetNotavailableCarconfirmAlarm;

  @NonNull
  public final ImageView imgAirsetNotavailableCarconfirmGoto;

  @NonNull
  public final ImageView imgAirsetNotavailableMap;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgVehicleAirtime;

  @NonNull
  public final ImageView imgVehicleCarconfirm;

  @NonNull
  public final ImageView imgVehicleCarconfirmAlarm;

  @NonNull
  public final ImageView imgVehicleCarconfirmGoto;

  @NonNull
  public final ImageView imgVehicleMap;

  @NonNull
  public final ImageView imgVehicleOpenair;

  @NonNull
  public final ImageView imgVehicleQuickCooling;

  @NonNull
  public final ImageView imgVehicleQuickHeatingup;

  @NonNull
  public final ImageView ivVehicleAirAnim;

  @NonNull
  public final ImageView ivVehicleQuickCoolingAnim;

  @NonNull
  public final ImageView ivVehicleQuickHeatingupAnim;

  @NonNull
  public final LinearLayout linVehicleOperate;

  @NonNull
  public final LinearLayout linearIndicator;

  @NonNull
  public final RelativeLayout relAirsetNotavailableCarconfirm;

  @NonNull
  public final RelativeLayout relAirsetNotavailableCarposition;

  @NonNull
  public final RelativeLayout relVehicleAir;

  @NonNull
  public final RelativeLayout relVehicleCarconfirm;

  @NonNull
  public final RelativeLayout relVehicleCarposition;

  /**
   * Only the reference is held here; nothing in this class gives the RecyclerView an adapter or a
   * layout manager, so the owning screen has to supply both before any items show.
   */
  @NonNull
  public final RecyclerView rvShortcut;

  @NonNull
  public final TextView textVehicleTemperature;

  @NonNull
  public final TextView tvAirsetNotavailableAddress;

  @NonNull
  public final TextView tvAirsetNotavailableCarconfirm;

  @NonNull
  public final TextView tvAirsetNotavailableCarposition;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvVehicleAddress;

  @NonNull
  public final TextView tvVehicleCarconfirmName;

  @NonNull
  public final TextView tvWords;

  @NonNull
  public final TextView tvWords1;

  @NonNull
  public final TextView tvWordsCarposition;

  @NonNull
  public final View viewIndicator;

  /**
   * Declared as ImageView, while viewSpace1 is a plain View; code that casts these fields or calls
   * image methods on them must follow the declared types.
   */
  @NonNull
  public final ImageView viewSpace;

  @NonNull
  public final View viewSpace1;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameters arrive in the same order the fields are declared, and a subclass casting its view
   * array must keep that order. _localFieldCount goes to ViewDataBinding and sizes its table of
   * observed local fields.
   */
  protected LayoutVehicleOperateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clVehicleAirsetAvailable, ConstraintLayout cslVehicleAirquickoperate,
      ConstraintLayout cstVehicleAir, FrameLayout flVehicleQuickCooling,
      FrameLayout flVehicleQuickHeatingup, FrameLayout frameAirContainer,
      ImageView imgAirsetNotavailableCarconfirm, ImageView imgAirsetNotavailableCarconfirmAlarm,
      ImageView imgAirsetNotavailableCarconfirmGoto, ImageView imgAirsetNotavailableMap,
      ImageView imgArrow, ImageView imgVehicleAirtime, ImageView imgVehicleCarconfirm,
      ImageView imgVehicleCarconfirmAlarm, ImageView imgVehicleCarconfirmGoto,
      ImageView imgVehicleMap, ImageView imgVehicleOpenair, ImageView imgVehicleQuickCooling,
      ImageView imgVehicleQuickHeatingup, ImageView ivVehicleAirAnim,
      ImageView ivVehicleQuickCoolingAnim, ImageView ivVehicleQuickHeatingupAnim,
      LinearLayout linVehicleOperate, LinearLayout linearIndicator,
      RelativeLayout relAirsetNotavailableCarconfirm,
      RelativeLayout relAirsetNotavailableCarposition, RelativeLayout relVehicleAir,
      RelativeLayout relVehicleCarconfirm, RelativeLayout relVehicleCarposition,
      RecyclerView rvShortcut, TextView textVehicleTemperature,
      TextView tvAirsetNotavailableAddress, TextView tvAirsetNotavailableCarconfirm,
      TextView tvAirsetNotavailableCarposition, TextView tvTemp, TextView tvVehicleAddress,
      TextView tvVehicleCarconfirmName, TextView tvWords, TextView tvWords1,
      TextView tvWordsCarposition, View viewIndicator, ImageView viewSpace, View viewSpace1) {
    // The parent constructor has to run first; the view fields are assigned after it and stay
    // final from then on.
    super(_bindingComponent, _root, _localFieldCount);
    this.clVehicleAirsetAvailable = clVehicleAirsetAvailable;
    this.cslVehicleAirquickoperate = cslVehicleAirquickoperate;
    this.cstVehicleAir = cstVehicleAir;
    this.flVehicleQuickCooling = flVehicleQuickCooling;
    this.flVehicleQuickHeatingup = flVehicleQuickHeatingup;
    this.frameAirContainer = frameAirContainer;
    this.imgAirsetNotavailableCarconfirm = imgAirsetNotavailableCarconfirm;
    this.imgAirsetNotavailableCarconfirmAlarm = imgAirsetNotavailableCarconfirmAlarm;
    this.imgAirsetNotavailableCarconfirmGoto = imgAirsetNotavailableCarconfirmGoto;
    this.imgAirsetNotavailableMap = imgAirsetNotavailableMap;
    this.imgArrow = imgArrow;
    this.imgVehicleAirtime = imgVehicleAirtime;
    this.imgVehicleCarconfirm = imgVehicleCarconfirm;
    this.imgVehicleCarconfirmAlarm = imgVehicleCarconfirmAlarm;
    this.imgVehicleCarconfirmGoto = imgVehicleCarconfirmGoto;
    this.imgVehicleMap = imgVehicleMap;
    this.imgVehicleOpenair = imgVehicleOpenair;
    this.imgVehicleQuickCooling = imgVehicleQuickCooling;
    this.imgVehicleQuickHeatingup = imgVehicleQuickHeatingup;
    this.ivVehicleAirAnim = ivVehicleAirAnim;
    this.ivVehicleQuickCoolingAnim = ivVehicleQuickCoolingAnim;
    this.ivVehicleQuickHeatingupAnim = ivVehicleQuickHeatingupAnim;
    this.linVehicleOperate = linVehicleOperate;
    this.linearIndicator = linearIndicator;
    this.relAirsetNotavailableCarconfirm = relAirsetNotavailableCarconfirm;
    this.relAirsetNotavailableCarposition = relAirsetNotavailableCarposition;
    this.relVehicleAir = relVehicleAir;
    this.relVehicleCarconfirm = relVehicleCarconfirm;
    this.relVehicleCarposition = relVehicleCarposition;
    this.rvShortcut = rvShortcut;
    this.textVehicleTemperature = textVehicleTemperature;
    this.tvAirsetNotavailableAddress = tvAirsetNotavailableAddress;
    this.tvAirsetNotavailableCarconfirm = tvAirsetNotavailableCarconfirm;
    this.tvAirsetNotavailableCarposition = tvAirsetNotavailableCarposition;
    this.tvTemp = tvTemp;
    this.tvVehicleAddress = tvVehicleAddress;
    this.tvVehicleCarconfirmName = tvVehicleCarconfirmName;
    this.tvWords = tvWords;
    this.tvWords1 = tvWords1;
    this.tvWordsCarposition = tvWordsCarposition;
    this.viewIndicator = viewIndicator;
    this.viewSpace = viewSpace;
    this.viewSpace1 = viewSpace1;
  }

  /**
   * Left to the concrete binding, which decides how the listener reaches the views; the annotation
   * allows null.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * Returns the listener last stored in mOnClickListener, or null before any assignment.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the library's default component. With attachToRoot true the inflated layout is added to
   * root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static LayoutVehicleOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument passes through to inflateInternal unchanged, which builds the binding
   * for this layout id.
   */
  @NonNull
  @Deprecated
  public static LayoutVehicleOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVehicleOperateBinding>inflateInternal(inflater, R.layout.layout_vehicle_operate, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static LayoutVehicleOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing null and false means nothing is attached and no parent is consulted during inflation.
   */
  @NonNull
  @Deprecated
  public static LayoutVehicleOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutVehicleOperateBinding>inflateInternal(inflater, R.layout.layout_vehicle_operate, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout; uses the default component, like the
   * single-argument inflate path.
   */
  public static LayoutVehicleOperateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVehicleOperateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this type.
    return (LayoutVehicleOperateBinding)bind(component, view, R.layout.layout_vehicle_operate);
  }
}
