/*
 * Gives typed access to the views of layout_pop_mvdate_loop: a LinearLayout root with an
 * ImageView, a title TextView and four MvLoopLoopView pickers (loopDay, loopMonth, loopState,
 * loopYear). Each picker has a matching LinearLayout, exposed as its own field. The inflate
 * overloads build the tree, and bind looks up all ten children in a fixed order. bind returns a
 * holder only when every one is found and throws on the first absent ID otherwise. Each picker and
 * its LinearLayout are separate fields, so code can address either one directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.view.MvLoopLoopView;

public final class LayoutPopMvdateLoopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPopBack;

  @NonNull
  public final MvLoopLoopView loopDay;

  /**
   * This is a separate view from loopDay, and bind requires both. Removing either ID from the
   * layout makes every bind call throw.
   */
  @NonNull
  public final LinearLayout loopDayLayout;

  @NonNull
  public final MvLoopLoopView loopMonth;

  @NonNull
  public final LinearLayout loopMonthLayout;

  @NonNull
  public final MvLoopLoopView loopState;

  @NonNull
  public final LinearLayout loopStateLayout;

  @NonNull
  public final TextView loopTitle;

  @NonNull
  public final MvLoopLoopView loopYear;

  @NonNull
  public final LinearLayout loopYearLayout;

  /**
   * The constructor is private, so a holder exists only after bind has found all ten views. Its
   * argument order must match the call at the end of bind.
   */
  private LayoutPopMvdateLoopBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPopBack,
      @NonNull MvLoopLoopView loopDay, @NonNull LinearLayout loopDayLayout,
      @NonNull MvLoopLoopView loopMonth, @NonNull LinearLayout loopMonthLayout,
      @NonNull MvLoopLoopView loopState, @NonNull LinearLayout loopStateLayout,
      @NonNull TextView loopTitle, @NonNull MvLoopLoopView loopYear,
      @NonNull LinearLayout loopYearLayout) {
    this.rootView = rootView;
    this.imgPopBack = imgPopBack;
    this.loopDay = loopDay;
    this.loopDayLayout = loopDayLayout;
    this.loopMonth = loopMonth;
    this.loopMonthLayout = loopMonthLayout;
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
  public static LayoutPopMvdateLoopBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent, so the root is inflated without parent layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopMvdateLoopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, which only uses parent for layout params.
    // The manual addView below then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pop_mvdate_loop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopMvdateLoopBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which ID is reported. If loop_day and loop_day_layout are
    // present but loop_month is missing, id is left at loop_month, and the seven lookups after it
    // never run.
    missingId: {
      id = R.id.img_pop_back;
      ImageView imgPopBack = ViewBindings.findChildViewById(rootView, id);
      if (imgPopBack == null) {
        break missingId;
      }

      id = R.id.loop_day;
      // findChildViewById checks descendants of rootView, not rootView itself, so loop_day must be
      // on a child view in the layout.
      MvLoopLoopView loopDay = ViewBindings.findChildViewById(rootView, id);
      if (loopDay == null) {
        break missingId;
      }

      id = R.id.loop_day_layout;
      LinearLayout loopDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (loopDayLayout == null) {
        break missingId;
      }

      id = R.id.loop_month;
      MvLoopLoopView loopMonth = ViewBindings.findChildViewById(rootView, id);
      if (loopMonth == null) {
        break missingId;
      }

      id = R.id.loop_month_layout;
      LinearLayout loopMonthLayout = ViewBindings.findChildViewById(rootView, id);
      if (loopMonthLayout == null) {
        break missingId;
      }

      id = R.id.loop_state;
      MvLoopLoopView loopState = ViewBindings.findChildViewById(rootView, id);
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
      MvLoopLoopView loopYear = ViewBindings.findChildViewById(rootView, id);
      if (loopYear == null) {
        break missingId;
      }

      id = R.id.loop_year_layout;
      LinearLayout loopYearLayout = ViewBindings.findChildViewById(rootView, id);
      if (loopYearLayout == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root; a different root class throws
      // ClassCastException even when every child was found.
      return new LayoutPopMvdateLoopBinding((LinearLayout) rootView, imgPopBack, loopDay,
          loopDayLayout, loopMonth, loopMonthLayout, loopState, loopStateLayout, loopTitle, loopYear,
          loopYearLayout);
    }
    // The message carries the full resource name from getResourceName, so it names the missing XML
    // ID rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
