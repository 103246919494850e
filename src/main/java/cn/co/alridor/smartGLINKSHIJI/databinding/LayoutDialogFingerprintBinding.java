/*
 * Binds the fingerprint dialog layout, which has a LinearLayout root and four TextViews. inflate
 * builds the tree and passes its root to bind, which looks up the four ids one after another. As
 * soon as one lookup returns null, the labeled block exits to an error path that throws with that
 * id's resource name. On success, every field refers to a live view under the root.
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
 * Only the private constructor assigns the fields, and bind calls it only after all lookups have
 * succeeded.
 */
public final class LayoutDialogFingerprintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textDialogCancel;

  @NonNull
  public final TextView textDialogInfo;

  /**
   * This field and textDialogInfo are separate views with distinct ids, resolved by separate
   * lookups.
   */
  @NonNull
  public final TextView textDialogInfo1;

  @NonNull
  public final TextView textDialogTitle;

  private LayoutDialogFingerprintBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textDialogCancel, @NonNull TextView textDialogInfo,
      @NonNull TextView textDialogInfo1, @NonNull TextView textDialogTitle) {
    this.rootView = rootView;
    this.textDialogCancel = textDialogCancel;
    this.textDialogInfo = textDialogInfo;
    this.textDialogInfo1 = textDialogInfo1;
    this.textDialogTitle = textDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating without a parent; attaching the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is not delegated to the inflater, so that the returned view is this layout's root
    // and can be passed straight to bind.
    View root = inflater.inflate(R.layout.layout_dialog_fingerprint, parent, false);
    // A null parent combined with a true flag makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogFingerprintBinding bind(@NonNull View rootView) {
    // Tracks the current lookup, so that after a break the exception can report exactly which id
    // failed.
    int id;
    missingId: {
      id = R.id.text_dialog_cancel;
      TextView textDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (textDialogCancel == null) {
        break missingId;
      }

      id = R.id.text_dialog_info;
      TextView textDialogInfo = ViewBindings.findChildViewById(rootView, id);
      if (textDialogInfo == null) {
        break missingId;
      }

      id = R.id.text_dialog_info1;
      TextView textDialogInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (textDialogInfo1 == null) {
        break missingId;
      }

      id = R.id.text_dialog_title;
      TextView textDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDialogTitle == null) {
        break missingId;
      }

      // Once control gets here, all four TextViews have been found; the cast still needs the root
      // to be a LinearLayout.
      return new LayoutDialogFingerprintBinding((LinearLayout) rootView, textDialogCancel,
          textDialogInfo, textDialogInfo1, textDialogTitle);
    }
    // For instance, when text_dialog_info1 is the only missing view, the first two checks pass, id
    // stops at R.id.text_dialog_info1, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
