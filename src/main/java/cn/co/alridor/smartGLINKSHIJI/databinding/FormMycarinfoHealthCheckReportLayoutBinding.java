/*
 * Wraps one inflated layout whose root is a RelativeLayout and exposes eight descendant views plus
 * the root as final fields. Both inflate overloads route through bind, which resolves every
 * required view in a fixed order and throws naming the first absent one. The public
 * RelativeLayoutForm field and the private rootView returned by getRoot refer to the same object.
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
import cn.co.alridor.smartGLINKSHIJI.form.FormView;

public final class FormMycarinfoHealthCheckReportLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout LinearLayoutHealthCheckReport;

  @NonNull
  public final LinearLayout LinearLayoutReport;

  @NonNull
  public final LinearLayout LinearLayoutReportTitle;

  @NonNull
  public final LinearLayout LinearLayoutWarning;

  @NonNull
  public final LinearLayout LinearLayoutWarningTitle;

  /**
   * Same object as rootView; bind fills it from the cast root, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final TextView TextViewReport;

  @NonNull
  public final TextView TextViewWarning;

  @NonNull
  public final FormView formBody;

  private FormMycarinfoHealthCheckReportLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LinearLayoutHealthCheckReport,
      @NonNull LinearLayout LinearLayoutReport,
      @NonNull LinearLayout LinearLayoutReportTitle,
      @NonNull LinearLayout LinearLayoutWarning,
      @NonNull LinearLayout LinearLayoutWarningTitle,
      @NonNull RelativeLayout RelativeLayoutForm, @NonNull TextView TextViewReport,
      @NonNull TextView TextViewWarning, @NonNull FormView formBody) {
    this.rootView = rootView;
    this.LinearLayoutHealthCheckReport = LinearLayoutHealthCheckReport;
    this.LinearLayoutReport = LinearLayoutReport;
    this.LinearLayoutReportTitle = LinearLayoutReportTitle;
    this.LinearLayoutWarning = LinearLayoutWarning;
    this.LinearLayoutWarningTitle = LinearLayoutWarningTitle;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.TextViewReport = TextViewReport;
    this.TextViewWarning = TextViewWarning;
    this.formBody = formBody;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormMycarinfoHealthCheckReportLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormMycarinfoHealthCheckReportLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToRoot stays false so the returned view is the
    // layout root that bind needs, and addView attaches it afterward. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.form_mycarinfo_health_check_report_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormMycarinfoHealthCheckReportLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run top to bottom, and the first null breaks out with id set to that view, so a
    // missing LinearLayoutWarning is reported even if formBody is missing too.
    missingId: {
      id = R.id.LinearLayoutHealthCheckReport;
      LinearLayout LinearLayoutHealthCheckReport = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutHealthCheckReport == null) {
        break missingId;
      }

      id = R.id.LinearLayoutReport;
      LinearLayout LinearLayoutReport = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutReport == null) {
        break missingId;
      }

      id = R.id.LinearLayoutReportTitle;
      LinearLayout LinearLayoutReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutReportTitle == null) {
        break missingId;
      }

      id = R.id.LinearLayoutWarning;
      LinearLayout LinearLayoutWarning = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutWarning == null) {
        break missingId;
      }

      id = R.id.LinearLayoutWarningTitle;
      LinearLayout LinearLayoutWarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutWarningTitle == null) {
        break missingId;
      }

      // The cast sits between the lookups: if the five views above are found but the root is not a
      // RelativeLayout, a ClassCastException is thrown before TextViewReport, TextViewWarning and
      // formBody are checked.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      id = R.id.TextViewReport;
      TextView TextViewReport = ViewBindings.findChildViewById(rootView, id);
      if (TextViewReport == null) {
        break missingId;
      }

      id = R.id.TextViewWarning;
      TextView TextViewWarning = ViewBindings.findChildViewById(rootView, id);
      if (TextViewWarning == null) {
        break missingId;
      }

      id = R.id.formBody;
      FormView formBody = ViewBindings.findChildViewById(rootView, id);
      if (formBody == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeed; the root is cast again for rootView, giving
      // the same reference as RelativeLayoutForm.
      return new FormMycarinfoHealthCheckReportLayoutBinding((RelativeLayout) rootView,
          LinearLayoutHealthCheckReport, LinearLayoutReport, LinearLayoutReportTitle,
          LinearLayoutWarning, LinearLayoutWarningTitle, RelativeLayoutForm, TextViewReport,
          TextViewWarning, formBody);
    }
    // getResourceName turns the id into its package:type/entry name, so a missing formBody gives a
    // message ending in id/formBody.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
