/*
 * Resolves four child views of the activity_remote_temperature_control layout once in bind and
 * exposes them as final fields. Both inflate overloads funnel into bind, which either returns a
 * complete instance or throws, naming the first absent view. The root must be a LinearLayout,
 * because bind casts it.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.adapter.EditRecyclerView;

/**
 * Instances exist only through bind, since the constructor is private.
 */
public final class ActivityRemoteTemperatureControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linNoTimeChart;

  @NonNull
  public final RelativeLayout relReminderTemperatureControl;

  @NonNull
  public final EditRecyclerView rvTimeChart;

  @NonNull
  public final TextView tvAddTimeChart;

  private ActivityRemoteTemperatureControlBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linNoTimeChart,
      @NonNull RelativeLayout relReminderTemperatureControl, @NonNull EditRecyclerView rvTimeChart,
      @NonNull TextView tvAddTimeChart) {
    this.rootView = rootView;
    this.linNoTimeChart = linNoTimeChart;
    this.relReminderTemperatureControl = relReminderTemperatureControl;
    this.rvTimeChart = rvTimeChart;
    this.tvAddTimeChart = tvAddTimeChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent.
   */
  @NonNull
  public static ActivityRemoteTemperatureControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoteTemperatureControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root itself reaches bind and attaching happens
    // separately; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_remote_temperature_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoteTemperatureControlBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in order and stop at the first miss: if rv_time_chart is absent, the two earlier
    // views are found, id stays at R.id.rv_time_chart and only that name reaches the message.
    missingId: {
      id = R.id.lin_no_time_chart;
      LinearLayout linNoTimeChart = ViewBindings.findChildViewById(rootView, id);
      if (linNoTimeChart == null) {
        break missingId;
      }

      id = R.id.rel_reminder_temperature_control;
      RelativeLayout relReminderTemperatureControl = ViewBindings.findChildViewById(rootView, id);
      if (relReminderTemperatureControl == null) {
        break missingId;
      }

      id = R.id.rv_time_chart;
      EditRecyclerView rvTimeChart = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeChart == null) {
        break missingId;
      }

      id = R.id.tv_add_time_chart;
      TextView tvAddTimeChart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTimeChart == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityRemoteTemperatureControlBinding((LinearLayout) rootView, linNoTimeChart,
          relReminderTemperatureControl, rvTimeChart, tvAddTimeChart);
    }
    // Converts the id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
