/*
 * Binds three child views of the activity_health_diagnosis_report layout to typed, final fields on
 * a ConstraintLayout root. inflate creates the hierarchy and delegates to bind. bind looks up each
 * ID in order and throws naming the first absent one, so a returned binding always holds all
 * three.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * A view binding implementation for the {@code R.layout.activity_health_diagnosis_report} layout
 * To get an instance, call the static {@code inflate} method.
 * Or call {@code bind} to make an instance using an existing view hierarchy.
 */
public final class ActivityHealthDiagnosisReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView BackButton;

  @NonNull
  public final RelativeLayout relativeTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind with views already found, so none of the four fields is null.
   */
  private ActivityHealthDiagnosisReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView BackButton, @NonNull RelativeLayout relativeTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.BackButton = BackButton;
    this.relativeTitle = relativeTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthDiagnosisReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params. addView attaches the root afterwards, so the inflated
   * root is bound rather than the parent. A null parent with attachToParent true fails in addView.
   */
  @NonNull
  public static ActivityHealthDiagnosisReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_health_diagnosis_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthDiagnosisReportBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookups follow this order: if both BackButton and tv_title are absent, only BackButton is
      // named in the exception.
      id = R.id.BackButton;
      ImageView BackButton = ViewBindings.findChildViewById(rootView, id);
      if (BackButton == null) {
        break missingId;
      }

      id = R.id.relative_title;
      RelativeLayout relativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (relativeTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all lookups, so a root of another class throws
      // ClassCastException rather than the missing-view error.
      return new ActivityHealthDiagnosisReportBinding((ConstraintLayout) rootView, BackButton,
          relativeTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
