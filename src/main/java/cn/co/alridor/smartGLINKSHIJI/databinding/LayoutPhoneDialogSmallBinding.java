/*
 * Binds the layout_phone_dialog_small layout: a LinearLayout root whose two TextViews,
 * dialogCancal and dialogTitle, become non-null public fields. inflate builds the tree and passes
 * it to bind, which constructs the object only when both children are found under the root and
 * otherwise throws, naming the missing id.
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

public final class LayoutPhoneDialogSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCancal;

  @NonNull
  public final TextView dialogTitle;

  private LayoutPhoneDialogSmallBinding(@NonNull LinearLayout rootView,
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
  public static LayoutPhoneDialogSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is unattached; the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhoneDialogSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_phone_dialog_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhoneDialogSmallBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so on a null result the break carries that id to the exception
    // message; dialog_title is not searched if dialog_cancal is already missing.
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

      // Requires the root to be a LinearLayout, or the cast throws.
      return new LayoutPhoneDialogSmallBinding((LinearLayout) rootView, dialogCancal, dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
