/*
 * Exposes the form views of fragment_enterprise as typed public fields and holds one click
 * listener variable whose setter a subclass supplies. The protected constructor only stores views
 * the subclass has already located, in the same order as the fields. Every static inflate and bind
 * overload resolves to R.layout.fragment_enterprise and uses DataBindingUtil's default component
 * when none is passed. Callers inflate or bind first, then set the listener.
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
 * Binding for fragment_enterprise: the company form (VIN, company name, user name, phone and SMS code) with the error text under each field.
 */
public abstract class FragmentEnterpriseBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCenterpriseUpdate;

  /**
   * None of the variables here carries the text of these EditText inputs, so their contents live
   * only in the views.
   */
  @NonNull
  public final EditText editCenterpriseCompanyname;

  @NonNull
  public final EditText editCenterpriseUsercode;

  @NonNull
  public final EditText editCenterpriseUsername;

  @NonNull
  public final EditText editCenterpriseUserphone;

  @NonNull
  public final EditText editCenterpriseVin;

  @NonNull
  public final ImageView imgCenterpriseVinmsg;

  /**
   * This binding keeps no variable for these TextViews, so their text and visibility are set
   * directly on the views.
   */
  @NonNull
  public final TextView tvCenterpriseCodeerror;

  @NonNull
  public final TextView tvCenterpriseCompanyerror;

  @NonNull
  public final TextView tvCenterpriseGetcode;

  @NonNull
  public final TextView tvCenterpriseNameerror;

  @NonNull
  public final TextView tvCenterprisePhoneerror;

  @NonNull
  public final TextView tvCenterpriseVinerror;

  /**
   * Bindable backing field: getOnClickListener returns it, and the subclass setter assigns it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameters follow the field order; the base class receives _localFieldCount for its observer
   * slots.
   */
  protected FragmentEnterpriseBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCenterpriseUpdate, EditText editCenterpriseCompanyname, EditText editCenterpriseUsercode, EditText editCenterpriseUsername, EditText editCenterpriseUserphone, EditText editCenterpriseVin, ImageView imgCenterpriseVinmsg, TextView tvCenterpriseCodeerror, TextView tvCenterpriseCompanyerror, TextView tvCenterpriseGetcode, TextView tvCenterpriseNameerror, TextView tvCenterprisePhoneerror, TextView tvCenterpriseVinerror) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCenterpriseUpdate = btnCenterpriseUpdate;
    this.editCenterpriseCompanyname = editCenterpriseCompanyname;
    this.editCenterpriseUsercode = editCenterpriseUsercode;
    this.editCenterpriseUsername = editCenterpriseUsername;
    this.editCenterpriseUserphone = editCenterpriseUserphone;
    this.editCenterpriseVin = editCenterpriseVin;
    this.imgCenterpriseVinmsg = imgCenterpriseVinmsg;
    this.tvCenterpriseCodeerror = tvCenterpriseCodeerror;
    this.tvCenterpriseCompanyerror = tvCenterpriseCompanyerror;
    this.tvCenterpriseGetcode = tvCenterpriseGetcode;
    this.tvCenterpriseNameerror = tvCenterpriseNameerror;
    this.tvCenterprisePhoneerror = tvCenterprisePhoneerror;
    this.tvCenterpriseVinerror = tvCenterpriseVinerror;
  }

  /**
   * Abstract so that the implementation can mark the listener dirty and schedule a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentEnterpriseBinding>inflateInternal(inflater, R.layout.fragment_enterprise, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentEnterpriseBinding>inflateInternal(inflater, R.layout.fragment_enterprise, null, false, component);
  }

  public static FragmentEnterpriseBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnterpriseBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the view up against this layout's id and casts the resulting binding to this type.
    return (FragmentEnterpriseBinding)bind(component, view, R.layout.fragment_enterprise);
  }
}
