/*
 * Declares the data-binding contract for the activity_service_termination_2 layout: two ImageView
 * references and a ServiceTerActivityVM variable, with setViewModel left to the concrete subclass.
 * The inflate and bind overloads that take no component pass DataBindingUtil's default component
 * to the deprecated overloads. Those overloads then hand the layout id to ViewDataBinding, which
 * inflates or looks up the layout and returns the matching binding.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.viewmodel.ServiceTerActivityVM;

public abstract class ActivityServiceTermination2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTerminationProgress;

  @Bindable
  protected ServiceTerActivityVM mViewModel;

  protected ActivityServiceTermination2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageView ivTerminationProgress) {
    // The superclass records the binding component, the root view and how many observable local
    // fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivTerminationProgress = ivTerminationProgress;
  }

  public abstract void setViewModel(@Nullable ServiceTerActivityVM viewModel);

  @Nullable
  public ServiceTerActivityVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityServiceTermination2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil has been configured with and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceTermination2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, with root and attachToRoot
    // carrying their usual LayoutInflater meaning.
    return ViewDataBinding.<ActivityServiceTermination2Binding>inflateInternal(inflater, R.layout.activity_service_termination_2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceTermination2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceTermination2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceTermination2Binding>inflateInternal(inflater, R.layout.activity_service_termination_2, null, false, component);
  }

  public static ActivityServiceTermination2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceTermination2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for the layout id given, so the cast to this type
    // always matches here.
    return (ActivityServiceTermination2Binding)bind(component, view, R.layout.activity_service_termination_2);
  }
}
