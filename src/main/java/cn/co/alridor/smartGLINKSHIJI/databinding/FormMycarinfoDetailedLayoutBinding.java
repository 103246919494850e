/*
 * Wraps one inflated layout whose root is a LinearLayout and exposes seven descendant views as
 * final fields. Both inflate overloads end in bind, which looks up every required view once and
 * builds the binding only when all are found; otherwise it throws. Fields are set once in the
 * constructor, so a binding stays tied to the tree it was built from.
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
import cn.co.alridor.smartGLINKSHIJI.form.FormView;

public final class FormMycarinfoDetailedLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete LinearLayout type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinearLayoutCarInfo;

  @NonNull
  public final LinearLayout LinearLayoutDrivingMonitorInfo2;

  @NonNull
  public final LinearLayout LinearLayoutMyCarInfo;

  @NonNull
  public final TextView TextViewDetectionTimeTmt;

  @NonNull
  public final FormView formBody;

  @NonNull
  public final FormView formBodyCarInfo;

  @NonNull
  public final ImageView pageBack;

  private FormMycarinfoDetailedLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayoutCarInfo,
      @NonNull LinearLayout LinearLayoutDrivingMonitorInfo2,
      @NonNull LinearLayout LinearLayoutMyCarInfo, @NonNull TextView TextViewDetectionTimeTmt,
      @NonNull FormView formBody, @NonNull FormView formBodyCarInfo,
      @NonNull ImageView pageBack) {
    this.rootView = rootView;
    this.LinearLayoutCarInfo = LinearLayoutCarInfo;
    this.LinearLayoutDrivingMonitorInfo2 = LinearLayoutDrivingMonitorInfo2;
    this.LinearLayoutMyCarInfo = LinearLayoutMyCarInfo;
    this.TextViewDetectionTimeTmt = TextViewDetectionTimeTmt;
    this.formBody = formBody;
    this.formBodyCarInfo = formBodyCarInfo;
    this.pageBack = pageBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormMycarinfoDetailedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormMycarinfoDetailedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so the call returns the layout root, not the parent, and addView does the
    // attaching. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.form_mycarinfo_detailed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormMycarinfoDetailedLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order below, and the first null leaves the block with id still set to
    // that view, so only the first absent view is reported even if several are missing.
    missingId: {
      id = R.id.LinearLayoutCarInfo;
      LinearLayout LinearLayoutCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutCarInfo == null) {
        break missingId;
      }

      id = R.id.LinearLayoutDrivingMonitorInfo2;
      LinearLayout LinearLayoutDrivingMonitorInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutDrivingMonitorInfo2 == null) {
        break missingId;
      }

      id = R.id.LinearLayoutMyCarInfo;
      LinearLayout LinearLayoutMyCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutMyCarInfo == null) {
        break missingId;
      }

      id = R.id.TextViewDetectionTimeTmt;
      TextView TextViewDetectionTimeTmt = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDetectionTimeTmt == null) {
        break missingId;
      }

      id = R.id.formBody;
      FormView formBody = ViewBindings.findChildViewById(rootView, id);
      if (formBody == null) {
        break missingId;
      }

      id = R.id.formBodyCarInfo;
      FormView formBodyCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (formBodyCarInfo == null) {
        break missingId;
      }

      id = R.id.page_back;
      ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups pass; a root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view error.
      return new FormMycarinfoDetailedLayoutBinding((LinearLayout) rootView,
          LinearLayoutCarInfo, LinearLayoutDrivingMonitorInfo2, LinearLayoutMyCarInfo,
          TextViewDetectionTimeTmt, formBody, formBodyCarInfo, pageBack);
    }
    // getResourceName turns the numeric id into its full name of the form package:type/entry, so
    // an absent page_back is reported with a name ending in id/page_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
