/*
 * Abstract data binding for the activity_waiting layout, exposing two ImageViews, two
 * RelativeLayouts and an MvRotateArcView as final fields. Each static inflate and bind method
 * routes to ViewDataBinding with the activity_waiting layout id. The overloads without a component
 * fill it in from DataBindingUtil.getDefaultComponent(). A subclass supplies the view instances
 * through the protected constructor.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.view.MvRotateArcView;

public abstract class ActivityWaitingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWaitInside;

  @NonNull
  public final ImageView ivWaitOutside;

  @NonNull
  public final RelativeLayout relAnimation;

  @NonNull
  public final RelativeLayout relWaitCircle;

  @NonNull
  public final MvRotateArcView rotateWait;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, passed unchanged to
   * ViewDataBinding.
   */
  protected ActivityWaitingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView ivWaitInside, @NonNull ImageView ivWaitOutside,
      @NonNull RelativeLayout relAnimation, @NonNull RelativeLayout relWaitCircle,
      @NonNull MvRotateArcView rotateWait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWaitInside = ivWaitInside;
    this.ivWaitOutside = ivWaitOutside;
    this.relAnimation = relAnimation;
    this.relWaitCircle = relWaitCircle;
    this.rotateWait = rotateWait;
  }

  @NonNull
  public static ActivityWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component is set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated. Use the version without a DataBindingComponent instead.
   */
  @NonNull
  @Deprecated
  public static ActivityWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_waiting and returns the binding for it; the explicit type
    // argument types the result as ActivityWaitingBinding.
    return ViewDataBinding.<ActivityWaitingBinding>inflateInternal(inflater, R.layout.activity_waiting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated. Use the version without a DataBindingComponent instead.
   */
  @NonNull
  @Deprecated
  public static ActivityWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach inflate the view without a parent.
    return ViewDataBinding.<ActivityWaitingBinding>inflateInternal(inflater, R.layout.activity_waiting, null, false, component);
  }

  public static ActivityWaitingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated. Use the version without a DataBindingComponent instead.
   */
  @Deprecated
  public static ActivityWaitingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast expects the binding found for activity_waiting to
    // be an ActivityWaitingBinding.
    return (ActivityWaitingBinding)bind(component, view, R.layout.activity_waiting);
  }
}
