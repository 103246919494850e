/*
 * Binds the remote-charging screen's inflated layout to typed references for each of its named
 * child views, so callers reach those views through final fields instead of repeated lookups. The
 * inflate overloads inflate the layout resource, optionally attach it to a parent, and hand the
 * root to bind. bind searches below the root for every required ID in a fixed order and either
 * builds the holder or throws an error naming the first ID it could not find. The root must be a
 * LinearLayout, since bind casts it to one, and getRoot returns that same view.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.view.BatteryView;
import cn.co.alridor.smartGLINKSHIJI.view.RotateArcView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding so generic code can obtain the root through getRoot; instances come only
 * from bind, because the constructor is private.
 */
public final class ActivityRemoteChargingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot; bind gets it by casting the view it was
   * given, so it is the same object the caller passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field below, set once from the view bind found under the matching
   * resource ID, and non-null because bind throws rather than construct the holder when any lookup
   * fails.
   */
  @NonNull
  public final BatteryView batteryView;

  @NonNull
  public final ImageView imgRemotechargingBack;

  @NonNull
  public final ImageView imgRemotechargingCharging;

  @NonNull
  public final ImageView imgRemotechargingHelp;

  @NonNull
  public final ImageView imgRemotechargingNextcharge;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final ImageView ivChargeLoading;

  @NonNull
  public final ImageView ivChargeTime;

  @NonNull
  public final ImageView ivInsert;

  @NonNull
  public final ImageView ivInside;

  @NonNull
  public final ImageView ivOutside;

  @NonNull
  public final LinearLayout linButton;

  @NonNull
  public final LinearLayout linChargeLoading;

  @NonNull
  public final LinearLayout linTimeAndSetting;

  @NonNull
  public final LinearLayout linTimeSetting;

  @NonNull
  public final SmartRefreshLayout refreshRemotecharging;

  @NonNull
  public final RelativeLayout relAnimation;

  @NonNull
  public final RelativeLayout relBattery;

  @NonNull
  public final RelativeLayout relCircle;

  @NonNull
  public final RelativeLayout relRealtimeChargingCharge;

  @NonNull
  public final RelativeLayout relRemotechargingPlan;

  @NonNull
  public final RotateArcView rotateArcView;

  @NonNull
  public final ScrollView svCharging;

  @NonNull
  public final TextView textDistance;

  @NonNull
  public final TextView textDistance1;

  @NonNull
  public final TextView textGbookTitle;

  @NonNull
  public final TextView textNextchargeSet;

  @NonNull
  public final TextView tvAcquisitionTime;

  @NonNull
  public final TextView tvBatteryAccount;

  @NonNull
  public final TextView tvBatteryState;

  @NonNull
  public final TextView tvBatteryUnit;

  @NonNull
  public final TextView tvChargingEndTime;

  @NonNull
  public final TextView tvChargingTime;

  @NonNull
  public final TextView tvEvDistanceAc;

  @NonNull
  public final TextView tvEvTravelableDistance;

  @NonNull
  public final TextView tvExclusiveChargingPile;

  @NonNull
  public final TextView tvRealtimeChargingCharge;

  @NonNull
  public final TextView tvRemainingChargeTime;

  @NonNull
  public final TextView tvStartCharging;

  private ActivityRemoteChargingBinding(@NonNull LinearLayout rootView,
      @NonNull BatteryView batteryView, @NonNull ImageView imgRemotechargingBack,
      @NonNull ImageView imgRemotechargingCharging, @NonNull ImageView imgRemotechargingHelp,
      @NonNull ImageView imgRemotechargingNextcharge, @NonNull ImageView ivBattery,
      @NonNull ImageView ivChargeLoading, @NonNull ImageView ivChargeTime,
      @NonNull ImageView ivInsert, @NonNull ImageView ivInside, @NonNull ImageView ivOutside,
      @NonNull LinearLayout linButton, @NonNull LinearLayout linChargeLoading,
      @NonNull LinearLayout linTimeAndSetting, @NonNull LinearLayout linTimeSetting,
      @NonNull SmartRefreshLayout refreshRemotecharging, @NonNull RelativeLayout relAnimation,
      @NonNull RelativeLayout relBattery, @NonNull RelativeLayout relCircle,
      @NonNull RelativeLayout relRealtimeChargingCharge,
      @NonNull RelativeLayout relRemotechargingPlan, @NonNull RotateArcView rotateArcView,
      @NonNull ScrollView svCharging, @NonNull TextView textDistance,
      @NonNull TextView textDistance1, @NonNull TextView textGbookTitle,
      @NonNull TextView textNextchargeSet, @NonNull TextView tvAcquisitionTime,
      @NonNull TextView tvBatteryAccount, @NonNull TextView tvBatteryState,
      @NonNull TextView tvBatteryUnit, @NonNull TextView tvChargingEndTime,
      @NonNull TextView tvChargingTime, @NonNull TextView tvEvDistanceAc,
      @NonNull TextView tvEvTravelableDistance, @NonNull TextView tvExclusiveChargingPile,
      @NonNull TextView tvRealtimeChargingCharge, @NonNull TextView tvRemainingChargeTime,
      @NonNull TextView tvStartCharging) {
    this.rootView = rootView;
    this.batteryView = batteryView;
    this.imgRemotechargingBack = imgRemotechargingBack;
    this.imgRemotechargingCharging = imgRemotechargingCharging;
    this.imgRemotechargingHelp = imgRemotechargingHelp;
    this.imgRemotechargingNextcharge = imgRemotechargingNextcharge;
    this.ivBattery = ivBattery;
    this.ivChargeLoading = ivChargeLoading;
    this.ivChargeTime = ivChargeTime;
    this.ivInsert = ivInsert;
    this.ivInside = ivInside;
    this.ivOutside = ivOutside;
    this.linButton = linButton;
    this.linChargeLoading = linChargeLoading;
    this.linTimeAndSetting = linTimeAndSetting;
    this.linTimeSetting = linTimeSetting;
    this.refreshRemotecharging = refreshRemotecharging;
    this.relAnimation = relAnimation;
    this.relBattery = relBattery;
    this.relCircle = relCircle;
    this.relRealtimeChargingCharge = relRealtimeChargingCharge;
    this.relRemotechargingPlan = relRemotechargingPlan;
    this.rotateArcView = rotateArcView;
    this.svCharging = svCharging;
    this.textDistance = textDistance;
    this.textDistance1 = textDistance1;
    this.textGbookTitle = textGbookTitle;
    this.textNextchargeSet = textNextchargeSet;
    this.tvAcquisitionTime = tvAcquisitionTime;
    this.tvBatteryAccount = tvBatteryAccount;
    this.tvBatteryState = tvBatteryState;
    this.tvBatteryUnit = tvBatteryUnit;
    this.tvChargingEndTime = tvChargingEndTime;
    this.tvChargingTime = tvChargingTime;
    this.tvEvDistanceAc = tvEvDistanceAc;
    this.tvEvTravelableDistance = tvEvTravelableDistance;
    this.tvExclusiveChargingPile = tvExclusiveChargingPile;
    this.tvRealtimeChargingCharge = tvRealtimeChargingCharge;
    this.tvRemainingChargeTime = tvRemainingChargeTime;
    this.tvStartCharging = tvStartCharging;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, which holds because bind only builds the
   * holder after casting its root to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attachment, so the returned root is
   * detached and the caller decides where it goes.
   */
  @NonNull
  public static ActivityRemoteChargingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since it is dereferenced
   * to add the root.
   */
  @NonNull
  public static ActivityRemoteChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root from it, but always
    // passes false for attaching, so the attachment is done separately below only when asked and
    // the root is added at most once.
    View root = inflater.inflate(R.layout.activity_remote_charging, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind throws, the root has already been added to
      // parent.
      parent.addView(root);
    }
    // All child lookups happen in bind, so this path and a direct bind on an existing view give
    // the same result.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout; it searches below rootView for each ID in
   * field order and returns a new holder on each call, so two calls on the same root give two
   * holders that refer to the same views.
   */
  @NonNull
  public static ActivityRemoteChargingBinding bind(@NonNull View rootView) {
    // Looks up every required child view; on the first missing one, reports its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call with a single break;
    // leaving the block by a break means a view was missing, and reaching the return means every
    // lookup succeeded.
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the ID that failed;
      // e.g. if battery_view is found but img_remotecharging_back is not, id equals
      // R.id.img_remotecharging_back when control reaches the error message.
      id = R.id.battery_view;
      // Returns null when no view below rootView carries this ID, which is the only case that
      // breaks out of the block.
      BatteryView batteryView = ViewBindings.findChildViewById(rootView, id);
      if (batteryView == null) {
        break missingId;
      }

      id = R.id.img_remotecharging_back;
      ImageView imgRemotechargingBack = ViewBindings.findChildViewById(rootView, id);
      if (imgRemotechargingBack == null) {
        break missingId;
      }

      id = R.id.img_remotecharging_charging;
      ImageView imgRemotechargingCharging = ViewBindings.findChildViewById(rootView, id);
      if (imgRemotechargingCharging == null) {
        break missingId;
      }

      id = R.id.img_remotecharging_help;
      ImageView imgRemotechargingHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgRemotechargingHelp == null) {
        break missingId;
      }

      id = R.id.img_remotecharging_nextcharge;
      ImageView imgRemotechargingNextcharge = ViewBindings.findChildViewById(rootView, id);
      if (imgRemotechargingNextcharge == null) {
        break missingId;
      }

      id = R.id.iv_battery;
      ImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivBattery == null) {
        break missingId;
      }

      id = R.id.iv_charge_loading;
      ImageView ivChargeLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivChargeLoading == null) {
        break missingId;
      }

      id = R.id.iv_charge_time;
      ImageView ivChargeTime = ViewBindings.findChildViewById(rootView, id);
      if (ivChargeTime == null) {
        break missingId;
      }

      id = R.id.iv_insert;
      ImageView ivInsert = ViewBindings.findChildViewById(rootView, id);
      if (ivInsert == null) {
        break missingId;
      }

      id = R.id.iv_inside;
      ImageView ivInside = ViewBindings.findChildViewById(rootView, id);
      if (ivInside == null) {
        break missingId;
      }

      id = R.id.iv_outside;
      ImageView ivOutside = ViewBindings.findChildViewById(rootView, id);
      if (ivOutside == null) {
        break missingId;
      }

      id = R.id.lin_button;
      LinearLayout linButton = ViewBindings.findChildViewById(rootView, id);
      if (linButton == null) {
        break missingId;
      }

      id = R.id.lin_charge_loading;
      LinearLayout linChargeLoading = ViewBindings.findChildViewById(rootView, id);
      if (linChargeLoading == null) {
        break missingId;
      }

      id = R.id.lin_time_and_setting;
      LinearLayout linTimeAndSetting = ViewBindings.findChildViewById(rootView, id);
      if (linTimeAndSetting == null) {
        break missingId;
      }

      id = R.id.lin_time_setting;
      LinearLayout linTimeSetting = ViewBindings.findChildViewById(rootView, id);
      if (linTimeSetting == null) {
        break missingId;
      }

      id = R.id.refresh_remotecharging;
      // The result is cast to SmartRefreshLayout at this assignment, so a view of another type
      // under this ID throws ClassCastException here instead of the missing-view error.
      SmartRefreshLayout refreshRemotecharging = ViewBindings.findChildViewById(rootView, id);
      if (refreshRemotecharging == null) {
        break missingId;
      }

      id = R.id.rel_animation;
      RelativeLayout relAnimation = ViewBindings.findChildViewById(rootView, id);
      if (relAnimation == null) {
        break missingId;
      }

      id = R.id.rel_battery;
      RelativeLayout relBattery = ViewBindings.findChildViewById(rootView, id);
      if (relBattery == null) {
        break missingId;
      }

      id = R.id.rel_circle;
      RelativeLayout relCircle = ViewBindings.findChildViewById(rootView, id);
      if (relCircle == null) {
        break missingId;
      }

      id = R.id.rel_realtime_charging_charge;
      RelativeLayout relRealtimeChargingCharge = ViewBindings.findChildViewById(rootView, id);
      if (relRealtimeChargingCharge == null) {
        break missingId;
      }

      id = R.id.rel_remotecharging_plan;
      RelativeLayout relRemotechargingPlan = ViewBindings.findChildViewById(rootView, id);
      if (relRemotechargingPlan == null) {
        break missingId;
      }

      id = R.id.rotate_arc_view;
      RotateArcView rotateArcView = ViewBindings.findChildViewById(rootView, id);
      if (rotateArcView == null) {
        break missingId;
      }

      id = R.id.sv_charging;
      ScrollView svCharging = ViewBindings.findChildViewById(rootView, id);
      if (svCharging == null) {
        break missingId;
      }

      id = R.id.text_distance;
      TextView textDistance = ViewBindings.findChildViewById(rootView, id);
      if (textDistance == null) {
        break missingId;
      }

      id = R.id.text_distance1;
      TextView textDistance1 = ViewBindings.findChildViewById(rootView, id);
      if (textDistance1 == null) {
        break missingId;
      }

      id = R.id.text_gbook_title;
      TextView textGbookTitle = ViewBindings.findChildViewById(rootView, id);
      if (textGbookTitle == null) {
        break missingId;
      }

      id = R.id.text_nextcharge_set;
      TextView textNextchargeSet = ViewBindings.findChildViewById(rootView, id);
      if (textNextchargeSet == null) {
        break missingId;
      }

      id = R.id.tv_acquisition_time;
      TextView tvAcquisitionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAcquisitionTime == null) {
        break missingId;
      }

      id = R.id.tv_battery_account;
      TextView tvBatteryAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryAccount == null) {
        break missingId;
      }

      id = R.id.tv_battery_state;
      TextView tvBatteryState = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryState == null) {
        break missingId;
      }

      id = R.id.tv_battery_unit;
      TextView tvBatteryUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryUnit == null) {
        break missingId;
      }

      id = R.id.tv_charging_end_time;
      TextView tvChargingEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingEndTime == null) {
        break missingId;
      }

      id = R.id.tv_charging_time;
      TextView tvChargingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingTime == null) {
        break missingId;
      }

      id = R.id.tv_ev_distance_ac;
      TextView tvEvDistanceAc = ViewBindings.findChildViewById(rootView, id);
      if (tvEvDistanceAc == null) {
        break missingId;
      }

      id = R.id.tv_ev_travelable_distance;
      TextView tvEvTravelableDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvEvTravelableDistance == null) {
        break missingId;
      }

      id = R.id.tv_exclusive_charging_pile;
      TextView tvExclusiveChargingPile = ViewBindings.findChildViewById(rootView, id);
      if (tvExclusiveChargingPile == null) {
        break missingId;
      }

      id = R.id.tv_realtime_charging_charge;
      TextView tvRealtimeChargingCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRealtimeChargingCharge == null) {
        break missingId;
      }

      id = R.id.tv_remaining_charge_time;
      TextView tvRemainingChargeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingChargeTime == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local is non-null, which is what lets the constructor's
      // @NonNull parameters hold.
      id = R.id.tv_start_charging;
      TextView tvStartCharging = ViewBindings.findChildViewById(rootView, id);
      if (tvStartCharging == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout, so a root of another type throws ClassCastException here
      // even when every child was found.
      return new ActivityRemoteChargingBinding((LinearLayout) rootView, batteryView,
          imgRemotechargingBack, imgRemotechargingCharging, imgRemotechargingHelp,
          imgRemotechargingNextcharge, ivBattery, ivChargeLoading, ivChargeTime, ivInsert, ivInside,
          ivOutside, linButton, linChargeLoading, linTimeAndSetting, linTimeSetting,
          refreshRemotecharging, relAnimation, relBattery, relCircle, relRealtimeChargingCharge,
          relRemotechargingPlan, rotateArcView, svCharging, textDistance, textDistance1,
          textGbookTitle, textNextchargeSet, tvAcquisitionTime, tvBatteryAccount, tvBatteryState,
          tvBatteryUnit, tvChargingEndTime, tvChargingTime, tvEvDistanceAc, tvEvTravelableDistance,
          tvExclusiveChargingPile, tvRealtimeChargingCharge, tvRemainingChargeTime,
          tvStartCharging);
    }
    // Reached only by a break; turns the numeric id into its full resource name so the error names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, raised as a
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
