/*
 * Declares the typed view references for the fragment_personal layout and one binding variable, an
 * OnClickListener, as a data-binding base class whose concrete subclass does the wiring. Every
 * static inflate and bind overload funnels into ViewDataBinding with R.layout.fragment_personal,
 * using DataBindingUtil's default component unless one is given. The listener is stored through
 * the abstract setter, which a subclass implements, and getOnClickListener reads it back.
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

public abstract class FragmentPersonalBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCpersonalUpdate;

  @NonNull
  public final EditText editCpersonalUsercode;

  @NonNull
  public final EditText editCpersonalUsername;

  @NonNull
  public final EditText editCpersonalUserphone;

  @NonNull
  public final EditText editCpersonalVin;

  @NonNull
  public final ImageView imgCpersonalCamera;

  @NonNull
  public final ImageView imgCpersonalVinmsg;

  @NonNull
  public final TextView tvCheck2Words;

  @NonNull
  public final TextView tvCpersonalCodeerror;

  @NonNull
  public final TextView tvCpersonalGetcode;

  @NonNull
  public final TextView tvCpersonalNameerror;

  @NonNull
  public final TextView tvCpersonalPhoneerror;

  @NonNull
  public final TextView tvCpersonalUsercode;

  @NonNull
  public final TextView tvCpersonalUsername;

  @NonNull
  public final TextView tvCpersonalUserphone;

  @NonNull
  public final TextView tvCpersonalVinerror;

  @NonNull
  public final TextView tvPhoneText1;

  @NonNull
  public final View viewCpersonal;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Protected, so only a concrete subclass builds instances, passing in views it has already found
   * in the layout; _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCpersonalUpdate, EditText editCpersonalUsercode, EditText editCpersonalUsername,
      EditText editCpersonalUserphone, EditText editCpersonalVin, ImageView imgCpersonalCamera,
      ImageView imgCpersonalVinmsg, TextView tvCheck2Words, TextView tvCpersonalCodeerror,
      TextView tvCpersonalGetcode, TextView tvCpersonalNameerror, TextView tvCpersonalPhoneerror,
      TextView tvCpersonalUsercode, TextView tvCpersonalUsername, TextView tvCpersonalUserphone,
      TextView tvCpersonalVinerror, TextView tvPhoneText1, View viewCpersonal, View viewLine2,
      View viewLine3, View viewLine4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCpersonalUpdate = btnCpersonalUpdate;
    this.editCpersonalUsercode = editCpersonalUsercode;
    this.editCpersonalUsername = editCpersonalUsername;
    this.editCpersonalUserphone = editCpersonalUserphone;
    this.editCpersonalVin = editCpersonalVin;
    this.imgCpersonalCamera = imgCpersonalCamera;
    this.imgCpersonalVinmsg = imgCpersonalVinmsg;
    this.tvCheck2Words = tvCheck2Words;
    this.tvCpersonalCodeerror = tvCpersonalCodeerror;
    this.tvCpersonalGetcode = tvCpersonalGetcode;
    this.tvCpersonalNameerror = tvCpersonalNameerror;
    this.tvCpersonalPhoneerror = tvCpersonalPhoneerror;
    this.tvCpersonalUsercode = tvCpersonalUsercode;
    this.tvCpersonalUsername = tvCpersonalUsername;
    this.tvCpersonalUserphone = tvCpersonalUserphone;
    this.tvCpersonalVinerror = tvCpersonalVinerror;
    this.tvPhoneText1 = tvPhoneText1;
    this.viewCpersonal = viewCpersonal;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  /**
   * Abstract, so storing into mOnClickListener and applying it to the views are left to the
   * subclass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Passes root and attachToRoot through unchanged and supplies the default component.
   */
  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_personal and returns its binding; the explicit
    // type argument fixes the return type, so no cast is needed here.
    return ViewDataBinding.<FragmentPersonalBinding>inflateInternal(inflater, R.layout.fragment_personal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, since the overload below passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalBinding>inflateInternal(inflater, R.layout.fragment_personal, null, false, component);
  }

  /**
   * For a tree inflated elsewhere; uses the default component.
   */
  public static FragmentPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for R.layout.fragment_personal from the view, and
    // the result is cast to this type.
    return (FragmentPersonalBinding)bind(component, view, R.layout.fragment_personal);
  }
}
