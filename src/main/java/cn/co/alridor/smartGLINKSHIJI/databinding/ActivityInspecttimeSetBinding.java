/*
 * Declares the typed handles for the back image, the date text and the save button of
 * activity_inspecttime_set, the bindable onClickListener variable, and the static ways to obtain a
 * binding for that layout. Each inflate overload without a component argument forwards to its
 * deprecated twin with DataBindingUtil's default component, which then calls inflateInternal with
 * the layout id. bind follows the same pattern through the base-class lookup keyed by that id. A
 * subclass implements setOnClickListener, stores the value in mOnClickListener and schedules the
 * views update; getOnClickListener simply returns the stored value.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * Binding for activity_inspecttime_set: the inspection date field and its save button.
 */
public abstract class ActivityInspecttimeSetBinding extends ViewDataBinding {
  /**
   * These handles are assigned once in the constructor from the views the subclass found in the
   * inflated layout, so they are final and are never reassigned.
   */
  @NonNull
  public final Button btnInspecttimeSave;

  @NonNull
  public final ImageView imgMvInspectBack;

  @NonNull
  public final TextView textInspecttimeEdit;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the subclass
   * passes 0 because it observes none.
   */
  protected ActivityInspecttimeSetBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnInspecttimeSave, ImageView imgMvInspectBack, TextView textInspecttimeEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInspecttimeSave = btnInspecttimeSave;
    this.imgMvInspectBack = imgMvInspectBack;
    this.textInspecttimeEdit = textInspecttimeEdit;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityInspecttimeSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters, following LayoutInflater's usual rule.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityInspecttimeSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_inspecttime_set and returns the binding attached to it,
    // typed by the explicit type argument.
    return ViewDataBinding.<ActivityInspecttimeSetBinding>inflateInternal(inflater, R.layout.activity_inspecttime_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInspecttimeSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, so callers that have none set up get the same path as
    // the four-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInspecttimeSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout parameters are applied to the
    // inflated root.
    return ViewDataBinding.<ActivityInspecttimeSetBinding>inflateInternal(inflater, R.layout.activity_inspecttime_set, null, false, component);
  }

  public static ActivityInspecttimeSetBinding bind(@NonNull View view) {
    // Uses the default component so a view that has already been inflated can be wrapped without
    // supplying one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInspecttimeSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is asked for the binding of view under the activity_inspecttime_set id, and
    // the result is cast to this type.
    return (ActivityInspecttimeSetBinding)bind(component, view, R.layout.activity_inspecttime_set);
  }
}
