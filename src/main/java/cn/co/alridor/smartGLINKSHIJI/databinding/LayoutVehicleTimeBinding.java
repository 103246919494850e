/*
 * Holds direct references to the views of the vehicle time layout, whose root is a LinearLayout
 * containing four LoopView instances, their wrapper layouts and several text views. inflate always
 * inflates without attaching, adds the root to the parent itself when asked, and then passes the
 * root to bind. bind looks up each required child by id in a fixed order. It either builds the
 * binding from all seventeen views or throws as soon as one is absent. The binding keeps no other
 * state, and its fields do not change after construction.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.view.LoopView;

/**
 * A plain view binding with final fields and no listener or rebind step, so callers set text and
 * handlers on the views directly.
 */
public final class LayoutVehicleTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dayText;

  @NonNull
  public final TextView layoutCancle;

  @NonNull
  public final LoopView loopDay;

  @NonNull
  public final LinearLayout loopDayLayout;

  @NonNull
  public final LoopView loopMonth;

  @NonNull
  public final LinearLayout loopMonthLayout;

  @NonNull
  public final TextView loopOk;

  @NonNull
  public final LoopView loopState;

  @NonNull
  public final LinearLayout loopStateLayout;

  @NonNull
  public final TextView loopTitle;

  @NonNull
  public final LoopView loopYear;

  @NonNull
  public final LinearLayout loopYearLayout;

  @NonNull
  public final LinearLayout monthText;

  @NonNull
  public final TextView phoneNumberBindText;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final LinearLayout yearText;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private LayoutVehicleTimeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dayText,
      @NonNull TextView layoutCancle, @NonNull LoopView loopDay,
      @NonNull LinearLayout loopDayLayout, @NonNull LoopView loopMonth,
      @NonNull LinearLayout loopMonthLayout, @NonNull TextView loopOk, @NonNull LoopView loopState,
      @NonNull LinearLayout loopStateLayout, @NonNull TextView loopTitle,
      @NonNull LoopView loopYear, @NonNull LinearLayout loopYearLayout,
      @NonNull LinearLayout monthText, @NonNull TextView phoneNumberBindText,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull LinearLayout yearText) {
    this.rootView = rootView;
    this.dayText = dayText;
    this.layoutCancle = layoutCancle;
    this.loopDay = loopDay;
    this.loopDayLayout = loopDayLayout;
    this.loopMonth = loopMonth;
    this.loopMonthLayout = loopMonthLayout;
    this.loopOk = loopOk;
    this.loopState = loopState;
    this.loopStateLayout = loopStateLayout;
    this.loopTitle = loopTitle;
    this.loopYear = loopYear;
    this.loopYearLayout = loopYearLayout;
    this.monthText = monthText;
    this.phoneNumberBindText = phoneNumberBindText;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.yearText = yearText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVehicleTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVehicleTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than the
    // parent. Passing parent still lets the inflater build layout parameters for the root.
    View root = inflater.inflate(R.layout.layout_vehicle_time, parent, false);
    // Attachment is done by hand after inflating; attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is found with ViewBindings.findChildViewById, which searches under rootView for the
   * given id.
   */
  @NonNull
  public static LayoutVehicleTimeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets every failed lookup jump to the shared error path below, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.day_text;
      LinearLayout dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.layout_cancle;
      TextView layoutCancle = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancle == null) {
        break missingId;
      }

      id = R.id.loop_day;
      LoopView loopDay = ViewBindings.findChildViewById(rootView, id);
      if (loopDay == null) {
        break missingId;
      }

      id = R.id.loop_day_layout;
      LinearLayout loopDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (loopDayLayout == null) {
        break missingId;
      }

      id = R.id.loop_month;
      LoopView loopMonth = ViewBindings.findChildViewById(rootView, id);
      if (loopMonth == null) {
        break missingId;
      }

      id = R.id.loop_month_layout;
      LinearLayout loopMonthLayout = ViewBindings.findChildViewById(rootView, id);
      if (loopMonthLayout == null) {
        break missingId;
      }

      id = R.id.loop_ok;
      TextView loopOk = ViewBindings.findChildViewById(rootView, id);
      if (loopOk == null) {
        break missingId;
      }

      id = R.id.loop_state;
      LoopView loopState = ViewBindings.findChildViewById(rootView, id);
      if (loopState == null) {
        break missingId;
      }

      id = R.id.loop_state_layout;
      LinearLayout loopStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (loopStateLayout == null) {
        break missingId;
      }

      id = R.id.loop_title;
      TextView loopTitle = ViewBindings.findChildViewById(rootView, id);
      if (loopTitle == null) {
        break missingId;
      }

      id = R.id.loop_year;
      LoopView loopYear = ViewBindings.findChildViewById(rootView, id);
      if (loopYear == null) {
        break missingId;
      }

      id = R.id.loop_year_layout;
      LinearLayout loopYearLayout = ViewBindings.findChildViewById(rootView, id);
      if (loopYearLayout == null) {
        break missingId;
      }

      id = R.id.month_text;
      LinearLayout monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.phone_number_bind_text;
      TextView phoneNumberBindText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberBindText == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.year_text;
      LinearLayout yearText = ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The cast needs the root to be a
      // LinearLayout, or it throws ClassCastException.
      return new LayoutVehicleTimeBinding((LinearLayout) rootView, dayText, layoutCancle, loopDay,
          loopDayLayout, loopMonth, loopMonthLayout, loopOk, loopState, loopStateLayout, loopTitle,
          loopYear, loopYearLayout, monthText, phoneNumberBindText, textView3, textView4, yearText);
    }
    // Example: if loop_month is absent, the first four lookups succeed and id is R.id.loop_month
    // at the break. The message then ends with that resource's full name, ending in id/loop_month.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
