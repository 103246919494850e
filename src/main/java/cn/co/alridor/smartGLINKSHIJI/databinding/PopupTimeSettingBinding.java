/*
 * Binds popup_time_setting, a time picker with hour and minute WheelViews, two plain side views,
 * three TextViews and the root LinearLayout. bind treats the root itself as linStartTime and looks
 * up only the other seven ids. It builds the binding once all seven are found; otherwise it
 * throws, naming the first missing one. inflate only creates the tree, optionally adds it to a
 * parent and delegates to bind, so every path returns a fully filled instance or fails.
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

import com.contrarywind.view.WheelView;

public final class PopupTimeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the root to it instead of searching by
   * id; changes made through either reference affect the same view.
   */
  @NonNull
  public final LinearLayout linStartTime;

  @NonNull
  public final TextView textSettingpopTime;

  @NonNull
  public final TextView textSettingpopTimesure;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final WheelView wvSettingpopHour;

  /**
   * Typed as plain View, so any view type carrying wv_settingpop_left satisfies the lookup; only
   * the two WheelView fields require that specific class.
   */
  @NonNull
  public final View wvSettingpopLeft;

  /**
   * Paired with wvSettingpopHour; the binding sets no ranges or values on either wheel, so both
   * are left to the caller.
   */
  @NonNull
  public final WheelView wvSettingpopMinute;

  @NonNull
  public final View wvSettingpopRight;

  private PopupTimeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linStartTime, @NonNull TextView textSettingpopTime,
      @NonNull TextView textSettingpopTimesure, @NonNull TextView textTitle,
      @NonNull WheelView wvSettingpopHour, @NonNull View wvSettingpopLeft,
      @NonNull WheelView wvSettingpopMinute, @NonNull View wvSettingpopRight) {
    this.rootView = rootView;
    this.linStartTime = linStartTime;
    this.textSettingpopTime = textSettingpopTime;
    this.textSettingpopTimesure = textSettingpopTimesure;
    this.textTitle = textTitle;
    this.wvSettingpopHour = wvSettingpopHour;
    this.wvSettingpopLeft = wvSettingpopLeft;
    this.wvSettingpopMinute = wvSettingpopMinute;
    this.wvSettingpopRight = wvSettingpopRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTimeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTimeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If parent is given and attachToParent is false, the root gets matching layout params but is
    // not added to the parent.
    View root = inflater.inflate(R.layout.popup_time_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTimeSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // No lookup is made for this field, so this cast runs before any id check; a root that is
      // not a LinearLayout fails with ClassCastException before any missing child is reported.
      LinearLayout linStartTime = (LinearLayout) rootView;

      // From here the lookups run in alphabetical order, so with text_title and wv_settingpop_hour
      // both absent the error names text_title.
      id = R.id.text_settingpop_time;
      TextView textSettingpopTime = ViewBindings.findChildViewById(rootView, id);
      if (textSettingpopTime == null) {
        break missingId;
      }

      id = R.id.text_settingpop_timesure;
      TextView textSettingpopTimesure = ViewBindings.findChildViewById(rootView, id);
      if (textSettingpopTimesure == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.wv_settingpop_hour;
      WheelView wvSettingpopHour = ViewBindings.findChildViewById(rootView, id);
      if (wvSettingpopHour == null) {
        break missingId;
      }

      id = R.id.wv_settingpop_left;
      View wvSettingpopLeft = ViewBindings.findChildViewById(rootView, id);
      if (wvSettingpopLeft == null) {
        break missingId;
      }

      id = R.id.wv_settingpop_minute;
      WheelView wvSettingpopMinute = ViewBindings.findChildViewById(rootView, id);
      if (wvSettingpopMinute == null) {
        break missingId;
      }

      id = R.id.wv_settingpop_right;
      View wvSettingpopRight = ViewBindings.findChildViewById(rootView, id);
      if (wvSettingpopRight == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as linStartTime, both cast to
      // LinearLayout, which is why the two fields refer to the same view.
      return new PopupTimeSettingBinding((LinearLayout) rootView, linStartTime, textSettingpopTime,
          textSettingpopTimesure, textTitle, wvSettingpopHour, wvSettingpopLeft, wvSettingpopMinute,
          wvSettingpopRight);
    }
    // id is first set inside the block, and this line is reached only by a break that follows an
    // assignment, so it always holds the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
