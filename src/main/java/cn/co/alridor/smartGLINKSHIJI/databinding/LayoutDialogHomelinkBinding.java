/*
 * Binds the home-link dialog layout, which has a LinearLayout root and two TextViews. inflate
 * builds the tree and calls bind, which resolves both ids in turn. It either returns an instance
 * with both fields set or throws, naming the missing id.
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

/**
 * The two TextView fields are set only by the private constructor, which bind alone calls.
 */
public final class LayoutDialogHomelinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCancal;

  @NonNull
  public final TextView dialogTitle;

  private LayoutDialogHomelinkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCancal, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogCancal = dialogCancal;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogHomelinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogHomelinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns this layout's root and not the parent.
    View root = inflater.inflate(R.layout.layout_dialog_homelink, parent, false);
    // parent has to be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogHomelinkBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return and leads to the throw, with id holding the failed
    // lookup.
    missingId: {
      id = R.id.dialog_cancal;
      TextView dialogCancal = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancal == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout here or the cast throws ClassCastException.
      return new LayoutDialogHomelinkBinding((LinearLayout) rootView, dialogCancal, dialogTitle);
    }
    // If dialog_cancal is found but dialog_title is not, id ends as R.id.dialog_title, and that is
    // the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
