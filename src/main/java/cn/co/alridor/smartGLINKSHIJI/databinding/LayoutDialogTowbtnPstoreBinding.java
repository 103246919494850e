/*
 * Binds the layout_dialog_towbtn_pstore layout to typed fields for its LinearLayout root, four
 * TextViews and a View under the id line. Both inflate overloads produce the view tree and then
 * call bind, so every binding passes through the same lookups. bind checks the children one by one
 * and either constructs the binding with all five or throws NullPointerException. Its fields are
 * final and assigned only in the private constructor, so a binding never switches to another view
 * tree.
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

public final class LayoutDialogTowbtnPstoreBinding implements ViewBinding {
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
   * Declared as View rather than a subclass, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  private LayoutDialogTowbtnPstoreBinding(@NonNull LinearLayout rootView,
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
  public static LayoutDialogTowbtnPstoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogTowbtnPstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand afterwards, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_towbtn_pstore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogTowbtnPstoreBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup first records its id, so when a view is missing, e.g. dialog_confirm after
    // dialog_cancal was found, the break leaves id set to dialog_confirm for the message below.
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

      // All lookups succeeded; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new LayoutDialogTowbtnPstoreBinding((LinearLayout) rootView, dialogCancal,
          dialogConfirm, dialogInfo, dialogTitle, line);
    }
    // Converts the failed id into its package:type/name resource name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
