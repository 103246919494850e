/*
 * Declares the abstract data-binding type for a licence plate settings layout. It exposes a save
 * button, an edit field, a back image and a title container, plus one bindable click-listener
 * variable. ActivityLicenseplateSetBindingImpl provides setOnClickListener and applies the
 * listener to views during executeBindings. The inflate and bind overloads all end in
 * ViewDataBinding's inflateInternal or bind with this layout id, and the non-deprecated ones use
 * DataBindingUtil's default component.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;

public abstract class ActivityLicenseplateSetBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLicenseplateSave;

  @NonNull
  public final EditText editInspecttime;

  @NonNull
  public final ImageView imgMvLicenseplateBack;

  @NonNull
  public final RelativeLayout relativeTitle;

  /**
   * Read by the Impl's executeBindings and by getOnClickListener. It is written only through
   * setOnClickListener, which also marks the binding dirty.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is passed on to ViewDataBinding; the Impl supplies 0, since it has no
   * observable fields.
   */
  protected ActivityLicenseplateSetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnLicenseplateSave, EditText editInspecttime,
      ImageView imgMvLicenseplateBack, RelativeLayout relativeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLicenseplateSave = btnLicenseplateSave;
    this.editInspecttime = editInspecttime;
    this.imgMvLicenseplateBack = imgMvLicenseplateBack;
    this.relativeTitle = relativeTitle;
  }

  /**
   * Implementations must store the listener and schedule a rebind, so that the views receive it on
   * the next pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns whatever was last set, which is null until setOnClickListener is called.
    return mOnClickListener;
  }

  @NonNull
  public static ActivityLicenseplateSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLicenseplateSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout under root and returns its binding, cast to this type.
    return ViewDataBinding.<ActivityLicenseplateSetBinding>inflateInternal(inflater, R.layout.activity_licenseplate_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLicenseplateSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLicenseplateSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLicenseplateSetBinding>inflateInternal(inflater, R.layout.activity_licenseplate_set, null, false, component);
  }

  @NonNull
  public static ActivityLicenseplateSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLicenseplateSetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_licenseplate_set.
    return (ActivityLicenseplateSetBinding)bind(component, view, R.layout.activity_licenseplate_set);
  }
}
