/*
 * Inflates the popup_date_setting layout and binds a CalendarView from the com.haibin calendar
 * library, two ImageViews, the linStartTime LinearLayout and four TextViews. Both inflate
 * overloads delegate to bind. bind finds each view by id in a fixed order and builds the binding
 * only when all eight are present. Otherwise it throws and names the first missing one.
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

import com.haibin.calendarview.CalendarView;

public final class PopupDateSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView imgDatesetLeft;

  @NonNull
  public final ImageView imgDatesetRight;

  @NonNull
  public final LinearLayout linStartTime;

  @NonNull
  public final TextView textSettingpopDate;

  @NonNull
  public final TextView textSettingpopDatesure;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvDateMonth;

  private PopupDateSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull ImageView imgDatesetLeft,
      @NonNull ImageView imgDatesetRight, @NonNull LinearLayout linStartTime,
      @NonNull TextView textSettingpopDate, @NonNull TextView textSettingpopDatesure,
      @NonNull TextView textTitle, @NonNull TextView tvDateMonth) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.imgDatesetLeft = imgDatesetLeft;
    this.imgDatesetRight = imgDatesetRight;
    this.linStartTime = linStartTime;
    this.textSettingpopDate = textSettingpopDate;
    this.textSettingpopDatesure = textSettingpopDatesure;
    this.textTitle = textTitle;
    this.tvDateMonth = tvDateMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDateSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value as the layout root for bind. A true
    // attachToParent needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.popup_date_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDateSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every lookup either succeeds or breaks out of this block. Reaching the return inside it
    // means all eight views were found.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.img_dateset_left;
      ImageView imgDatesetLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgDatesetLeft == null) {
        break missingId;
      }

      id = R.id.img_dateset_right;
      ImageView imgDatesetRight = ViewBindings.findChildViewById(rootView, id);
      if (imgDatesetRight == null) {
        break missingId;
      }

      id = R.id.lin_start_time;
      LinearLayout linStartTime = ViewBindings.findChildViewById(rootView, id);
      if (linStartTime == null) {
        break missingId;
      }

      id = R.id.text_settingpop_date;
      TextView textSettingpopDate = ViewBindings.findChildViewById(rootView, id);
      if (textSettingpopDate == null) {
        break missingId;
      }

      id = R.id.text_settingpop_datesure;
      TextView textSettingpopDatesure = ViewBindings.findChildViewById(rootView, id);
      if (textSettingpopDatesure == null) {
        break missingId;
      }

      // The same id name, text_title, is looked up in the pickerview_start_time layout too. The
      // search is confined to this rootView's descendants, so the two layouts do not interfere.
      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_date_month;
      TextView tvDateMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvDateMonth == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException after the
      // lookups succeed.
      return new PopupDateSettingBinding((LinearLayout) rootView, calendarView, imgDatesetLeft,
          imgDatesetRight, linStartTime, textSettingpopDate, textSettingpopDatesure, textTitle,
          tvDateMonth);
    }
    // If calendarView is absent, the message names calendarView, because id is reassigned only
    // just before each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
