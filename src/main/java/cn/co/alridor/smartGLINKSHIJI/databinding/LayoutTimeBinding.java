/*
 * Binds the layout_time layout: a LinearLayout root with four LoopView pickers, each next to a
 * LinearLayout container, plus two text views. inflate creates the tree and passes it to bind.
 * bind resolves the ten children by id before building the object, so all fields are non-null on
 * success. On the first missing id it throws with that id's resource name. The fields are final,
 * so the binding only mirrors the view tree.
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

public final class LayoutTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private LayoutTimeBinding(@NonNull LinearLayout rootView, @NonNull LoopView loopDay,
      @NonNull LinearLayout loopDayLayout, @NonNull LoopView loopMonth,
      @NonNull LinearLayout loopMonthLayout, @NonNull TextView loopOk, @NonNull LoopView loopState,
      @NonNull LinearLayout loopStateLayout, @NonNull TextView loopTitle,
      @NonNull LoopView loopYear, @NonNull LinearLayout loopYearLayout) {
    this.rootView = rootView;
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, since the inflater does not attach. When attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimeBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in alphabetical order of their names, and the first null ends the search.
    // For example, a layout missing both loop_ok and loop_year reports loop_ok, because it is
    // checked fifth and loop_year ninth.
    missingId: {
      id = R.id.loop_day;
      // The result is cast to LoopView on assignment, so a view of another class at this id fails
      // with ClassCastException rather than through the labelled break.
      LoopView loopDay = ViewBindings.findChildViewById(rootView, id);
      if (loopDay == null) {
        break missingId;
      }

      id = R.id.loop_day_layout;
      // The containers are found separately from the pickers inside them, which is why each one
      // has its own failure point.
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

      // The LinearLayout cast is applied only after all ten lookups have succeeded, so a wrong
      // root type is reported only when no child is missing.
      return new LayoutTimeBinding((LinearLayout) rootView, loopDay, loopDayLayout, loopMonth,
          loopMonthLayout, loopOk, loopState, loopStateLayout, loopTitle, loopYear, loopYearLayout);
    }
    // id here is the id of the lookup that came back null. It is converted to its
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
