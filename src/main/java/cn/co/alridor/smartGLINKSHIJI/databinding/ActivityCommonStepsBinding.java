/*
 * Parent binding for the steps screen that exposes its confirm button, back image and web view as
 * final fields and holds the click listener its subclass applies. Callers obtain an instance
 * through inflate or bind. Every overload ends in ViewDataBinding.inflateInternal or bind with the
 * activity_common_steps layout id, falling back to the default DataBindingComponent when none is
 * passed.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * Binding for activity_common_steps: the steps page (authorisation or adding a car) with its back image and confirm button.
 */
public abstract class ActivityCommonStepsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStepsIknow;

  @NonNull
  public final ImageView imgStepsBack;

  @NonNull
  public final WebView webSteps;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Subclasses pass views already cast from their slot array; the fields are set once and never
   * reassigned.
   */
  protected ActivityCommonStepsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnStepsIknow, ImageView imgStepsBack, WebView webSteps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStepsIknow = btnStepsIknow;
    this.imgStepsBack = imgStepsBack;
    this.webSteps = webSteps;
  }

  /**
   * The subclass stores the value in mOnClickListener, marks it dirty and schedules a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the last listener set, or null before any call.
    return mOnClickListener;
  }

  @NonNull
  public static ActivityCommonStepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which is null if the app
    // never set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityCommonStepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityCommonStepsBinding>inflateInternal(inflater, R.layout.activity_common_steps, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonStepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflater ignores layout parameters on the layout's root element.
    return ViewDataBinding.<ActivityCommonStepsBinding>inflateInternal(inflater, R.layout.activity_common_steps, null, false, component);
  }

  public static ActivityCommonStepsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonStepsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_common_steps layout; the result is cast to
    // this type.
    return (ActivityCommonStepsBinding)bind(component, view, R.layout.activity_common_steps);
  }
}
