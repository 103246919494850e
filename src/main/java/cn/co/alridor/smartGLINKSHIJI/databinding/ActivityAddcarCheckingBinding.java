/*
 * Binds R.layout.activity_addcar_checking with no view fields and no variables, so the binding
 * only gives access to the inflated root. The static inflate and bind overloads fill in
 * DataBindingUtil.getDefaultComponent() where no component is given and pass the layout id on to
 * ViewDataBinding.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * Binding for activity_addcar_checking. The screen finds its views itself, so no view is exposed.
 */
public abstract class ActivityAddcarCheckingBinding extends ViewDataBinding {
  /**
   * With nothing to store, the constructor only forwards the component, root and observable-field
   * count to the base class.
   */
  protected ActivityAddcarCheckingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAddcarCheckingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component stays null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityAddcarCheckingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout under root and returns its binding cast to this type.
    return ViewDataBinding.<ActivityAddcarCheckingBinding>inflateInternal(inflater, R.layout.activity_addcar_checking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddcarCheckingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddcarCheckingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is neither attached nor given layout parameters from a parent.
    return ViewDataBinding.<ActivityAddcarCheckingBinding>inflateInternal(inflater, R.layout.activity_addcar_checking, null, false, component);
  }

  /**
   * For a view already inflated from activity_addcar_checking, such as a content view; getRoot on
   * the result returns that view.
   */
  public static ActivityAddcarCheckingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddcarCheckingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddcarCheckingBinding)bind(component, view, R.layout.activity_addcar_checking);
  }
}
