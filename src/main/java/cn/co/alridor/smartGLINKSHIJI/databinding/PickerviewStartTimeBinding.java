/*
 * Inflates the pickerview_start_time layout and binds its three WheelViews (options1 to options3),
 * the optionspicker LinearLayout and three TextViews. Both inflate overloads delegate to bind,
 * which resolves every id before calling the private constructor. A binding is therefore either
 * complete or never built.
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

public final class PickerviewStartTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final TextView textSettingpopTime;

  @NonNull
  public final TextView textSettingpopTimesure;

  @NonNull
  public final TextView textTitle;

  private PickerviewStartTimeBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView options1, @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull LinearLayout optionspicker, @NonNull TextView textSettingpopTime,
      @NonNull TextView textSettingpopTimesure, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.textSettingpopTime = textSettingpopTime;
    this.textSettingpopTimesure = textSettingpopTimesure;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerviewStartTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewStartTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached guarantees the returned view is the layout root, which bind casts. A
    // caller asking to attach must supply a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.pickerview_start_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewStartTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup exits this block early. The constructor call at the end is reached only
    // after all seven views have been found.
    missingId: {
      id = R.id.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = ViewBindings.findChildViewById(rootView, id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }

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

      // A ClassCastException here means the layout root is not a LinearLayout, not that a child is
      // missing.
      return new PickerviewStartTimeBinding((LinearLayout) rootView, options1, options2, options3,
          optionspicker, textSettingpopTime, textSettingpopTimesure, textTitle);
    }
    // id still holds the first id that was not found, and the exception message carries its
    // resource name, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
