/*
 * Binds a completed-entry layout whose RelativeLayout root holds one button and one TextView, and
 * exposes both as final fields. Both inflate overloads end in bind, which looks up the two ids in
 * order and throws with the first one that is absent. It stores nothing but these view references.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormGBookEntryCompletedLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonGoToOps;

  @NonNull
  public final TextView TextViewTel;

  /**
   * Private, so bind is the only way to get an instance, and both fields are non-null once built.
   */
  private FormGBookEntryCompletedLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ButtonGoToOps, @NonNull TextView TextViewTel) {
    this.rootView = rootView;
    this.ButtonGoToOps = ButtonGoToOps;
    this.TextViewTel = TextViewTel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormGBookEntryCompletedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormGBookEntryCompletedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view; parent only lends layout params. Attaching
    // happens below when asked for, and then parent must be non-null.
    View root = inflater.inflate(R.layout.form_g_book_entry_completed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormGBookEntryCompletedLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If ButtonGoToOps is found but TextViewTel is not, id ends at R.id.TextViewTel and that name
    // is the one reported.
    missingId: {
      id = R.id.ButtonGoToOps;
      Button ButtonGoToOps = ViewBindings.findChildViewById(rootView, id);
      if (ButtonGoToOps == null) {
        break missingId;
      }

      id = R.id.TextViewTel;
      TextView TextViewTel = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when both lookups
      // succeed.
      return new FormGBookEntryCompletedLayoutBinding((RelativeLayout) rootView, ButtonGoToOps,
          TextViewTel);
    }
    // Only a break reaches this point, so id is the id of the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
