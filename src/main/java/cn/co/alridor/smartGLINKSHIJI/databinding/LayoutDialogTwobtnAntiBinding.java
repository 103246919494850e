/*
 * Binds the layout_dialog_twobtn_anti layout, a LinearLayout root with four TextViews and a View
 * under the id line, to public final fields. The inflate overloads create that tree and pass its
 * root to bind, the single place where children are resolved. bind checks each required id in
 * order and constructs the binding only when all are found, otherwise throwing a
 * NullPointerException that names the absent view. Text and click behaviour are left to whoever
 * holds the binding.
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

public final class LayoutDialogTwobtnAntiBinding implements ViewBinding {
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
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  private LayoutDialogTwobtnAntiBinding(@NonNull LinearLayout rootView,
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
  public static LayoutDialogTwobtnAntiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving back a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogTwobtnAntiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only supplies layout params, and the manual
    // addView below means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_twobtn_anti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogTwobtnAntiBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Stops at the first id not found beneath rootView; for example, a layout lacking dialog_info
    // leaves id on dialog_info, and dialog_title and line are never looked up.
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

      // All five views exist at this point; the root is cast to LinearLayout and any other root
      // type throws ClassCastException.
      return new LayoutDialogTwobtnAntiBinding((LinearLayout) rootView, dialogCancal, dialogConfirm,
          dialogInfo, dialogTitle, line);
    }
    // Maps the failed id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
