/*
 * Declares the data-binding holder for the activity_new_common_result layout: a button, an image
 * and a text view, plus one bindable click-listener variable. Concrete subclasses such as
 * ActivityNewCommonResultBindingImpl receive the located views and implement setOnClickListener.
 * The static inflate and bind methods delegate to ViewDataBinding, using the default component
 * unless one is given, and cast the result to this type.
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

public abstract class ActivityNewCommonResultBinding extends ViewDataBinding {
  /**
   * These three views are handed in already located by the subclass constructor, which takes them
   * from its mapped bindings array.
   */
  @NonNull
  public final Button btnCommonResultReturn;

  @NonNull
  public final ImageView imgCommonResult;

  @NonNull
  public final TextView tvCommonResult;

  /**
   * The listener variable, written by the subclass's setOnClickListener. It stays null until that
   * setter is called.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityNewCommonResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCommonResultReturn, ImageView imgCommonResult,
      TextView tvCommonResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommonResultReturn = btnCommonResultReturn;
    this.imgCommonResult = imgCommonResult;
    this.tvCommonResult = tvCommonResult;
  }

  /**
   * The subclass stores the listener here, marks it dirty and requests a rebind, so the button
   * receives it on the next bindings pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityNewCommonResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewCommonResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding the library maps to
    // that layout. The result is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityNewCommonResultBinding>inflateInternal(inflater, R.layout.activity_new_common_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewCommonResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the root is neither attached nor given parent-based layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewCommonResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewCommonResultBinding>inflateInternal(inflater, R.layout.activity_new_common_result, null, false, component);
  }

  public static ActivityNewCommonResultBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewCommonResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding for the layout id, and the cast narrows it to
    // this type.
    return (ActivityNewCommonResultBinding)bind(component, view, R.layout.activity_new_common_result);
  }
}
