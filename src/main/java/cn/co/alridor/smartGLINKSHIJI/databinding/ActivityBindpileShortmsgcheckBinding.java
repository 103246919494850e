/*
 * Holds the views of the activity_bindpile_shortmsgcheck layout: two buttons, the code input
 * field, a back image and a phone text, plus one bindable click listener. The static inflate and
 * bind factories resolve the layout through ViewDataBinding with the default component. The
 * subclass implements setOnClickListener so that storing the listener also marks it for rebinding,
 * which is when it is applied to the views.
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

/**
 * Binding for activity_bindpile_shortmsgcheck: the owner phone, the SMS code input and its send and confirm buttons.
 */
public abstract class ActivityBindpileShortmsgcheckBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBpsmcheckConfirm;

  @NonNull
  public final Button btnBpsmcheckGetcode;

  /**
   * Code input field, found by id in the subclass, so no bound value is written to it.
   */
  @NonNull
  public final EditText etBpsmcheckCode;

  @NonNull
  public final ImageView ivBpsmcheckBack;

  /**
   * Phone text, also found by id. The shared listener is not set on it, and this class writes no
   * text into it.
   */
  @NonNull
  public final TextView tvBpsmcheckPhone;

  /**
   * One listener shared by the back image and both buttons; the handler must tell them apart
   * itself.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is 0 in the subclass, because this layout has no observed child object.
   */
  protected ActivityBindpileShortmsgcheckBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnBpsmcheckConfirm, Button btnBpsmcheckGetcode, EditText etBpsmcheckCode, ImageView ivBpsmcheckBack, TextView tvBpsmcheckPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBpsmcheckConfirm = btnBpsmcheckConfirm;
    this.btnBpsmcheckGetcode = btnBpsmcheckGetcode;
    this.etBpsmcheckCode = etBpsmcheckCode;
    this.ivBpsmcheckBack = ivBpsmcheckBack;
    this.tvBpsmcheckPhone = tvBpsmcheckPhone;
  }

  /**
   * Implemented in the subclass, where it sets a dirty bit, notifies observers and schedules a
   * rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the default component. attachToRoot decides whether the result is added to root or only
   * measured against it.
   */
  @NonNull
  public static ActivityBindpileShortmsgcheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityBindpileShortmsgcheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindpileShortmsgcheckBinding>inflateInternal(inflater, R.layout.activity_bindpile_shortmsgcheck, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and leaves the view unattached.
   */
  @NonNull
  public static ActivityBindpileShortmsgcheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindpileShortmsgcheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindpileShortmsgcheckBinding>inflateInternal(inflater, R.layout.activity_bindpile_shortmsgcheck, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout; the result is cast by layout id.
   */
  public static ActivityBindpileShortmsgcheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindpileShortmsgcheckBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindpileShortmsgcheckBinding)bind(component, view, R.layout.activity_bindpile_shortmsgcheck);
  }
}
