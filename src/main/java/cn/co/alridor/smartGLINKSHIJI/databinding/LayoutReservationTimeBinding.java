/*
 * Holds typed references to the root LinearLayout of the reservation-time layout and eleven of its
 * descendants: four LoopView pickers, the four LinearLayouts around them and three text views.
 * Both inflate methods inflate the layout and hand the root to bind. bind looks up each child by
 * id in a fixed order and builds the binding only when every one is found; otherwise it throws,
 * naming the first id it could not find. All fields are final and are set once.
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

public final class LayoutReservationTimeBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; its type matches the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoopView loopDay;

  @NonNull
  public final LinearLayout loopDayLayout;

  @NonNull
  public final TextView loopInfo;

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

  /**
   * Private, so instances come only from bind, after every view has been found and checked for
   * null.
   */
  private LayoutReservationTimeBinding(@NonNull LinearLayout rootView, @NonNull LoopView loopDay,
      @NonNull LinearLayout loopDayLayout, @NonNull TextView loopInfo, @NonNull LoopView loopMonth,
      @NonNull LinearLayout loopMonthLayout, @NonNull TextView loopOk, @NonNull LoopView loopState,
      @NonNull LinearLayout loopStateLayout, @NonNull TextView loopTitle,
      @NonNull LoopView loopYear, @NonNull LinearLayout loopYearLayout) {
    this.rootView = rootView;
    this.loopDay = loopDay;
    this.loopDayLayout = loopDayLayout;
    this.loopInfo = loopInfo;
    this.loopMonth = loopMonth;
    this.loopMonthLayout = loopMonthLayout;
    this.loopOk = loopOk;
    this.loopState = loopState;
    this.loopStateLayout = loopStateLayout;
    this.loopTitle = loopTitle;
    this.loopYear = loopYear;
    this.loopYearLayout = loopYearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReservationTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against a container; use
    // the three-argument form when the view will be added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReservationTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than the parent, and the parent only supplies layout parameters. Attaching is then done by
    // hand; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_reservation_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReservationTimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set, for the error message below.
    int id;
    // Each lookup searches the views under rootView for a single id. The first null stops the
    // search, so when several views are absent only the first in this order is reported.
    missingId: {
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

      id = R.id.loop_info;
      TextView loopInfo = ViewBindings.findChildViewById(rootView, id);
      if (loopInfo == null) {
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

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new LayoutReservationTimeBinding((LinearLayout) rootView, loopDay, loopDayLayout,
          loopInfo, loopMonth, loopMonthLayout, loopOk, loopState, loopStateLayout, loopTitle,
          loopYear, loopYearLayout);
    }
    // Turns the id left over from the failing step into its full resource name, ending in
    // id/loop_day if the first lookup failed, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
