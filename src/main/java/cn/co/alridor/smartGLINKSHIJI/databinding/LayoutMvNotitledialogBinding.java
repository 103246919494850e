/*
 * Gives typed access to a title-less dialog layout with one content text and a determine text.
 * inflate creates the tree and hands it to bind, which needs both ids; if either is absent it
 * throws a NullPointerException naming it, with content checked before determine.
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

public final class LayoutMvNotitledialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textDialogContent1;

  @NonNull
  public final TextView textDialogDetermine;

  /**
   * Private so every instance comes from bind with both lookups done.
   */
  private LayoutMvNotitledialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textDialogContent1, @NonNull TextView textDialogDetermine) {
    this.rootView = rootView;
    this.textDialogContent1 = textDialogContent1;
    this.textDialogDetermine = textDialogDetermine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMvNotitledialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMvNotitledialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root; attachment, if asked for, happens on
    // the next line.
    View root = inflater.inflate(R.layout.layout_mv_notitledialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMvNotitledialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.text_dialog_content1;
      TextView textDialogContent1 = ViewBindings.findChildViewById(rootView, id);
      if (textDialogContent1 == null) {
        break missingId;
      }

      // Reached only when text_dialog_content1 was found, so a missing determine view is reported
      // on its own.
      id = R.id.text_dialog_determine;
      TextView textDialogDetermine = ViewBindings.findChildViewById(rootView, id);
      if (textDialogDetermine == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new LayoutMvNotitledialogBinding((LinearLayout) rootView, textDialogContent1,
          textDialogDetermine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
