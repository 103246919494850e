/*
 * Binds the layout_start_time layout: a LinearLayout root and four WheelView children. The root is
 * also exposed as layoutStartTime, so two fields refer to one object. inflate creates the tree and
 * passes it to bind. bind casts the root, then finds the wheels in order, and throws on the first
 * one missing.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

import com.contrarywind.view.WheelView;

public final class LayoutStartTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutStartTime;

  @NonNull
  public final WheelView wvStartHour;

  @NonNull
  public final WheelView wvStartLeft;

  @NonNull
  public final WheelView wvStartMinute;

  @NonNull
  public final WheelView wvStartRight;

  private LayoutStartTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutStartTime, @NonNull WheelView wvStartHour,
      @NonNull WheelView wvStartLeft, @NonNull WheelView wvStartMinute,
      @NonNull WheelView wvStartRight) {
    this.rootView = rootView;
    this.layoutStartTime = layoutStartTime;
    this.wvStartHour = wvStartHour;
    this.wvStartLeft = wvStartLeft;
    this.wvStartMinute = wvStartMinute;
    this.wvStartRight = wvStartRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStartTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStartTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent while
    // returning the root itself. The root is attached below only when requested.
    View root = inflater.inflate(R.layout.layout_start_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStartTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a LinearLayout throws
      // ClassCastException immediately, and none of the wheel ids is checked.
      LinearLayout layoutStartTime = (LinearLayout) rootView;

      id = R.id.wv_start_hour;
      // Only descendants of rootView are searched, which is why the root's own view comes from the
      // cast above instead.
      WheelView wvStartHour = ViewBindings.findChildViewById(rootView, id);
      if (wvStartHour == null) {
        break missingId;
      }

      id = R.id.wv_start_left;
      WheelView wvStartLeft = ViewBindings.findChildViewById(rootView, id);
      if (wvStartLeft == null) {
        break missingId;
      }

      id = R.id.wv_start_minute;
      WheelView wvStartMinute = ViewBindings.findChildViewById(rootView, id);
      if (wvStartMinute == null) {
        break missingId;
      }

      id = R.id.wv_start_right;
      WheelView wvStartRight = ViewBindings.findChildViewById(rootView, id);
      if (wvStartRight == null) {
        break missingId;
      }

      return new LayoutStartTimeBinding((LinearLayout) rootView, layoutStartTime, wvStartHour,
          wvStartLeft, wvStartMinute, wvStartRight);
    }
    // id still holds the wheel that was not found, for example wv_start_minute if hour and left
    // were present. It is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
