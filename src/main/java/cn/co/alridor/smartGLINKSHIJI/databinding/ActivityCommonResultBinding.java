/*
 * Declares the data-binding base for the activity_common_result layout: a Button, two ImageViews,
 * a RelativeLayout and a TextView, plus one bindable OnClickListener. inflate and bind pass the
 * layout ID to ViewDataBinding, which builds the concrete subclass and returns it under this type.
 * That subclass implements setOnClickListener and decides which views receive the listener.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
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

public abstract class ActivityCommonResultBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommonResultReturn;

  @NonNull
  public final ImageView imgCommonResult;

  @NonNull
  public final ImageView imgCommonResultBack;

  @NonNull
  public final RelativeLayout relCommonResult;

  @NonNull
  public final TextView tvCommonResult;

  /**
   * Should be set through the subclass's setOnClickListener rather than written directly, so that
   * a rebind is triggered and the views pick up the change.
   */
  @Bindable
  protected OnClickListener mOnClickListener;

  /**
   * Receives views already resolved by the subclass; the base class stores them and does no
   * lookup.
   */
  protected ActivityCommonResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommonResultReturn, ImageView imgCommonResult, ImageView imgCommonResultBack,
      RelativeLayout relCommonResult, TextView tvCommonResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommonResultReturn = btnCommonResultReturn;
    this.imgCommonResult = imgCommonResult;
    this.imgCommonResultBack = imgCommonResultBack;
    this.relCommonResult = relCommonResult;
    this.tvCommonResult = tvCommonResult;
  }

  public abstract void setOnClickListener(@Nullable OnClickListener onClickListener);

  @Nullable
  public OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityCommonResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag, then binds the
    // result to the subclass registered for this layout ID.
    return ViewDataBinding.<ActivityCommonResultBinding>inflateInternal(inflater, R.layout.activity_common_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // resolved against a container.
    return ViewDataBinding.<ActivityCommonResultBinding>inflateInternal(inflater, R.layout.activity_common_result, null, false, component);
  }

  public static ActivityCommonResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from activity_common_result; the cast narrows the
    // ViewDataBinding result to this type.
    return (ActivityCommonResultBinding)bind(component, view, R.layout.activity_common_result);
  }
}
