/*
 * Holds the views of the activity_mv_cardetail screen as twenty final fields, along with the two
 * bindable values a screen supplies: a MvCarDetailBean and a click listener. The values are read
 * through plain getters here. The abstract setters are implemented in
 * ActivityMvCardetailBindingImpl, which records what changed and redraws the affected views on the
 * next binding pass. The inflate and bind overloads without a component argument fill in
 * DataBindingUtil's default component and forward to ViewDataBinding, which creates the concrete
 * binding for the layout id.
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
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.MvCarDetailBean;

public abstract class ActivityMvCardetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCardetailSave;

  @NonNull
  public final ImageView imgMvCardetailBack;

  @NonNull
  public final ImageView imgMvCardetailInspectionedit;

  @NonNull
  public final ImageView imgMvCardetailInsuranceedit;

  @NonNull
  public final ImageView imgMvCardetailNumedit;

  @NonNull
  public final TextView textAnnualinspectiontime;

  @NonNull
  public final TextView textBuydate;

  @NonNull
  public final TextView textCardetailSet;

  @NonNull
  public final TextView textInsurancetime;

  @NonNull
  public final TextView textLicenseplatenum;

  @NonNull
  public final TextView textMvCardetailAuthorize;

  @NonNull
  public final TextView textMvCardetailBuydate;

  @NonNull
  public final TextView textMvCardetailDeletecar;

  @NonNull
  public final TextView textMvCardetailInspecttime;

  @NonNull
  public final TextView textMvCardetailInsurancetime;

  @NonNull
  public final TextView textMvCardetailLicenseplatenum;

  @NonNull
  public final TextView textMvCardetailType;

  @NonNull
  public final TextView textMvCardetailVin;

  @NonNull
  public final TextView textType;

  @NonNull
  public final TextView textVin;

  /**
   * Bean whose observable fields feed the detail text views; it may be null, and the subclass then
   * blanks those texts.
   */
  @Bindable
  protected MvCarDetailBean mCarDetailPage;

  /**
   * Once a binding pass applies it, this listener is shared by the save button, the back and edit
   * icons, and the authorize and delete texts.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass passes the views in exactly this parameter order. Swapping two arguments of the
   * same type would still compile but would wire the wrong view.
   */
  protected ActivityMvCardetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCardetailSave, ImageView imgMvCardetailBack, ImageView imgMvCardetailInspectionedit,
      ImageView imgMvCardetailInsuranceedit, ImageView imgMvCardetailNumedit,
      TextView textAnnualinspectiontime, TextView textBuydate, TextView textCardetailSet,
      TextView textInsurancetime, TextView textLicenseplatenum, TextView textMvCardetailAuthorize,
      TextView textMvCardetailBuydate, TextView textMvCardetailDeletecar,
      TextView textMvCardetailInspecttime, TextView textMvCardetailInsurancetime,
      TextView textMvCardetailLicenseplatenum, TextView textMvCardetailType,
      TextView textMvCardetailVin, TextView textType, TextView textVin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCardetailSave = btnCardetailSave;
    this.imgMvCardetailBack = imgMvCardetailBack;
    this.imgMvCardetailInspectionedit = imgMvCardetailInspectionedit;
    this.imgMvCardetailInsuranceedit = imgMvCardetailInsuranceedit;
    this.imgMvCardetailNumedit = imgMvCardetailNumedit;
    this.textAnnualinspectiontime = textAnnualinspectiontime;
    this.textBuydate = textBuydate;
    this.textCardetailSet = textCardetailSet;
    this.textInsurancetime = textInsurancetime;
    this.textLicenseplatenum = textLicenseplatenum;
    this.textMvCardetailAuthorize = textMvCardetailAuthorize;
    this.textMvCardetailBuydate = textMvCardetailBuydate;
    this.textMvCardetailDeletecar = textMvCardetailDeletecar;
    this.textMvCardetailInspecttime = textMvCardetailInspecttime;
    this.textMvCardetailInsurancetime = textMvCardetailInsurancetime;
    this.textMvCardetailLicenseplatenum = textMvCardetailLicenseplatenum;
    this.textMvCardetailType = textMvCardetailType;
    this.textMvCardetailVin = textMvCardetailVin;
    this.textType = textType;
    this.textVin = textVin;
  }

  /**
   * Implementations store the bean and schedule a rebind; setting the field alone would not
   * refresh any view.
   */
  public abstract void setCarDetailPage(@Nullable MvCarDetailBean carDetailPage);

  @Nullable
  public MvCarDetailBean getCarDetailPage() {
    return mCarDetailPage;
  }

  /**
   * Replaces the listener that the binding applies to its clickable views; the binding is not a
   * View, so this is not View.setOnClickListener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Inflates without a parent, so the caller must attach getRoot().
   */
  @NonNull
  public static ActivityMvCardetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMvCardetailBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return (ActivityMvCardetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mv_cardetail, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityMvCardetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMvCardetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // A non-null root with attachToRoot false still supplies layout parameters to the inflated
    // root without adding it.
    return (ActivityMvCardetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mv_cardetail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMvCardetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMvCardetailBinding bind(@NonNull View view, Object bindingComponent) {
    // Delegates to the library lookup keyed by the layout id. The cast relies on that id producing
    // this class's binding.
    return (ActivityMvCardetailBinding)bind(bindingComponent, view, R.layout.activity_mv_cardetail);
  }
}
