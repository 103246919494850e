/*
 * Declares the binding for the activity_service_termination_4 layout: a back Button, close and
 * progress ImageViews, and a @Bindable ServiceTerActivityVM field. A concrete subclass passes the
 * views into the protected constructor and implements setViewModel. Each factory without a
 * component argument forwards DataBindingUtil's default component to a deprecated overload. That
 * overload asks ViewDataBinding to inflate the layout, or bind an existing root, by this layout's
 * id.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.viewmodel.ServiceTerActivityVM;

public abstract class ActivityServiceTermination4Binding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTerminationProgress;

  /**
   * Written only by the subclass's setViewModel and returned unchanged by getViewModel; null until
   * set.
   */
  @Bindable
  protected ServiceTerActivityVM mViewModel;

  protected ActivityServiceTermination4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBack, ImageView ivClose, ImageView ivTerminationProgress) {
    // The base class needs the component, root view and count of observable local fields before
    // the view references below are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.ivClose = ivClose;
    this.ivTerminationProgress = ivTerminationProgress;
  }

  public abstract void setViewModel(@Nullable ServiceTerActivityVM viewModel);

  @Nullable
  public ServiceTerActivityVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityServiceTermination4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and can be null if none was configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceTermination4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_service_termination_4, attaching it to root only when attachToRoot is
    // true, and returns the binding created for it.
    return ViewDataBinding.<ActivityServiceTermination4Binding>inflateInternal(inflater, R.layout.activity_service_termination_4, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceTermination4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceTermination4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a container.
    return ViewDataBinding.<ActivityServiceTermination4Binding>inflateInternal(inflater, R.layout.activity_service_termination_4, null, false, component);
  }

  public static ActivityServiceTermination4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceTermination4Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic bind returns a ViewDataBinding chosen by layout id; with this layout's id fixed,
    // the cast to this type holds.
    return (ActivityServiceTermination4Binding)bind(component, view, R.layout.activity_service_termination_4);
  }
}
