/*
 * Abstract data-binding class for the layout activity_carmsg_detail. It holds one final reference
 * to each view that has an id in that layout, and two bindable variables: a CarMsgDetailModel and
 * a View.OnClickListener. The static inflate and bind factories pass the layout resource to
 * ViewDataBinding, which builds and returns a concrete instance. The variable setters are
 * abstract, so the subclass decides what assigning a variable changes in the views. The getters
 * only return the protected fields that those setters write.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.model.CarMsgDetailModel;
import cn.co.alridor.smartGLINKSHIJI.view.SlideRecyclerView;

public abstract class ActivityCarmsgDetailBinding extends ViewDataBinding {
  /**
   * Each public final field below points at the view whose id matches its name in
   * activity_carmsg_detail (clNewTop for cl_new_top, for example). The constructor assigns each
   * field once, so callers can read these fields directly and never need findViewById.
   */
  @NonNull
  public final ConstraintLayout clNewTop;

  @NonNull
  public final ConstraintLayout clOldTop;

  @NonNull
  public final ImageView imgCarmsgdetailBack;

  @NonNull
  public final ImageView imgCarmsgdetailTop;

  /**
   * This is the only view the subclass changes by itself: each binding pass that sees a changed
   * listener attaches mOnClickListener to it.
   */
  @NonNull
  public final ImageView imgCarmsgdetailTopOld;

  @NonNull
  public final TextView labelCarmsgdetailOil;

  @NonNull
  public final TextView labelCarmsgdetailPhev;

  @NonNull
  public final TextView labelCarmsgdetialEv;

  @NonNull
  public final LinearLayout linCarmsgdetailOil;

  @NonNull
  public final LinearLayout linCarmsgdetailPhev;

  @NonNull
  public final LinearLayout linCarmsgdetailUsecondition;

  @NonNull
  public final LinearLayout linCarmsgdetialEv;

  @NonNull
  public final LinearLayout llBaseInfoOld;

  @NonNull
  public final LinearLayout llCarNo;

  @NonNull
  public final LinearLayout llCarVin;

  @NonNull
  public final LinearLayout llShengyuyouliang;

  @NonNull
  public final LinearLayout llUserAuth;

  @NonNull
  public final LinearLayout llZonglicheng;

  @NonNull
  public final ConstraintLayout relCarmsgdetailOil;

  @NonNull
  public final SlideRecyclerView rvUser;

  @NonNull
  public final TextView shengyuyouliang;

  @NonNull
  public final TextView textBasemsg;

  @NonNull
  public final TextView textCarBuyTime;

  @NonNull
  public final TextView textCarmsgdetail;

  @NonNull
  public final TextView textCarmsgdetail1;

  @NonNull
  public final TextView textCarmsgdetailCarnum;

  @NonNull
  public final TextView textCarmsgdetailCarnumOld;

  @NonNull
  public final TextView textCarmsgdetailCloseair;

  @NonNull
  public final TextView textCarmsgdetailEclose;

  @NonNull
  public final TextView textCarmsgdetailEcloseair;

  @NonNull
  public final TextView textCarmsgdetailElectricity;

  @NonNull
  public final TextView textCarmsgdetailEopen;

  @NonNull
  public final TextView textCarmsgdetailEopenair;

  @NonNull
  public final TextView textCarmsgdetailFold;

  @NonNull
  public final TextView textCarmsgdetailMileage;

  @NonNull
  public final TextView textCarmsgdetailOil;

  @NonNull
  public final TextView textCarmsgdetailOpenair;

  @NonNull
  public final TextView textCarmsgdetailTotalmileage;

  @NonNull
  public final TextView textCarmsgdetailTripa;

  @NonNull
  public final TextView textCarmsgdetailTripb;

  @NonNull
  public final TextView textCarmsgdetailTypeOld;

  @NonNull
  public final TextView textCarmsgdetailVin;

  @NonNull
  public final TextView textCarmsgdetailVinOld;

  @NonNull
  public final TextView textUnitClose;

  @NonNull
  public final TextView textUnitEvclose;

  @NonNull
  public final TextView textUnitEvopen;

  @NonNull
  public final TextView textUnitMileage;

  @NonNull
  public final TextView textUnitOpen;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tvA;

  /**
   * Declared as an ImageView even though its name starts with tv, so callers must use it through
   * ImageView and View methods.
   */
  @NonNull
  public final ImageView tvAddAuthorizeUser;

  @NonNull
  public final TextView tvB;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZongxingshilicheng;

  /**
   * These three fields are typed as plain View, so only View methods can be called on them without
   * a cast.
   */
  @NonNull
  public final View viewCarmsgdetailOil;

  @NonNull
  public final View viewCarmsgdetailPhev;

  @NonNull
  public final View viewCarmsgdetialEv;

  @NonNull
  public final TextView xuhanglicheng;

  /**
   * Holds the model last passed to setViewModel and is null until one is set. In the subclass,
   * storing it triggers no rebind.
   */
  @Bindable
  protected CarMsgDetailModel mViewModel;

  /**
   * Holds the listener last passed to setOnClickListener and is null until one is set. The
   * subclass's binding pass reads it and attaches it to imgCarmsgdetailTopOld.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The views arrive in a fixed parameter order that the subclass fills from its bindings array.
   * Many parameters share a type, so swapping two of them still compiles but connects a field to
   * the wrong view. _localFieldCount is the number of observable fields the subclass tracks; the
   * subclass below passes 0.
   */
  protected ActivityCarmsgDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNewTop, ConstraintLayout clOldTop, ImageView imgCarmsgdetailBack,
      ImageView imgCarmsgdetailTop, ImageView imgCarmsgdetailTopOld, TextView labelCarmsgdetailOil,
      TextView labelCarmsgdetailPhev, TextView labelCarmsgdetialEv, LinearLayout linCarmsgdetailOil,
      LinearLayout linCarmsgdetailPhev, LinearLayout linCarmsgdetailUsecondition,
      LinearLayout linCarmsgdetialEv, LinearLayout llBaseInfoOld, LinearLayout llCarNo,
      LinearLayout llCarVin, LinearLayout llShengyuyouliang, LinearLayout llUserAuth,
      LinearLayout llZonglicheng, ConstraintLayout relCarmsgdetailOil, SlideRecyclerView rvUser,
      TextView shengyuyouliang, TextView textBasemsg, TextView textCarBuyTime,
      TextView textCarmsgdetail, TextView textCarmsgdetail1, TextView textCarmsgdetailCarnum,
      TextView textCarmsgdetailCarnumOld, TextView textCarmsgdetailCloseair,
      TextView textCarmsgdetailEclose, TextView textCarmsgdetailEcloseair,
      TextView textCarmsgdetailElectricity, TextView textCarmsgdetailEopen,
      TextView textCarmsgdetailEopenair, TextView textCarmsgdetailFold,
      TextView textCarmsgdetailMileage, TextView textCarmsgdetailOil,
      TextView textCarmsgdetailOpenair, TextView textCarmsgdetailTotalmileage,
      TextView textCarmsgdetailTripa, TextView textCarmsgdetailTripb,
      TextView textCarmsgdetailTypeOld, TextView textCarmsgdetailVin,
      TextView textCarmsgdetailVinOld, TextView textUnitClose, TextView textUnitEvclose,
      TextView textUnitEvopen, TextView textUnitMileage, TextView textUnitOpen, TextView tv11,
      TextView tvA, ImageView tvAddAuthorizeUser, TextView tvB, TextView tvTitle,
      TextView tvZongxingshilicheng, View viewCarmsgdetailOil, View viewCarmsgdetailPhev,
      View viewCarmsgdetialEv, TextView xuhanglicheng) {
    // The superclass constructor must run first because it records the root view and the binding
    // component before any field is read.
    super(_bindingComponent, _root, _localFieldCount);
    this.clNewTop = clNewTop;
    this.clOldTop = clOldTop;
    this.imgCarmsgdetailBack = imgCarmsgdetailBack;
    this.imgCarmsgdetailTop = imgCarmsgdetailTop;
    this.imgCarmsgdetailTopOld = imgCarmsgdetailTopOld;
    this.labelCarmsgdetailOil = labelCarmsgdetailOil;
    this.labelCarmsgdetailPhev = labelCarmsgdetailPhev;
    this.labelCarmsgdetialEv = labelCarmsgdetialEv;
    this.linCarmsgdetailOil = linCarmsgdetailOil;
    this.linCarmsgdetailPhev = linCarmsgdetailPhev;
    this.linCarmsgdetailUsecondition = linCarmsgdetailUsecondition;
    this.linCarmsgdetialEv = linCarmsgdetialEv;
    this.llBaseInfoOld = llBaseInfoOld;
    this.llCarNo = llCarNo;
    this.llCarVin = llCarVin;
    this.llShengyuyouliang = llShengyuyouliang;
    this.llUserAuth = llUserAuth;
    this.llZonglicheng = llZonglicheng;
    this.relCarmsgdetailOil = relCarmsgdetailOil;
    this.rvUser = rvUser;
    this.shengyuyouliang = shengyuyouliang;
    this.textBasemsg = textBasemsg;
    this.textCarBuyTime = textCarBuyTime;
    this.textCarmsgdetail = textCarmsgdetail;
    this.textCarmsgdetail1 = textCarmsgdetail1;
    this.textCarmsgdetailCarnum = textCarmsgdetailCarnum;
    this.textCarmsgdetailCarnumOld = textCarmsgdetailCarnumOld;
    this.textCarmsgdetailCloseair = textCarmsgdetailCloseair;
    this.textCarmsgdetailEclose = textCarmsgdetailEclose;
    this.textCarmsgdetailEcloseair = textCarmsgdetailEcloseair;
    this.textCarmsgdetailElectricity = textCarmsgdetailElectricity;
    this.textCarmsgdetailEopen = textCarmsgdetailEopen;
    this.textCarmsgdetailEopenair = textCarmsgdetailEopenair;
    this.textCarmsgdetailFold = textCarmsgdetailFold;
    this.textCarmsgdetailMileage = textCarmsgdetailMileage;
    this.textCarmsgdetailOil = textCarmsgdetailOil;
    this.textCarmsgdetailOpenair = textCarmsgdetailOpenair;
    this.textCarmsgdetailTotalmileage = textCarmsgdetailTotalmileage;
    this.textCarmsgdetailTripa = textCarmsgdetailTripa;
    this.textCarmsgdetailTripb = textCarmsgdetailTripb;
    this.textCarmsgdetailTypeOld = textCarmsgdetailTypeOld;
    this.textCarmsgdetailVin = textCarmsgdetailVin;
    this.textCarmsgdetailVinOld = textCarmsgdetailVinOld;
    this.textUnitClose = textUnitClose;
    this.textUnitEvclose = textUnitEvclose;
    this.textUnitEvopen = textUnitEvopen;
    this.textUnitMileage = textUnitMileage;
    this.textUnitOpen = textUnitOpen;
    this.tv11 = tv11;
    this.tvA = tvA;
    this.tvAddAuthorizeUser = tvAddAuthorizeUser;
    this.tvB = tvB;
    this.tvTitle = tvTitle;
    this.tvZongxingshilicheng = tvZongxingshilicheng;
    this.viewCarmsgdetailOil = viewCarmsgdetailOil;
    this.viewCarmsgdetailPhev = viewCarmsgdetailPhev;
    this.viewCarmsgdetialEv = viewCarmsgdetialEv;
    this.xuhanglicheng = xuhanglicheng;
  }

  /**
   * The implementation decides whether setting the model schedules a rebind; the one below only
   * stores the model.
   */
  public abstract void setViewModel(@Nullable CarMsgDetailModel viewModel);

  /**
   * Returns whatever the last setViewModel call stored, so it is null before the first call or
   * after a null is passed.
   */
  @Nullable
  public CarMsgDetailModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation marks the listener dirty and requests a rebind, so the new listener reaches
   * the view on the next binding pass, not at once.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the process-wide default component, so any custom binding adapters registered there
   * apply.
   */
  @NonNull
  public static ActivityCarmsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Names the layout resource explicitly, so inflation and binding happen in one step. When
   * attachToRoot is true, the inflated view is added to root, and root must then be non-null.
   */
  @NonNull
  @Deprecated
  public static ActivityCarmsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCarmsgDetailBinding>inflateInternal(inflater, R.layout.activity_carmsg_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so parent layout params are not applied to the
   * root view.
   */
  @NonNull
  public static ActivityCarmsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarmsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCarmsgDetailBinding>inflateInternal(inflater, R.layout.activity_carmsg_detail, null, false, component);
  }

  /**
   * For a view already inflated from activity_carmsg_detail; it binds that existing tree instead
   * of inflating a new one.
   */
  public static ActivityCarmsgDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarmsgDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_carmsg_detail. A view from another layout does
    // not yield this binding type.
    return (ActivityCarmsgDetailBinding)bind(component, view, R.layout.activity_carmsg_detail);
  }
}
