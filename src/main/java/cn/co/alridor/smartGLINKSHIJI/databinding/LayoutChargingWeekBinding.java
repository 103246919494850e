/*
 * Holds typed references to layout_charging_week: a LinearLayout root, exposed both as getRoot()
 * and as layoutChargingWeek, plus three WheelView children found by id. bind fills the binding
 * only when all three are present and otherwise throws an exception naming the first absent id.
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

public final class LayoutChargingWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root; bind assigns the cast root here without any lookup.
   */
  @NonNull
  public final LinearLayout layoutChargingWeek;

  @NonNull
  public final WheelView wvWeek;

  @NonNull
  public final WheelView wvWeekLeft;

  @NonNull
  public final WheelView wvWeekRight;

  private LayoutChargingWeekBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutChargingWeek, @NonNull WheelView wvWeek,
      @NonNull WheelView wvWeekLeft, @NonNull WheelView wvWeekRight) {
    this.rootView = rootView;
    this.layoutChargingWeek = layoutChargingWeek;
    this.wvWeek = wvWeek;
    this.wvWeekLeft = wvWeekLeft;
    this.wvWeekRight = wvWeekRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static LayoutChargingWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChargingWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below, so root stays the layout's own
    // root.
    View root = inflater.inflate(R.layout.layout_charging_week, parent, false);
    // attachToParent true needs a non-null parent, because the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChargingWeekBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The root is not searched for but cast directly, so a root that is not a LinearLayout
      // throws ClassCastException before any lookup.
      LinearLayout layoutChargingWeek = (LinearLayout) rootView;

      // Lookups run in the order wv_week, wv_week_left, wv_week_right, which decides the id
      // reported when more than one is absent.
      id = R.id.wv_week;
      WheelView wvWeek = ViewBindings.findChildViewById(rootView, id);
      if (wvWeek == null) {
        break missingId;
      }

      id = R.id.wv_week_left;
      WheelView wvWeekLeft = ViewBindings.findChildViewById(rootView, id);
      if (wvWeekLeft == null) {
        break missingId;
      }

      id = R.id.wv_week_right;
      WheelView wvWeekRight = ViewBindings.findChildViewById(rootView, id);
      if (wvWeekRight == null) {
        break missingId;
      }

      return new LayoutChargingWeekBinding((LinearLayout) rootView, layoutChargingWeek, wvWeek,
          wvWeekLeft, wvWeekRight);
    }
    // id still holds the lookup that failed, so its resource name identifies the missing
    // WheelView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
