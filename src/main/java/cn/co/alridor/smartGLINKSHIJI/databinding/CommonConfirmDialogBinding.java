/*
 * Binds the common_confirm_dialog layout, whose root is a LinearLayout, to four typed child views.
 * inflate creates the view tree and passes its root to bind. bind finds cancelBtn, content,
 * sureBtn and sureBtnAndCancelBtnLine by ID in that order, and throws a NullPointerException
 * naming the first one not found.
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

public final class CommonConfirmDialogBinding implements ViewBinding {
  /**
   * The dialog layout's top view, returned by getRoot; bind takes it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView sureBtn;

  /**
   * Typed only as View, so any view class with this ID is accepted and its lookup cannot fail a
   * cast.
   */
  @NonNull
  public final View sureBtnAndCancelBtnLine;

  private CommonConfirmDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull TextView content, @NonNull TextView sureBtn, @NonNull View sureBtnAndCancelBtnLine) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.content = content;
    this.sureBtn = sureBtn;
    this.sureBtnAndCancelBtnLine = sureBtnAndCancelBtnLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so root is the layout's own LinearLayout, which bind expects.
    View root = inflater.inflate(R.layout.common_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which ID is reported when several are missing: with both content and
   * sureBtn absent, only content is named.
   */
  @NonNull
  public static CommonConfirmDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.sureBtn;
      TextView sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.sureBtnAndCancelBtnLine;
      View sureBtnAndCancelBtnLine = ViewBindings.findChildViewById(rootView, id);
      if (sureBtnAndCancelBtnLine == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; the cast is applied only after all four children were
      // found.
      return new CommonConfirmDialogBinding((LinearLayout) rootView, cancelBtn, content, sureBtn,
          sureBtnAndCancelBtnLine);
    }
    // Turns the stored ID into its resource name for the message; the same ID variable serves
    // every failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
