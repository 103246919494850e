/*
 * Inflates the layout_singlesignon resource and binds its three required TextViews to final fields
 * under a LinearLayout root, with bind doing the id lookups for both inflate overloads and
 * throwing on the first view it cannot find.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class LayoutSinglesignonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textSingleContent1;

  @NonNull
  public final TextView textSingleContent2;

  @NonNull
  public final TextView textSingleDetermine;

  /**
   * Private, so bind is the only way to create an instance, after all three views have been
   * checked.
   */
  private LayoutSinglesignonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textSingleContent1, @NonNull TextView textSingleContent2,
      @NonNull TextView textSingleDetermine) {
    this.rootView = rootView;
    this.textSingleContent1 = textSingleContent1;
    this.textSingleContent2 = textSingleContent2;
    this.textSingleDetermine = textSingleDetermine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSinglesignonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller is responsible for attaching the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSinglesignonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflated root, not the parent, comes back for bind.
    View root = inflater.inflate(R.layout.layout_singlesignon, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSinglesignonBinding bind(@NonNull View rootView) {
    // Left holding the failing id after a break, for the message below.
    int id;
    missingId: {
      id = R.id.text_single_content1;
      // Returns null if the id is not among the root's descendants; the lookups run in field
      // order, so content1 is checked first.
      TextView textSingleContent1 = ViewBindings.findChildViewById(rootView, id);
      if (textSingleContent1 == null) {
        break missingId;
      }

      id = R.id.text_single_content2;
      TextView textSingleContent2 = ViewBindings.findChildViewById(rootView, id);
      if (textSingleContent2 == null) {
        break missingId;
      }

      id = R.id.text_single_determine;
      TextView textSingleDetermine = ViewBindings.findChildViewById(rootView, id);
      if (textSingleDetermine == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three lookups.
      return new LayoutSinglesignonBinding((LinearLayout) rootView, textSingleContent1,
          textSingleContent2, textSingleDetermine);
    }
    // Example: with text_single_content2 absent, id stays at R.id.text_single_content2, and its
    // full resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
