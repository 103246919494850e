/*
 * Binds a small dialog layout made up of a LinearLayout root, one TextView and one WebView.
 * inflate builds the views and delegates to bind, which resolves both children by id and throws as
 * soon as one is absent. This keeps both public fields non-null.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class LayoutDialogCancellationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDialogAgreeConfirm;

  /**
   * This is typed as android.webkit.WebView, so the view with this id must be that class or one of
   * its subclasses.
   */
  @NonNull
  public final WebView webDialogAgreeInfo;

  private LayoutDialogCancellationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDialogAgreeConfirm, @NonNull WebView webDialogAgreeInfo) {
    this.rootView = rootView;
    this.btnDialogAgreeConfirm = btnDialogAgreeConfirm;
    this.webDialogAgreeInfo = webDialogAgreeInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is always this layout's root, even when a
    // parent is given.
    View root = inflater.inflate(R.layout.layout_dialog_cancellation, parent, false);
    // When attachToParent is true, a null parent causes addView to throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogCancellationBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the return, and control falls through to the error
    // path with id set to the failed lookup.
    missingId: {
      id = R.id.btn_dialog_agree_confirm;
      TextView btnDialogAgreeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogAgreeConfirm == null) {
        break missingId;
      }

      id = R.id.web_dialog_agree_info;
      WebView webDialogAgreeInfo = ViewBindings.findChildViewById(rootView, id);
      if (webDialogAgreeInfo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of any other class throws
      // ClassCastException instead of returning.
      return new LayoutDialogCancellationBinding((LinearLayout) rootView, btnDialogAgreeConfirm,
          webDialogAgreeInfo);
    }
    // If the button id resolves but the WebView id does not, id is R.id.web_dialog_agree_info, and
    // that name is what appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
