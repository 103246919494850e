/*
 * Binds the layout_dialog_twobluebtn layout to typed fields for its LinearLayout root, three
 * TextViews and a View under the id line; unlike the layouts with an info text, it has no
 * dialog_info view. Both inflate overloads inflate the layout and pass its root to bind. bind
 * requires all four children and builds the binding through the private constructor, or throws if
 * one is missing.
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

public final class LayoutDialogTwobluebtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCancal;

  @NonNull
  public final TextView dialogConfirm;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Plain View type, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  private LayoutDialogTwobluebtnBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCancal, @NonNull TextView dialogConfirm,
      @NonNull TextView dialogTitle, @NonNull View line) {
    this.rootView = rootView;
    this.dialogCancal = dialogCancal;
    this.dialogConfirm = dialogConfirm;
    this.dialogTitle = dialogTitle;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogTwobluebtnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogTwobluebtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attachment is the addView call below, so a null
    // parent with attachToParent true is not allowed.
    View root = inflater.inflate(R.layout.layout_dialog_twobluebtn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogTwobluebtnBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Four lookups in order: dialog_cancal, dialog_confirm, dialog_title, line. If, say, line is
    // missing after the three TextViews were found, id still holds line's id when the break
    // reaches the throw.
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

      // Only reached when none of the four lookups returned null; a non-LinearLayout root throws
      // ClassCastException at this cast.
      return new LayoutDialogTwobluebtnBinding((LinearLayout) rootView, dialogCancal, dialogConfirm,
          dialogTitle, line);
    }
    // Looks up the resource name of the id that failed, so the exception reads as a view name
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
