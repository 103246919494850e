/*
 * Defines the binding for the activity_service_termination_3 layout, exposing seven views and a
 * ServiceTerActivityVM variable. The seven views are a phone TextView, a code EditText, a get-code
 * TextView, previous-step and submit Buttons, and close and progress ImageViews. The concrete
 * subclass fills the view fields through the protected constructor and implements setViewModel.
 * The static factories differ only in whether a binding component is passed in; those without one
 * use DataBindingUtil's default. Those with one call into ViewDataBinding with this layout's id.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.viewmodel.ServiceTerActivityVM;

public abstract class ActivityServiceTermination3Binding extends ViewDataBinding {
  /**
   * Typed as TextView even though the name suggests a button, because the view in the layout is a
   * TextView.
   */
  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final Button btnPreviousStep;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTerminationProgress;

  @NonNull
  public final TextView tvPhone;

  /**
   * Stays null until setViewModel is called; getViewModel returns it as is.
   */
  @Bindable
  protected ServiceTerActivityVM mViewModel;

  protected ActivityServiceTermination3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnGetCode, Button btnPreviousStep, Button btnSubmit,
      EditText etCode, ImageView ivClose, ImageView ivTerminationProgress, TextView tvPhone) {
    // Initialises the base binding with the component, root and number of observed local fields
    // before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.btnPreviousStep = btnPreviousStep;
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
    this.ivClose = ivClose;
    this.ivTerminationProgress = ivTerminationProgress;
    this.tvPhone = tvPhone;
  }

  public abstract void setViewModel(@Nullable ServiceTerActivityVM viewModel);

  @Nullable
  public ServiceTerActivityVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityServiceTermination3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which DataBindingUtil may return as null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceTermination3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_service_termination_3 under root when attachToRoot is
    // true, and creates the binding for it.
    return ViewDataBinding.<ActivityServiceTermination3Binding>inflateInternal(inflater, R.layout.activity_service_termination_3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceTermination3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceTermination3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view.
    return ViewDataBinding.<ActivityServiceTermination3Binding>inflateInternal(inflater, R.layout.activity_service_termination_3, null, false, component);
  }

  public static ActivityServiceTermination3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceTermination3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding by layout id and returns it as ViewDataBinding, so the downcast is
    // needed; it matches because the id is fixed to this layout.
    return (ActivityServiceTermination3Binding)bind(component, view, R.layout.activity_service_termination_3);
  }
}
