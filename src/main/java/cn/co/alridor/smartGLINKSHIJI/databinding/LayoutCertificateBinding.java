/*
 * Holds typed references to the views of the layout_certificate layout, whose root is a
 * LinearLayout. inflate builds the layout and delegates to bind. bind looks up ten child views by
 * id in a fixed order and either returns a binding holding all of them or throws an exception
 * naming the first id that was not found. The root has no named field of its own and is reached
 * only through getRoot.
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
import cn.co.alridor.smartGLINKSHIJI.view.LoopViewCenter;

public final class LayoutCertificateBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout when the constructor is called.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoopViewCenter loopDay;

  @NonNull
  public final LinearLayout loopDayLayout;

  @NonNull
  public final LoopViewCenter loopMonth;

  @NonNull
  public final LinearLayout loopMonthLayout;

  @NonNull
  public final TextView loopOk;

  @NonNull
  public final LoopViewCenter loopState;

  @NonNull
  public final LinearLayout loopStateLayout;

  @NonNull
  public final TextView loopTitle;

  @NonNull
  public final LoopViewCenter loopYear;

  @NonNull
  public final LinearLayout loopYearLayout;

  /**
   * Only bind calls this, and only once every lookup has returned a non-null view.
   */
  private LayoutCertificateBinding(@NonNull LinearLayout rootView, @NonNull LoopViewCenter loopDay,
      @NonNull LinearLayout loopDayLayout, @NonNull LoopViewCenter loopMonth,
      @NonNull LinearLayout loopMonthLayout, @NonNull TextView loopOk,
      @NonNull LoopViewCenter loopState, @NonNull LinearLayout loopStateLayout,
      @NonNull TextView loopTitle, @NonNull LoopViewCenter loopYear,
      @NonNull LinearLayout loopYearLayout) {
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

  /**
   * Returns the root as a LinearLayout rather than a plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is detached and its XML layout params are not applied
   * until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because the root is then added through
   * parent.addView.
   */
  @NonNull
  public static LayoutCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params while root stays the
    // layout's own root for bind.
    View root = inflater.inflate(R.layout.layout_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is not cast until the constructor call, so a root that is not a LinearLayout fails
   * only after all ten lookups have succeeded.
   */
  @NonNull
  public static LayoutCertificateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The LoopViewCenter type comes from the assignment; a different view class at this id
      // throws ClassCastException rather than producing null.
      id = R.id.loop_day;
      LoopViewCenter loopDay = ViewBindings.findChildViewById(rootView, id);
      if (loopDay == null) {
        break missingId;
      }

      id = R.id.loop_day_layout;
      LinearLayout loopDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (loopDayLayout == null) {
        break missingId;
      }

      id = R.id.loop_month;
      LoopViewCenter loopMonth = ViewBindings.findChildViewById(rootView, id);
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
      LoopViewCenter loopState = ViewBindings.findChildViewById(rootView, id);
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
      LoopViewCenter loopYear = ViewBindings.findChildViewById(rootView, id);
      if (loopYear == null) {
        break missingId;
      }

      id = R.id.loop_year_layout;
      LinearLayout loopYearLayout = ViewBindings.findChildViewById(rootView, id);
      if (loopYearLayout == null) {
        break missingId;
      }

      return new LayoutCertificateBinding((LinearLayout) rootView, loopDay, loopDayLayout,
          loopMonth, loopMonthLayout, loopOk, loopState, loopStateLayout, loopTitle, loopYear,
          loopYearLayout);
    }
    // Converts the last id assigned, which is the one whose lookup failed, into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
