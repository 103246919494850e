/*
 * Binds the activity_insurancetime_set layout by keeping typed references to four of its views and
 * a bindable click listener. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which builds the concrete subclass that implements setOnClickListener. The
 * overloads without a component fill in DataBindingUtil's default component, and the overloads
 * that accept one are marked deprecated. The constructor only stores the views it is given and
 * looks nothing up itself.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;

public abstract class ActivityInsurancetimeSetBinding extends ViewDataBinding {
  @NonNull
  public final Button btnInsuranceSave;

  @NonNull
  public final ImageView imgMvInsuranceBack;

  @NonNull
  public final RelativeLayout relativeTitle;

  @NonNull
  public final TextView textInsurancetimeEdit;

  /**
   * Listener shared by the layout's clickable views; it changes only through setOnClickListener,
   * and getOnClickListener returns null until one is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityInsurancetimeSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnInsuranceSave, ImageView imgMvInsuranceBack, RelativeLayout relativeTitle,
      TextView textInsurancetimeEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInsuranceSave = btnInsuranceSave;
    this.imgMvInsuranceBack = imgMvInsuranceBack;
    this.relativeTitle = relativeTitle;
    this.textInsurancetimeEdit = textInsurancetimeEdit;
  }

  /**
   * Implementations store the listener and request a rebind, so the views receive it on the next
   * binding pass rather than at once.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityInsurancetimeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.activity_insurancetime_set into root, attaches it only when
   * attachToRoot is true, and returns the binding for the inflated layout.
   */
  @NonNull
  @Deprecated

  public static ActivityInsurancetimeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInsurancetimeSetBinding>inflateInternal(inflater, R.layout.activity_insurancetime_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInsurancetimeSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated

  public static ActivityInsurancetimeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInsurancetimeSetBinding>inflateInternal(inflater, R.layout.activity_insurancetime_set, null, false, component);
  }

  public static ActivityInsurancetimeSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated

  public static ActivityInsurancetimeSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_insurancetime_set, and the library's generic binding
    // result is cast to this type.
    return (ActivityInsurancetimeSetBinding)bind(component, view, R.layout.activity_insurancetime_set);
  }
}
