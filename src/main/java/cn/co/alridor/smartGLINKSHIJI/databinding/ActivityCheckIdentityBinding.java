/*
 * Declares the data-binding base for the activity_check_identity layout: ten view fields plus one
 * bindable OnClickListener variable. The static inflate and bind methods delegate to
 * ViewDataBinding, which creates the concrete subclass registered for this layout ID and returns
 * it cast to this type. The listener setter is abstract, so that subclass decides which views
 * receive the listener and when.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;

public abstract class ActivityCheckIdentityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCheckdeleteGetcode;

  @NonNull
  public final EditText editCheckdeleteCode;

  @NonNull
  public final EditText editCheckdeletePhone;

  @NonNull
  public final ImageView imgCheckdeleteBack;

  @NonNull
  public final LinearLayout linCheckdelete;

  @NonNull
  public final RelativeLayout relativeCheckdeleteCheck;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView textCheckdeleteTitle;

  /**
   * Written by the subclass setter, which also marks the binding dirty and requests a rebind.
   * Assigning the field directly would skip that rebind, so the views would keep their old
   * listener.
   */
  @Bindable
  protected OnClickListener mOnClickListener;

  /**
   * _localFieldCount tells the base class how many observable fields the binding tracks; the
   * subclass in this package passes 0.
   */
  protected ActivityCheckIdentityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCheckdeleteGetcode, EditText editCheckdeleteCode, EditText editCheckdeletePhone,
      ImageView imgCheckdeleteBack, LinearLayout linCheckdelete,
      RelativeLayout relativeCheckdeleteCheck, RelativeLayout relativeLayout1, TextView text5,
      TextView text6, TextView textCheckdeleteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckdeleteGetcode = btnCheckdeleteGetcode;
    this.editCheckdeleteCode = editCheckdeleteCode;
    this.editCheckdeletePhone = editCheckdeletePhone;
    this.imgCheckdeleteBack = imgCheckdeleteBack;
    this.linCheckdelete = linCheckdelete;
    this.relativeCheckdeleteCheck = relativeCheckdeleteCheck;
    this.relativeLayout1 = relativeLayout1;
    this.text5 = text5;
    this.text6 = text6;
    this.textCheckdeleteTitle = textCheckdeleteTitle;
  }

  public abstract void setOnClickListener(@Nullable OnClickListener onClickListener);

  @Nullable
  public OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityCheckIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal passes attachToRoot through to the inflater and binds the result, so
    // attaching here is left to the framework.
    return ViewDataBinding.<ActivityCheckIdentityBinding>inflateInternal(inflater, R.layout.activity_check_identity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and no attach, so the root's XML layout parameters
    // are not resolved against a container.
    return ViewDataBinding.<ActivityCheckIdentityBinding>inflateInternal(inflater, R.layout.activity_check_identity, null, false, component);
  }

  /**
   * Binds a view tree already inflated from activity_check_identity, using the default component.
   */
  public static ActivityCheckIdentityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckIdentityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout ID; the cast narrows its ViewDataBinding
    // result to this type.
    return (ActivityCheckIdentityBinding)bind(component, view, R.layout.activity_check_identity);
  }
}
