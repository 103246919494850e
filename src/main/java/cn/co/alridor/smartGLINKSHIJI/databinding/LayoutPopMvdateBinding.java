/*
 * Gives typed access to the views of layout_pop_mvdate: a LinearLayout root with an ImageView, a
 * title TextView and three MvLoopView wheels. inflate builds the view tree and passes it to bind.
 * bind resolves the five children in a fixed order and returns a holder whose final fields point
 * into that one tree. If any child is absent, bind stops at the first missing one and throws, so a
 * caller never gets a partly filled holder.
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
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.view.MvLoopView;

public final class LayoutPopMvdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPopBack;

  @NonNull
  public final TextView loopTitle;

  @NonNull
  public final MvLoopView selectDateDayWheel;

  @NonNull
  public final MvLoopView selectDateMonthWheel;

  @NonNull
  public final MvLoopView selectDateWheelYearWheel;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private LayoutPopMvdateBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPopBack,
      @NonNull TextView loopTitle, @NonNull MvLoopView selectDateDayWheel,
      @NonNull MvLoopView selectDateMonthWheel, @NonNull MvLoopView selectDateWheelYearWheel) {
    this.rootView = rootView;
    this.imgPopBack = imgPopBack;
    this.loopTitle = loopTitle;
    this.selectDateDayWheel = selectDateDayWheel;
    this.selectDateMonthWheel = selectDateMonthWheel;
    this.selectDateWheelYearWheel = selectDateWheelYearWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopMvdateBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates detached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopMvdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToParent false, so the parent contributes only
    // layout params. Attaching happens below, and passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_pop_mvdate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopMvdateBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so the error reports the first missing view. For
    // example, if img_pop_back and loop_title exist but select_date_day_wheel does not, the break
    // leaves id at select_date_day_wheel, and the month and year wheels are never searched.
    missingId: {
      id = R.id.img_pop_back;
      ImageView imgPopBack = ViewBindings.findChildViewById(rootView, id);
      if (imgPopBack == null) {
        break missingId;
      }

      id = R.id.loop_title;
      TextView loopTitle = ViewBindings.findChildViewById(rootView, id);
      if (loopTitle == null) {
        break missingId;
      }

      id = R.id.select_date_day_wheel;
      // findChildViewById searches only beneath rootView, so each of these IDs must sit on a
      // descendant, not on the root itself.
      MvLoopView selectDateDayWheel = ViewBindings.findChildViewById(rootView, id);
      if (selectDateDayWheel == null) {
        break missingId;
      }

      id = R.id.select_date_month_wheel;
      MvLoopView selectDateMonthWheel = ViewBindings.findChildViewById(rootView, id);
      if (selectDateMonthWheel == null) {
        break missingId;
      }

      id = R.id.select_date_wheel_year_wheel;
      MvLoopView selectDateWheelYearWheel = ViewBindings.findChildViewById(rootView, id);
      if (selectDateWheelYearWheel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise bind throws
      // ClassCastException instead of the missing-ID error.
      return new LayoutPopMvdateBinding((LinearLayout) rootView, imgPopBack, loopTitle,
          selectDateDayWheel, selectDateMonthWheel, selectDateWheelYearWheel);
    }
    // getResourceName returns a package:type/entry string, so the message shows the XML ID name
    // rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
