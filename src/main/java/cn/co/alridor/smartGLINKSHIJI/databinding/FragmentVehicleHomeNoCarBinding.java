/*
 * Declares the view references of the fragment_vehicle_home_no_car layout and its two bindable
 * variables, a click listener and a home view model. The subclass implements both setters. The
 * static inflate overloads all end in inflateInternal with that layout id, while bind attaches a
 * binding to a view already inflated from it.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.home.VehicleHomeViewModel;

/**
 * Binding for fragment_vehicle_home_no_car: the head with title and car switch, the no-network block, the error prompt and the web content.
 */
public abstract class FragmentVehicleHomeNoCarBinding extends ViewDataBinding {
  /**
   * The first of twelve view fields. All are final and set once by the constructor from views the
   * subclass located.
   */
  @NonNull
  public final LinearLayout errorPrompt;

  @NonNull
  public final ImageView ivNumberKey;

  @NonNull
  public final ImageView ivSwitchCarArrow;

  /**
   * A WebView held directly. This class configures nothing on it, so loading content is left to
   * the caller.
   */
  @NonNull
  public final WebView lexusWeb;

  @NonNull
  public final LinearLayout linearNocarNonet;

  @NonNull
  public final RelativeLayout llSwitchCar;

  @NonNull
  public final RelativeLayout rlVehicleNocarTopHead;

  @NonNull
  public final TextView textVehicleTitle;

  @NonNull
  public final TextView textVehicleTitle1;

  @NonNull
  public final TextView tvNocarNonetAgain;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Click handler for the layout; it stays null until the subclass setter stores one.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * View model for the layout's expressions, returned as last set by getViewModel.
   */
  @Bindable
  protected VehicleHomeViewModel mViewModel;

  /**
   * Parameters arrive in alphabetical field order and are assigned one to one. A swapped argument
   * of the same type would still compile but bind the wrong view.
   */
  protected FragmentVehicleHomeNoCarBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout errorPrompt, ImageView ivNumberKey, ImageView ivSwitchCarArrow, WebView lexusWeb, LinearLayout linearNocarNonet, RelativeLayout llSwitchCar, RelativeLayout rlVehicleNocarTopHead, TextView textVehicleTitle, TextView textVehicleTitle1, TextView tvNocarNonetAgain, TextView tvTitle, TextView tvTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorPrompt = errorPrompt;
    this.ivNumberKey = ivNumberKey;
    this.ivSwitchCarArrow = ivSwitchCarArrow;
    this.lexusWeb = lexusWeb;
    this.linearNocarNonet = linearNocarNonet;
    this.llSwitchCar = llSwitchCar;
    this.rlVehicleNocarTopHead = rlVehicleNocarTopHead;
    this.textVehicleTitle = textVehicleTitle;
    this.textVehicleTitle1 = textVehicleTitle1;
    this.tvNocarNonetAgain = tvNocarNonetAgain;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable VehicleHomeViewModel viewModel);

  @Nullable
  public VehicleHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVehicleHomeNoCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentVehicleHomeNoCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVehicleHomeNoCarBinding>inflateInternal(inflater, R.layout.fragment_vehicle_home_no_car, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVehicleHomeNoCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVehicleHomeNoCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root view.
    return ViewDataBinding.<FragmentVehicleHomeNoCarBinding>inflateInternal(inflater, R.layout.fragment_vehicle_home_no_car, null, false, component);
  }

  public static FragmentVehicleHomeNoCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVehicleHomeNoCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_vehicle_home_no_car; the cast fails for any other layout's
    // binding.
    return (FragmentVehicleHomeNoCarBinding)bind(component, view, R.layout.fragment_vehicle_home_no_car);
  }
}
