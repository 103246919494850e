/*
 * Binds the layout_dialog_realname layout to public final fields: four TextViews and a View under
 * the id line, under a LinearLayout root. Both inflate overloads create the tree and route into
 * bind, which finds each child by id. Only when all five are present does bind call the private
 * constructor; otherwise it throws. The binding only holds references and sets no text or
 * listeners, so callers fill in the title, info and button views after they get the object.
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

public final class LayoutDialogRealnameBinding implements ViewBinding {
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
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  private LayoutDialogRealnameBinding(@NonNull LinearLayout rootView,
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
  public static LayoutDialogRealnameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, leaving the caller to add getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogRealnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute layout params for the root; attachment happens
    // below instead, so a true attachToParent with a null parent is not allowed.
    View root = inflater.inflate(R.layout.layout_dialog_realname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogRealnameBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // If dialog_cancal and dialog_confirm are found but dialog_info is missing, the break skips
    // the remaining lookups and the message carries the full resource name of dialog_info.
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

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutDialogRealnameBinding((LinearLayout) rootView, dialogCancal, dialogConfirm,
          dialogInfo, dialogTitle, line);
    }
    // getResourceName turns the numeric id back into a readable package:type/name string for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
