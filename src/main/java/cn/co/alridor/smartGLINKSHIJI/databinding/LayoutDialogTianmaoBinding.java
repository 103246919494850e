/*
 * Binds the layout_dialog_tianmao layout, a LinearLayout root holding four TextViews and a View
 * under the id line, to typed public fields. Both inflate overloads inflate that layout and pass
 * its root to bind. bind looks up each child by id in turn and builds the object only if every
 * lookup succeeds. If a lookup fails it throws a NullPointerException naming the missing view. The
 * object does no configuration of its own; callers read its fields to set text and click handling.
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

public final class LayoutDialogTianmaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCancal;

  @NonNull
  public final TextView dialogConfirm;

  @NonNull
  public final TextView dialogInfo;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Held as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  private LayoutDialogTianmaoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCancal, @NonNull TextView dialogConfirm, @NonNull TextView dialogInfo,
      @NonNull TextView dialogTitle, @NonNull View line) {
    this.rootView = rootView;
    this.dialogCancal = dialogCancal;
    this.dialogConfirm = dialogConfirm;
    this.dialogInfo = dialogInfo;
    this.dialogTitle = dialogTitle;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogTianmaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogTianmaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; parent only shapes its layout params, and
    // the manual addView below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_tianmao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogTianmaoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The view with id dialog_cancal is checked first and line is checked last; any null breaks
    // out with id left on the view that failed, e.g. a missing dialog_title leads to an error
    // naming dialog_title.
    missingId: {
      id = R.id.dialog_cancal;
      TextView dialogCancal = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancal == null) {
        break missingId;
      }

      id = R.id.dialog_confirm;
      TextView dialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_info;
      TextView dialogInfo = ViewBindings.findChildViewById(rootView, id);
      if (dialogInfo == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Runs only after all five views are found; the cast to LinearLayout fails with
      // ClassCastException if the layout root is of another type.
      return new LayoutDialogTianmaoBinding((LinearLayout) rootView, dialogCancal, dialogConfirm,
          dialogInfo, dialogTitle, line);
    }
    // The numeric id is mapped back to its resource name so the failure message identifies which
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
