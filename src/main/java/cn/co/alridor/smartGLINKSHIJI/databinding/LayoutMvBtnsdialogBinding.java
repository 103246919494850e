/*
 * Gives typed access to the views of a dialog layout with a close image, two content texts, cancel
 * and determine texts and a divider view. inflate produces the tree and hands it to bind, which
 * checks six ids one after another and builds the binding only once every one is found. Each field
 * is final and set once in the private constructor, so a binding keeps referring to the same views
 * for as long as it is held.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class LayoutMvBtnsdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDialogClose;

  @NonNull
  public final TextView textDialogCancel;

  @NonNull
  public final TextView textDialogContent1;

  @NonNull
  public final TextView textDialogContent2;

  @NonNull
  public final TextView textDialogDetermine;

  /**
   * Typed as plain View, so any view class under view_dialog_line satisfies the lookup.
   */
  @NonNull
  public final View viewDialogLine;

  /**
   * Private; bind is the only caller, after all six lookups succeed.
   */
  private LayoutMvBtnsdialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDialogClose, @NonNull TextView textDialogCancel,
      @NonNull TextView textDialogContent1, @NonNull TextView textDialogContent2,
      @NonNull TextView textDialogDetermine, @NonNull View viewDialogLine) {
    this.rootView = rootView;
    this.imgDialogClose = imgDialogClose;
    this.textDialogCancel = textDialogCancel;
    this.textDialogContent1 = textDialogContent1;
    this.textDialogContent2 = textDialogContent2;
    this.textDialogDetermine = textDialogDetermine;
    this.viewDialogLine = viewDialogLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMvBtnsdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMvBtnsdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets the root's layout attributes resolve for the parent's type,
    // while attachToRoot false keeps the returned view as the new root.
    View root = inflater.inflate(R.layout.layout_mv_btnsdialog, parent, false);
    if (attachToParent) {
      // Throws if parent is null here, so pass a parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMvBtnsdialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.img_dialog_close;
      ImageView imgDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogClose == null) {
        break missingId;
      }

      id = R.id.text_dialog_cancel;
      TextView textDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (textDialogCancel == null) {
        break missingId;
      }

      id = R.id.text_dialog_content1;
      TextView textDialogContent1 = ViewBindings.findChildViewById(rootView, id);
      if (textDialogContent1 == null) {
        break missingId;
      }

      id = R.id.text_dialog_content2;
      TextView textDialogContent2 = ViewBindings.findChildViewById(rootView, id);
      if (textDialogContent2 == null) {
        break missingId;
      }

      id = R.id.text_dialog_determine;
      TextView textDialogDetermine = ViewBindings.findChildViewById(rootView, id);
      if (textDialogDetermine == null) {
        break missingId;
      }

      id = R.id.view_dialog_line;
      View viewDialogLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogLine == null) {
        break missingId;
      }

      // The root's type is first checked by this cast, so binding a tree with a different root
      // type fails only after every lookup has passed.
      return new LayoutMvBtnsdialogBinding((LinearLayout) rootView, imgDialogClose,
          textDialogCancel, textDialogContent1, textDialogContent2, textDialogDetermine,
          viewDialogLine);
    }
    // id still holds the failed lookup, e.g. text_dialog_content2 when content1 was found but
    // content2 was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
