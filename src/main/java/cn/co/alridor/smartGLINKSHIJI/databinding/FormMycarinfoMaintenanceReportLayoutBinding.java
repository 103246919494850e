/*
 * Wraps one inflated layout whose root is a RelativeLayout holding one required ListView. Both
 * inflate overloads end in bind, which casts the root and looks up the list once.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormMycarinfoMaintenanceReportLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final ListView listView;

  private FormMycarinfoMaintenanceReportLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayoutForm, @NonNull ListView listView) {
    this.rootView = rootView;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.listView = listView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormMycarinfoMaintenanceReportLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormMycarinfoMaintenanceReportLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.form_mycarinfo_maintenance_report_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormMycarinfoMaintenanceReportLayoutBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a RelativeLayout throws ClassCastException
    // first; the field and rootView then share one reference.
    RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

    // With a single required view there is no labelled block: a null here throws at once, and
    // getResourceName gives a message ending in id/list_view.
    ListView listView = ViewBindings.findChildViewById(rootView, R.id.list_view);
    if (listView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.list_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FormMycarinfoMaintenanceReportLayoutBinding((RelativeLayout) rootView,
        RelativeLayoutForm, listView);
  }
}
