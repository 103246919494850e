/*
 * Binds the layout_start_time_view layout: a LinearLayout root, which is also published as
 * linStartTime, and four WheelView children. inflate builds the tree and hands it to bind. bind
 * takes the root by cast, then resolves the four wheels by id, returning an object with every
 * field non-null or throwing on the first missing wheel.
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

public final class LayoutStartTimeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linStartTime;

  @NonNull
  public final WheelView wvHour;

  @NonNull
  public final WheelView wvLeft;

  @NonNull
  public final WheelView wvMinute;

  @NonNull
  public final WheelView wvRight;

  private LayoutStartTimeViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linStartTime, @NonNull WheelView wvHour, @NonNull WheelView wvLeft,
      @NonNull WheelView wvMinute, @NonNull WheelView wvRight) {
    this.rootView = rootView;
    this.linStartTime = linStartTime;
    this.wvHour = wvHour;
    this.wvLeft = wvLeft;
    this.wvMinute = wvMinute;
    this.wvRight = wvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStartTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStartTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is this layout's own LinearLayout. The addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_start_time_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStartTimeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because this cast comes first, a wrong root type fails before any id is looked up.
      LinearLayout linStartTime = (LinearLayout) rootView;

      // The four lookups run in the order hour, left, minute, right. When several wheels are
      // absent, the earliest in that order is the one reported.
      id = R.id.wv_hour;
      WheelView wvHour = ViewBindings.findChildViewById(rootView, id);
      if (wvHour == null) {
        break missingId;
      }

      id = R.id.wv_left;
      WheelView wvLeft = ViewBindings.findChildViewById(rootView, id);
      if (wvLeft == null) {
        break missingId;
      }

      id = R.id.wv_minute;
      WheelView wvMinute = ViewBindings.findChildViewById(rootView, id);
      if (wvMinute == null) {
        break missingId;
      }

      id = R.id.wv_right;
      WheelView wvRight = ViewBindings.findChildViewById(rootView, id);
      if (wvRight == null) {
        break missingId;
      }

      return new LayoutStartTimeViewBinding((LinearLayout) rootView, linStartTime, wvHour, wvLeft,
          wvMinute, wvRight);
    }
    // Reached only after a break, with id set to the absent wheel's id, which is turned into its
    // resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
