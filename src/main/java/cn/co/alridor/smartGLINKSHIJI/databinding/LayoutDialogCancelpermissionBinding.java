/*
 * Binds the cancel-permission dialog layout: four TextViews and a plain View under a LinearLayout
 * root. inflate creates the tree and hands its root to bind. bind checks the five ids in
 * declaration order and builds an instance only when every one of them is found. Otherwise it
 * throws, naming the first absent id, so a partly bound object is never returned.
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
 * All fields are final and set once by the private constructor, which only bind calls.
 */
public final class LayoutDialogCancelpermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCpCancal;

  @NonNull
  public final TextView dialogCpConfirm;

  @NonNull
  public final TextView dialogCpInfo;

  @NonNull
  public final TextView dialogCpTitle;

  /**
   * R.id.line is also used by other layouts in this package, but the lookup here searches only
   * beneath this binding's own root.
   */
  @NonNull
  public final View line;

  private LayoutDialogCancelpermissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCpCancal, @NonNull TextView dialogCpConfirm,
      @NonNull TextView dialogCpInfo, @NonNull TextView dialogCpTitle, @NonNull View line) {
    this.rootView = rootView;
    this.dialogCpCancal = dialogCpCancal;
    this.dialogCpConfirm = dialogCpConfirm;
    this.dialogCpInfo = dialogCpInfo;
    this.dialogCpTitle = dialogCpTitle;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogCancelpermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back with no parent, so the caller is responsible for placing getRoot() in a
    // view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogCancelpermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params; attaching is done manually so that the return
    // value stays this layout's root.
    View root = inflater.inflate(R.layout.layout_dialog_cancelpermission, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogCancelpermissionBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, and so the id of the first missing view once the
    // block is exited early.
    int id;
    missingId: {
      id = R.id.dialog_cp_cancal;
      TextView dialogCpCancal = ViewBindings.findChildViewById(rootView, id);
      if (dialogCpCancal == null) {
        break missingId;
      }

      id = R.id.dialog_cp_confirm;
      TextView dialogCpConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogCpConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_cp_info;
      TextView dialogCpInfo = ViewBindings.findChildViewById(rootView, id);
      if (dialogCpInfo == null) {
        break missingId;
      }

      id = R.id.dialog_cp_title;
      TextView dialogCpTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogCpTitle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Only reached when every lookup is non-null; the cast requires the root view to be a
      // LinearLayout.
      return new LayoutDialogCancelpermissionBinding((LinearLayout) rootView, dialogCpCancal,
          dialogCpConfirm, dialogCpInfo, dialogCpTitle, line);
    }
    // For example, with only dialog_cp_cancal present, the second lookup fails, id is
    // R.id.dialog_cp_confirm, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
