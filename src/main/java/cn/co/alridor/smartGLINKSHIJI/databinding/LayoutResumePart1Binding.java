/*
 * Gives typed access to the views of the layout_resume_part1 layout: four CheckBox fields, two
 * LinearLayout fields and the LinearLayout root. Both inflate overloads end in bind, and bind is
 * the only caller of the private constructor. An instance therefore exists only after all six
 * child views have been found. Every field is final and set once, and the class keeps no other
 * state.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class LayoutResumePart1Binding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is the exact view bind was given, not a copy and not
   * a lookup result.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox radioBtnWaitcarNo;

  @NonNull
  public final CheckBox radioBtnWaitcarYes;

  @NonNull
  public final CheckBox radioBtnWashcarNo;

  @NonNull
  public final CheckBox radioBtnWashcarYes;

  @NonNull
  public final LinearLayout radioGroupWaitcar;

  @NonNull
  public final LinearLayout radioGroupWashcar;

  /**
   * Stores the references with no checks of its own. Only bind calls it, and bind has already
   * turned every null lookup into an exception.
   */
  private LayoutResumePart1Binding(@NonNull LinearLayout rootView,
      @NonNull CheckBox radioBtnWaitcarNo, @NonNull CheckBox radioBtnWaitcarYes,
      @NonNull CheckBox radioBtnWashcarNo, @NonNull CheckBox radioBtnWashcarYes,
      @NonNull LinearLayout radioGroupWaitcar, @NonNull LinearLayout radioGroupWashcar) {
    this.rootView = rootView;
    this.radioBtnWaitcarNo = radioBtnWaitcarNo;
    this.radioBtnWaitcarYes = radioBtnWaitcarYes;
    this.radioBtnWashcarNo = radioBtnWashcarNo;
    this.radioBtnWashcarYes = radioBtnWashcarYes;
    this.radioGroupWaitcar = radioGroupWaitcar;
    this.radioGroupWashcar = radioGroupWashcar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResumePart1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root gets no layout params from a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResumePart1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without adding the view. Adding happens on the next line only when asked, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_resume_part1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResumePart1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null. If several views are missing, only
    // the first one in this order is named.
    missingId: {
      id = R.id.radioBtn_waitcar_no;
      CheckBox radioBtnWaitcarNo = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnWaitcarNo == null) {
        break missingId;
      }

      id = R.id.radioBtn_waitcar_yes;
      CheckBox radioBtnWaitcarYes = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnWaitcarYes == null) {
        break missingId;
      }

      id = R.id.radioBtn_washcar_no;
      CheckBox radioBtnWashcarNo = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnWashcarNo == null) {
        break missingId;
      }

      id = R.id.radioBtn_washcar_yes;
      CheckBox radioBtnWashcarYes = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnWashcarYes == null) {
        break missingId;
      }

      id = R.id.radioGroup_waitcar;
      LinearLayout radioGroupWaitcar = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupWaitcar == null) {
        break missingId;
      }

      id = R.id.radioGroup_washcar;
      LinearLayout radioGroupWashcar = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupWashcar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout, for example when
      // bind is handed the root of a different layout.
      return new LayoutResumePart1Binding((LinearLayout) rootView, radioBtnWaitcarNo,
          radioBtnWaitcarYes, radioBtnWashcarNo, radioBtnWashcarYes, radioGroupWaitcar,
          radioGroupWashcar);
    }
    // Reached only through a break. At that point id still holds the resource id whose lookup
    // returned null, and getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
