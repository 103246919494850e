/*
 * Declares the handles for the operation result layout, namely the result image, four texts and a
 * nested title bar binding, together with two bindable variables, onClickListener and viewModel.
 * It also declares the static inflate and bind entry points keyed by
 * R.layout.activity_operation_result. The overloads without a component argument forward to the
 * deprecated forms with DataBindingUtil's default component, which call inflateInternal or the
 * base-class bind. The subclass implements the two setters, and the getters return whatever those
 * setters last stored.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.profile.result.OperationResultViewModel;

/**
 * Binding for activity_operation_result: the result image, texts and return button under the title bar.
 */
public abstract class ActivityOperationResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgResult;

  /**
   * Holds the included title bar as its own binding object instead of a view, so its views and
   * variables are reached through this handle.
   */
  @NonNull
  public final LayoutVehicleTitleBarBinding titleBar;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResultReminder;

  /**
   * tvReturn is the view that the subclass wires to the click listener.
   */
  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvSuccessReminder;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Stays null until setViewModel stores a model; nothing in this class reads it except
   * getViewModel.
   */
  @Bindable
  protected OperationResultViewModel mViewModel;

  /**
   * The parameter order is the contract with the subclass, which casts each mapped slot to the
   * matching type; reordering it would break those casts.
   */
  protected ActivityOperationResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgResult, LayoutVehicleTitleBarBinding titleBar, TextView tvResult, TextView tvResultReminder, TextView tvReturn, TextView tvSuccessReminder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgResult = imgResult;
    this.titleBar = titleBar;
    this.tvResult = tvResult;
    this.tvResultReminder = tvResultReminder;
    this.tvReturn = tvReturn;
    this.tvSuccessReminder = tvSuccessReminder;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable OperationResultViewModel viewModel);

  @Nullable
  public OperationResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOperationResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityOperationResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_operation_result and returns the binding that the
    // inflation created, typed by the type argument.
    return ViewDataBinding.<ActivityOperationResultBinding>inflateInternal(inflater, R.layout.activity_operation_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOperationResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component so callers need not hold one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOperationResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attaching means the root gets no parent layout parameters.
    return ViewDataBinding.<ActivityOperationResultBinding>inflateInternal(inflater, R.layout.activity_operation_result, null, false, component);
  }

  public static ActivityOperationResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOperationResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view under this layout id and casts it.
    return (ActivityOperationResultBinding)bind(component, view, R.layout.activity_operation_result);
  }
}
