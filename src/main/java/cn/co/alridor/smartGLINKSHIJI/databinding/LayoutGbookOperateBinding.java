/*
 * Wraps the layout_gbook_operate layout so callers get typed references to its views instead of
 * looking up ids themselves. Both inflate overloads inflate the layout and hand the root to bind.
 * bind looks up each required id under that root, casts the root itself to LinearLayout, and
 * passes every reference to the private constructor. If any lookup returns null, it throws a
 * NullPointerException that names the first missing id. The finished binding is immutable: every
 * field is final and set once.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * Instances come only from bind, because the constructor is private, so a binding that exists
 * always has every field non-null.
 */
public final class LayoutGbookOperateBinding implements ViewBinding {
  /**
   * Same object as linGbookOperate, because bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is filled from the lookup of its matching id in bind and never changes
   * afterwards.
   */
  @NonNull
  public final ConstraintLayout clGbookOperate;

  @NonNull
  public final ConstraintLayout cstGbookRemoteair;

  @NonNull
  public final FrameLayout flGbookClosealarm;

  @NonNull
  public final FrameLayout flGbookClosedoor;

  @NonNull
  public final FrameLayout flGbookOpenair;

  @NonNull
  public final FrameLayout flGbookQuickCooling;

  @NonNull
  public final FrameLayout flGbookQuickHeatingup;

  @NonNull
  public final ImageView imgGbookAirtime;

  @NonNull
  public final ImageView imgGbookAirtimeG;

  @NonNull
  public final ImageView imgGbookCarconfirmAlarm;

  @NonNull
  public final ImageView imgGbookClosealarm;

  @NonNull
  public final ImageView imgGbookClosedoor;

  @NonNull
  public final ImageView imgGbookMap;

  @NonNull
  public final ImageView imgGbookOpenair;

  @NonNull
  public final ImageView imgGbookQuickCooling;

  @NonNull
  public final ImageView imgGbookQuickHeatingup;

  @NonNull
  public final ImageView imgVehicleCarconfirm;

  @NonNull
  public final ImageView imgVehicleCarconfirmGoto;

  @NonNull
  public final ImageView imgVehicleCoolingL;

  @NonNull
  public final ImageView imgVehicleHeatingupL;

  @NonNull
  public final ImageView ivGbookAirAnim;

  @NonNull
  public final ImageView ivGbookAlarmAnim;

  @NonNull
  public final ImageView ivGbookDoorAnim;

  @NonNull
  public final ImageView ivGbookQuickCoolingAnim;

  @NonNull
  public final ImageView ivGbookQuickHeatingupAnim;

  /**
   * Not looked up by id: bind assigns the root view itself here, so it is the same instance that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout linGbookOperate;

  @NonNull
  public final LinearLayout linGbookRemoteairL;

  @NonNull
  public final LinearLayout linGbookShortoperate;

  @NonNull
  public final RelativeLayout relGbookAir;

  @NonNull
  public final RelativeLayout relGbookCarcondition;

  @NonNull
  public final RelativeLayout relGbookCarposition;

  @NonNull
  public final RelativeLayout relGbookRemoteairL;

  @NonNull
  public final TextView textGbookTemperature;

  @NonNull
  public final TextView textGbookTemperatureL;

  @NonNull
  public final TextView textTempUnit;

  @NonNull
  public final TextView textTempUnitG;

  @NonNull
  public final TextView tvApplyWords;

  @NonNull
  public final TextView tvApplyWords1;

  @NonNull
  public final TextView tvGbookAddress;

  @NonNull
  public final TextView tvWords;

  @NonNull
  public final TextView tvWords1;

  @NonNull
  public final TextView tvWordsCarposition;

  /**
   * Typed as plain View, so using widget-specific methods on it needs a cast by the caller.
   */
  @NonNull
  public final View viewGbookSpace;

  @NonNull
  public final View viewSpaceL;

  @NonNull
  public final View viewSpaceOp;

  /**
   * Parameters are matched to fields by position. Many share a type, such as the many ImageViews,
   * so swapping two arguments in the call from bind would still compile but wire the wrong views
   * to the fields.
   */
  private LayoutGbookOperateBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clGbookOperate, @NonNull ConstraintLayout cstGbookRemoteair,
      @NonNull FrameLayout flGbookClosealarm, @NonNull FrameLayout flGbookClosedoor,
      @NonNull FrameLayout flGbookOpenair, @NonNull FrameLayout flGbookQuickCooling,
      @NonNull FrameLayout flGbookQuickHeatingup, @NonNull ImageView imgGbookAirtime,
      @NonNull ImageView imgGbookAirtimeG, @NonNull ImageView imgGbookCarconfirmAlarm,
      @NonNull ImageView imgGbookClosealarm, @NonNull ImageView imgGbookClosedoor,
      @NonNull ImageView imgGbookMap, @NonNull ImageView imgGbookOpenair,
      @NonNull ImageView imgGbookQuickCooling, @NonNull ImageView imgGbookQuickHeatingup,
      @NonNull ImageView imgVehicleCarconfirm, @NonNull ImageView imgVehicleCarconfirmGoto,
      @NonNull ImageView imgVehicleCoolingL, @NonNull ImageView imgVehicleHeatingupL,
      @NonNull ImageView ivGbookAirAnim, @NonNull ImageView ivGbookAlarmAnim,
      @NonNull ImageView ivGbookDoorAnim, @NonNull ImageView ivGbookQuickCoolingAnim,
      @NonNull ImageView ivGbookQuickHeatingupAnim, @NonNull LinearLayout linGbookOperate,
      @NonNull LinearLayout linGbookRemoteairL, @NonNull LinearLayout linGbookShortoperate,
      @NonNull RelativeLayout relGbookAir, @NonNull RelativeLayout relGbookCarcondition,
      @NonNull RelativeLayout relGbookCarposition, @NonNull RelativeLayout relGbookRemoteairL,
      @NonNull TextView textGbookTemperature, @NonNull TextView textGbookTemperatureL,
      @NonNull TextView textTempUnit, @NonNull TextView textTempUnitG,
      @NonNull TextView tvApplyWords, @NonNull TextView tvApplyWords1,
      @NonNull TextView tvGbookAddress, @NonNull TextView tvWords, @NonNull TextView tvWords1,
      @NonNull TextView tvWordsCarposition, @NonNull View viewGbookSpace, @NonNull View viewSpaceL,
      @NonNull View viewSpaceOp) {
    this.rootView = rootView;
    this.clGbookOperate = clGbookOperate;
    this.cstGbookRemoteair = cstGbookRemoteair;
    this.flGbookClosealarm = flGbookClosealarm;
    this.flGbookClosedoor = flGbookClosedoor;
    this.flGbookOpenair = flGbookOpenair;
    this.flGbookQuickCooling = flGbookQuickCooling;
    this.flGbookQuickHeatingup = flGbookQuickHeatingup;
    this.imgGbookAirtime = imgGbookAirtime;
    this.imgGbookAirtimeG = imgGbookAirtimeG;
    this.imgGbookCarconfirmAlarm = imgGbookCarconfirmAlarm;
    this.imgGbookClosealarm = imgGbookClosealarm;
    this.imgGbookClosedoor = imgGbookClosedoor;
    this.imgGbookMap = imgGbookMap;
    this.imgGbookOpenair = imgGbookOpenair;
    this.imgGbookQuickCooling = imgGbookQuickCooling;
    this.imgGbookQuickHeatingup = imgGbookQuickHeatingup;
    this.imgVehicleCarconfirm = imgVehicleCarconfirm;
    this.imgVehicleCarconfirmGoto = imgVehicleCarconfirmGoto;
    this.imgVehicleCoolingL = imgVehicleCoolingL;
    this.imgVehicleHeatingupL = imgVehicleHeatingupL;
    this.ivGbookAirAnim = ivGbookAirAnim;
    this.ivGbookAlarmAnim = ivGbookAlarmAnim;
    this.ivGbookDoorAnim = ivGbookDoorAnim;
    this.ivGbookQuickCoolingAnim = ivGbookQuickCoolingAnim;
    this.ivGbookQuickHeatingupAnim = ivGbookQuickHeatingupAnim;
    this.linGbookOperate = linGbookOperate;
    this.linGbookRemoteairL = linGbookRemoteairL;
    this.linGbookShortoperate = linGbookShortoperate;
    this.relGbookAir = relGbookAir;
    this.relGbookCarcondition = relGbookCarcondition;
    this.relGbookCarposition = relGbookCarposition;
    this.relGbookRemoteairL = relGbookRemoteairL;
    this.textGbookTemperature = textGbookTemperature;
    this.textGbookTemperatureL = textGbookTemperatureL;
    this.textTempUnit = textTempUnit;
    this.textTempUnitG = textTempUnitG;
    this.tvApplyWords = tvApplyWords;
    this.tvApplyWords1 = tvApplyWords1;
    this.tvGbookAddress = tvGbookAddress;
    this.tvWords = tvWords;
    this.tvWords1 = tvWords1;
    this.tvWordsCarposition = tvWordsCarposition;
    this.viewGbookSpace = viewGbookSpace;
    this.viewSpaceL = viewSpaceL;
    this.viewSpaceOp = viewSpaceOp;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, the concrete type bind casts the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Layout params declared on the layout's root element
   * are therefore not resolved against any container.
   */
  @NonNull
  public static LayoutGbookOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required whenever attachToParent is true, because it is then dereferenced
   * for addView.
   */
  @NonNull
  public static LayoutGbookOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the parent type without
    // attaching. Attaching is done explicitly just below.
    View root = inflater.inflate(R.layout.layout_gbook_operate, parent, false);
    // The view is attached before bind runs its lookups, so attaching happens whether or not every
    // required id is later found.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when every required id resolves under rootView. Otherwise it reports
   * the first missing one. The fixed order of the checks below decides which id is named when
   * several are absent.
   */
  @NonNull
  public static LayoutGbookOperateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // id is assigned before each lookup, so at a break it still holds the id just looked up.
      // Example: if cl_gbook_operate resolves but cst_gbook_remoteair does not, id equals
      // R.id.cst_gbook_remoteair when control leaves the block.
      id = R.id.cl_gbook_operate;
      // The generic return is cast to the declared variable type at this assignment. A view of
      // another class under this id therefore raises ClassCastException here, not a null result.
      ConstraintLayout clGbookOperate = ViewBindings.findChildViewById(rootView, id);
      if (clGbookOperate == null) {
        break missingId;
      }

      id = R.id.cst_gbook_remoteair;
      ConstraintLayout cstGbookRemoteair = ViewBindings.findChildViewById(rootView, id);
      if (cstGbookRemoteair == null) {
        break missingId;
      }

      id = R.id.fl_gbook_closealarm;
      FrameLayout flGbookClosealarm = ViewBindings.findChildViewById(rootView, id);
      if (flGbookClosealarm == null) {
        break missingId;
      }

      id = R.id.fl_gbook_closedoor;
      FrameLayout flGbookClosedoor = ViewBindings.findChildViewById(rootView, id);
      if (flGbookClosedoor == null) {
        break missingId;
      }

      id = R.id.fl_gbook_openair;
      FrameLayout flGbookOpenair = ViewBindings.findChildViewById(rootView, id);
      if (flGbookOpenair == null) {
        break missingId;
      }

      id = R.id.fl_gbook_quick_cooling;
      FrameLayout flGbookQuickCooling = ViewBindings.findChildViewById(rootView, id);
      if (flGbookQuickCooling == null) {
        break missingId;
      }

      id = R.id.fl_gbook_quick_heatingup;
      FrameLayout flGbookQuickHeatingup = ViewBindings.findChildViewById(rootView, id);
      if (flGbookQuickHeatingup == null) {
        break missingId;
      }

      id = R.id.img_gbook_airtime;
      ImageView imgGbookAirtime = ViewBindings.findChildViewById(rootView, id);
      if (imgGbookAirtime == null) {
        break missingId;
      }

      id = R.id.img_gbook_airtime_g;
      ImageView imgGbookAirtimeG = ViewBindings.findChildViewById(rootView, id);
      if (imgGbookAirtimeG == null) {
        break missingId;
      }

      id = R.id.img_gbook_carconfirm_alarm;
      ImageView imgGbookCarconfirmAlarm = ViewBindings.findChildViewById(rootView, id);
      if (imgGbookCarconfirmAlarm == null) {
        break missingId;
      }

      id = R.id.img_gbook_closealarm;
      ImageView imgGbookClosealarm = ViewBindings.findChildViewById(rootView, id);
      if (imgGbookClosealarm == null) {
        break missingId;
      }

      id = R.id.img_gbook_closedoor;
      ImageView imgGbookClosedoor = ViewBindings.findChildViewById(rootView, id);
      if (imgGbookClosedoor == null) {
        break missingId;
      }

      id = R.id.img_gbook_map;
      ImageView imgGbookMap = ViewBindings.findChildViewById(rootView, id);
      if (imgGbookMap == null) {
        break missingId;
      }

      id = R.id.img_gbook_openair;
      ImageView imgGbookOpenair = ViewBindings.findChildViewById(rootView, id);
      if (imgGbookOpenair == null) {
        break missingId;
      }

      id = R.id.img_gbook_quick_cooling;
      ImageView imgGbookQuickCooling = ViewBindings.findChildViewById(rootView, id);
      if (imgGbookQuickCooling == null) {
        break missingId;
      }

      id = R.id.img_gbook_quick_heatingup;
      ImageView imgGbookQuickHeatingup = ViewBindings.findChildViewById(rootView, id);
      if (imgGbookQuickHeatingup == null) {
        break missingId;
      }

      id = R.id.img_vehicle_carconfirm;
      ImageView imgVehicleCarconfirm = ViewBindings.findChildViewById(rootView, id);
      if (imgVehicleCarconfirm == null) {
        break missingId;
      }

      id = R.id.img_vehicle_carconfirm_goto;
      ImageView imgVehicleCarconfirmGoto = ViewBindings.findChildViewById(rootView, id);
      if (imgVehicleCarconfirmGoto == null) {
        break missingId;
      }

      id = R.id.img_vehicle_cooling_l;
      ImageView imgVehicleCoolingL = ViewBindings.findChildViewById(rootView, id);
      if (imgVehicleCoolingL == null) {
        break missingId;
      }

      id = R.id.img_vehicle_heatingup_l;
      ImageView imgVehicleHeatingupL = ViewBindings.findChildViewById(rootView, id);
      if (imgVehicleHeatingupL == null) {
        break missingId;
      }

      id = R.id.iv_gbook_air_anim;
      ImageView ivGbookAirAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivGbookAirAnim == null) {
        break missingId;
      }

      id = R.id.iv_gbook_alarm_anim;
      ImageView ivGbookAlarmAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivGbookAlarmAnim == null) {
        break missingId;
      }

      id = R.id.iv_gbook_door_anim;
      ImageView ivGbookDoorAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivGbookDoorAnim == null) {
        break missingId;
      }

      id = R.id.iv_gbook_quick_cooling_anim;
      ImageView ivGbookQuickCoolingAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivGbookQuickCoolingAnim == null) {
        break missingId;
      }

      id = R.id.iv_gbook_quick_heatingup_anim;
      ImageView ivGbookQuickHeatingupAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivGbookQuickHeatingupAnim == null) {
        break missingId;
      }

      // The cast needs no null check but throws ClassCastException if the root is not a
      // LinearLayout. That can happen only after all the lookups above have succeeded.
      LinearLayout linGbookOperate = (LinearLayout) rootView;

      // Lookups resume after the root cast. The order here still decides which missing id is
      // reported first.
      id = R.id.lin_gbook_remoteair_l;
      LinearLayout linGbookRemoteairL = ViewBindings.findChildViewById(rootView, id);
      if (linGbookRemoteairL == null) {
        break missingId;
      }

      id = R.id.lin_gbook_shortoperate;
      LinearLayout linGbookShortoperate = ViewBindings.findChildViewById(rootView, id);
      if (linGbookShortoperate == null) {
        break missingId;
      }

      id = R.id.rel_gbook_air;
      RelativeLayout relGbookAir = ViewBindings.findChildViewById(rootView, id);
      if (relGbookAir == null) {
        break missingId;
      }

      id = R.id.rel_gbook_carcondition;
      RelativeLayout relGbookCarcondition = ViewBindings.findChildViewById(rootView, id);
      if (relGbookCarcondition == null) {
        break missingId;
      }

      id = R.id.rel_gbook_carposition;
      RelativeLayout relGbookCarposition = ViewBindings.findChildViewById(rootView, id);
      if (relGbookCarposition == null) {
        break missingId;
      }

      id = R.id.rel_gbook_remoteair_l;
      RelativeLayout relGbookRemoteairL = ViewBindings.findChildViewById(rootView, id);
      if (relGbookRemoteairL == null) {
        break missingId;
      }

      id = R.id.text_gbook_temperature;
      TextView textGbookTemperature = ViewBindings.findChildViewById(rootView, id);
      if (textGbookTemperature == null) {
        break missingId;
      }

      id = R.id.text_gbook_temperature_l;
      TextView textGbookTemperatureL = ViewBindings.findChildViewById(rootView, id);
      if (textGbookTemperatureL == null) {
        break missingId;
      }

      id = R.id.text_temp_unit;
      TextView textTempUnit = ViewBindings.findChildViewById(rootView, id);
      if (textTempUnit == null) {
        break missingId;
      }

      id = R.id.text_temp_unit_g;
      TextView textTempUnitG = ViewBindings.findChildViewById(rootView, id);
      if (textTempUnitG == null) {
        break missingId;
      }

      id = R.id.tv_apply_words;
      TextView tvApplyWords = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyWords == null) {
        break missingId;
      }

      id = R.id.tv_apply_words1;
      TextView tvApplyWords1 = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyWords1 == null) {
        break missingId;
      }

      id = R.id.tv_gbook_address;
      TextView tvGbookAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvGbookAddress == null) {
        break missingId;
      }

      id = R.id.tv_words;
      TextView tvWords = ViewBindings.findChildViewById(rootView, id);
      if (tvWords == null) {
        break missingId;
      }

      id = R.id.tv_words1;
      TextView tvWords1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWords1 == null) {
        break missingId;
      }

      id = R.id.tv_words_carposition;
      TextView tvWordsCarposition = ViewBindings.findChildViewById(rootView, id);
      if (tvWordsCarposition == null) {
        break missingId;
      }

      // Declared as View, so any widget class under this id is accepted. Only a missing id fails.
      id = R.id.view_gbook_space;
      View viewGbookSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewGbookSpace == null) {
        break missingId;
      }

      id = R.id.view_space_l;
      View viewSpaceL = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceL == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every id checked in this block was found.
      id = R.id.view_space_op;
      View viewSpaceOp = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceOp == null) {
        break missingId;
      }

      // The root is cast again here, so getRoot and linGbookOperate refer to the same LinearLayout
      // instance.
      return new LayoutGbookOperateBinding((LinearLayout) rootView, clGbookOperate,
          cstGbookRemoteair, flGbookClosealarm, flGbookClosedoor, flGbookOpenair,
          flGbookQuickCooling, flGbookQuickHeatingup, imgGbookAirtime, imgGbookAirtimeG,
          imgGbookCarconfirmAlarm, imgGbookClosealarm, imgGbookClosedoor, imgGbookMap,
          imgGbookOpenair, imgGbookQuickCooling, imgGbookQuickHeatingup, imgVehicleCarconfirm,
          imgVehicleCarconfirmGoto, imgVehicleCoolingL, imgVehicleHeatingupL, ivGbookAirAnim,
          ivGbookAlarmAnim, ivGbookDoorAnim, ivGbookQuickCoolingAnim, ivGbookQuickHeatingupAnim,
          linGbookOperate, linGbookRemoteairL, linGbookShortoperate, relGbookAir,
          relGbookCarcondition, relGbookCarposition, relGbookRemoteairL, textGbookTemperature,
          textGbookTemperatureL, textTempUnit, textTempUnitG, tvApplyWords, tvApplyWords1,
          tvGbookAddress, tvWords, tvWords1, tvWordsCarposition, viewGbookSpace, viewSpaceL,
          viewSpaceOp);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, such as the
    // package followed by id/cst_gbook_remoteair in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the fixed prefix followed directly by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
