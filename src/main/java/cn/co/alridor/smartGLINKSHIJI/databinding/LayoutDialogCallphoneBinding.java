/*
 * Binds the call-phone dialog layout, whose LinearLayout root contains four TextViews and a plain
 * View. The callers' route is the same as in the other bindings: inflate creates the view tree and
 * passes its root to bind. bind resolves the five children in the order the fields are declared
 * and fails fast on the first one that is absent.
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
 * Each field mirrors one id in the layout, and all of them are set exactly once, in bind.
 */
public final class LayoutDialogCallphoneBinding implements ViewBinding {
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
   * This field is typed only as View, so any widget class with this id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View line;

  private LayoutDialogCallphoneBinding(@NonNull LinearLayout rootView,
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
  public static LayoutDialogCallphoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogCallphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching through inflate would make it return
    // the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.layout_dialog_callphone, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogCallphoneBinding bind(@NonNull View rootView) {
    // id records the current lookup so that the error path below can report which view was
    // missing.
    int id;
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

      // If this line is reached, none of the five lookups returned null; the root must be a
      // LinearLayout or the cast throws.
      return new LayoutDialogCallphoneBinding((LinearLayout) rootView, dialogCancal, dialogConfirm,
          dialogInfo, dialogTitle, line);
    }
    // getResourceName turns the numeric id into its package:type/name form, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
