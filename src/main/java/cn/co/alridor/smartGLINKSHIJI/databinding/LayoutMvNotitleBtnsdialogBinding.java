/*
 * Gives typed access to a title-less dialog layout with cancel, content and determine texts. The
 * inflate overloads create the tree and pass it to bind, which requires all three ids and
 * otherwise stops with a NullPointerException naming the first absent one, so every field of a
 * built binding is non-null.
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

public final class LayoutMvNotitleBtnsdialogBinding implements ViewBinding {
  /**
   * Root of the whole layout, the only view not found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textNtDialogCancel;

  @NonNull
  public final TextView textNtDialogContent;

  @NonNull
  public final TextView textNtDialogDetermine;

  private LayoutMvNotitleBtnsdialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textNtDialogCancel, @NonNull TextView textNtDialogContent,
      @NonNull TextView textNtDialogDetermine) {
    this.rootView = rootView;
    this.textNtDialogCancel = textNtDialogCancel;
    this.textNtDialogContent = textNtDialogContent;
    this.textNtDialogDetermine = textNtDialogDetermine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMvNotitleBtnsdialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMvNotitleBtnsdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the call returns the inflated root, not parent, which bind needs.
    View root = inflater.inflate(R.layout.layout_mv_notitle_btnsdialog, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMvNotitleBtnsdialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.text_nt_dialog_cancel;
      TextView textNtDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (textNtDialogCancel == null) {
        break missingId;
      }

      id = R.id.text_nt_dialog_content;
      TextView textNtDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (textNtDialogContent == null) {
        break missingId;
      }

      // Checked last, so it is named in the message only when cancel and content were both found.
      id = R.id.text_nt_dialog_determine;
      TextView textNtDialogDetermine = ViewBindings.findChildViewById(rootView, id);
      if (textNtDialogDetermine == null) {
        break missingId;
      }

      return new LayoutMvNotitleBtnsdialogBinding((LinearLayout) rootView, textNtDialogCancel,
          textNtDialogContent, textNtDialogDetermine);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
