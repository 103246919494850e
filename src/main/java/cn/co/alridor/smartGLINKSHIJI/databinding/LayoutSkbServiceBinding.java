/*
 * Inflates the layout_skb_service resource, whose root is a ConstraintLayout, and binds three
 * ImageViews and two TextViews to final fields. The field names match the capitalized ids exactly.
 * Both inflate overloads pass the inflated root to bind. bind looks up each id in field order and
 * throws on the first absent view, so every field is non-null in any instance.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class LayoutSkbServiceBinding implements ViewBinding {
  /**
   * Declared as ConstraintLayout, so the layout's root must be that class, or bind's final cast
   * fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ProjectBg;

  @NonNull
  public final ImageView ProjectGotoIcon;

  @NonNull
  public final ImageView ProjectIcon;

  @NonNull
  public final TextView ProjectIntroductionText;

  @NonNull
  public final TextView ProjectNameText;

  /**
   * Private, so instances come only from bind, with all five views already verified.
   */
  private LayoutSkbServiceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ProjectBg,
      @NonNull ImageView ProjectGotoIcon, @NonNull ImageView ProjectIcon,
      @NonNull TextView ProjectIntroductionText, @NonNull TextView ProjectNameText) {
    this.rootView = rootView;
    this.ProjectBg = ProjectBg;
    this.ProjectGotoIcon = ProjectGotoIcon;
    this.ProjectIcon = ProjectIcon;
    this.ProjectIntroductionText = ProjectIntroductionText;
    this.ProjectNameText = ProjectNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSkbServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout attributes are not applied until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSkbServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false, so the call returns the inflated root that bind needs instead of the parent.
    View root = inflater.inflate(R.layout.layout_skb_service, parent, false);
    // A null parent together with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSkbServiceBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the exception can name the failing view.
    int id;
    missingId: {
      id = R.id.ProjectBg;
      // Returns null if ProjectBg is not below the root; a view of another class under this id
      // throws ClassCastException through the inferred cast.
      ImageView ProjectBg = ViewBindings.findChildViewById(rootView, id);
      if (ProjectBg == null) {
        break missingId;
      }

      id = R.id.ProjectGotoIcon;
      ImageView ProjectGotoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ProjectGotoIcon == null) {
        break missingId;
      }

      id = R.id.ProjectIcon;
      ImageView ProjectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ProjectIcon == null) {
        break missingId;
      }

      id = R.id.ProjectIntroductionText;
      TextView ProjectIntroductionText = ViewBindings.findChildViewById(rootView, id);
      if (ProjectIntroductionText == null) {
        break missingId;
      }

      id = R.id.ProjectNameText;
      TextView ProjectNameText = ViewBindings.findChildViewById(rootView, id);
      if (ProjectNameText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the ConstraintLayout cast comes last.
      return new LayoutSkbServiceBinding((ConstraintLayout) rootView, ProjectBg, ProjectGotoIcon,
          ProjectIcon, ProjectIntroductionText, ProjectNameText);
    }
    // Example: if ProjectIcon is absent, ProjectBg and ProjectGotoIcon pass, id stays at
    // R.id.ProjectIcon, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
