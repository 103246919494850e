/*
 * Declares the view references and bindable variables of the fragment_generate layout, together
 * with the static factories that create its binding. Every inflate overload ends in
 * inflateInternal with that layout id, and bind wraps a view that was already inflated. The
 * concrete subclass supplies the setters that mark dirty flags and request a rebind.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.profile.generate.GenerateViewModel;

/**
 * Binding for fragment_generate: the guide pager with its four page dots and the open button under the title bar.
 */
public abstract class FragmentGenerateBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbFour;

  @NonNull
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbThree;

  @NonNull
  public final RadioButton rbTwo;

  @NonNull
  public final LayoutVehicleTitleBarBinding titleBar;

  @NonNull
  public final TextView tvImmediateOpening;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Read by the concrete binding when it attaches the listener to the open text view. It stays
   * null until setOnClickListener runs.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Held for the layout's variable; getViewModel returns it as last set, possibly null.
   */
  @Bindable
  protected GenerateViewModel mViewModel;

  /**
   * Receives views the subclass already located. _localFieldCount tells the base class how many
   * observable objects it must track.
   */
  protected FragmentGenerateBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton rbFour, RadioButton rbOne, RadioButton rbThree, RadioButton rbTwo, LayoutVehicleTitleBarBinding titleBar, TextView tvImmediateOpening, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbFour = rbFour;
    this.rbOne = rbOne;
    this.rbThree = rbThree;
    this.rbTwo = rbTwo;
    this.titleBar = titleBar;
    this.tvImmediateOpening = tvImmediateOpening;
    this.viewPager = viewPager;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable GenerateViewModel viewModel);

  @Nullable
  public GenerateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGenerateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentGenerateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_generate and returns the binding created for it. The layout must
    // produce this type, or the cast fails.
    return ViewDataBinding.<FragmentGenerateBinding>inflateInternal(inflater, R.layout.fragment_generate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGenerateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, nothing is attached and the caller adds the root view itself.
    return ViewDataBinding.<FragmentGenerateBinding>inflateInternal(inflater, R.layout.fragment_generate, null, false, component);
  }

  public static FragmentGenerateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGenerateBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_generate; for a view from any other layout the cast
    // fails.
    return (FragmentGenerateBinding)bind(component, view, R.layout.fragment_generate);
  }
}
