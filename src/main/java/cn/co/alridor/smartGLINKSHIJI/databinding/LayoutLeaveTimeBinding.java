/*
 * Binds the layout_leave_time layout, whose LinearLayout root holds four WheelView widgets, to
 * typed fields. inflate creates the view tree and hands it to bind, which treats the root itself
 * as the layoutLeaveTime view. bind then requires the four wheels by id, throwing with the first
 * missing one's resource name. The returned binding exposes the root twice: through getRoot() and
 * through layoutLeaveTime.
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

public final class LayoutLeaveTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind assigns the root itself here, so this is the same object getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout layoutLeaveTime;

  @NonNull
  public final WheelView wvLeaveHour;

  @NonNull
  public final WheelView wvLeaveLeft;

  @NonNull
  public final WheelView wvLeaveMinute;

  @NonNull
  public final WheelView wvLeaveRight;

  private LayoutLeaveTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutLeaveTime, @NonNull WheelView wvLeaveHour,
      @NonNull WheelView wvLeaveLeft, @NonNull WheelView wvLeaveMinute,
      @NonNull WheelView wvLeaveRight) {
    this.rootView = rootView;
    this.layoutLeaveTime = layoutLeaveTime;
    this.wvLeaveHour = wvLeaveHour;
    this.wvLeaveLeft = wvLeaveLeft;
    this.wvLeaveMinute = wvLeaveMinute;
    this.wvLeaveRight = wvLeaveRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLeaveTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLeaveTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching, when requested, happens through
    // addView on a non-null parent.
    View root = inflater.inflate(R.layout.layout_leave_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLeaveTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // The root doubles as layoutLeaveTime, so this needs no lookup and never appears in the
      // missing-id report. If the root is not a LinearLayout, bind fails here, before any wheel
      // lookup.
      LinearLayout layoutLeaveTime = (LinearLayout) rootView;

      // The wheels are checked in the order hour, left, minute, right; if hour and right were both
      // absent, only wv_leave_hour would be reported.
      id = R.id.wv_leave_hour;
      WheelView wvLeaveHour = ViewBindings.findChildViewById(rootView, id);
      if (wvLeaveHour == null) {
        break missingId;
      }

      id = R.id.wv_leave_left;
      WheelView wvLeaveLeft = ViewBindings.findChildViewById(rootView, id);
      if (wvLeaveLeft == null) {
        break missingId;
      }

      id = R.id.wv_leave_minute;
      WheelView wvLeaveMinute = ViewBindings.findChildViewById(rootView, id);
      if (wvLeaveMinute == null) {
        break missingId;
      }

      id = R.id.wv_leave_right;
      WheelView wvLeaveRight = ViewBindings.findChildViewById(rootView, id);
      if (wvLeaveRight == null) {
        break missingId;
      }

      return new LayoutLeaveTimeBinding((LinearLayout) rootView, layoutLeaveTime, wvLeaveHour,
          wvLeaveLeft, wvLeaveMinute, wvLeaveRight);
    }
    // Every break follows an assignment to id, so id is definitely set here and names the wheel
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
