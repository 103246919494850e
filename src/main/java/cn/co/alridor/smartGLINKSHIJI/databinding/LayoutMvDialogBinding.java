/*
 * Gives typed access to a dialog layout with two content texts, a determine text and a divider
 * view. inflate creates the tree, and bind finds the four ids in order and either returns a filled
 * binding or throws a NullPointerException naming the first id it could not find.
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

public final class LayoutMvDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textDialogContent1;

  @NonNull
  public final TextView textDialogContent2;

  @NonNull
  public final TextView textDialogDetermine;

  /**
   * Declared as View; any widget class with id view_dialog_line satisfies the lookup.
   */
  @NonNull
  public final View viewDialogLine;

  private LayoutMvDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textDialogContent1, @NonNull TextView textDialogContent2,
      @NonNull TextView textDialogDetermine, @NonNull View viewDialogLine) {
    this.rootView = rootView;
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
  public static LayoutMvDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is detached and gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMvDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mv_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so the lookups are identical in
    // both cases.
    return bind(root);
  }

  @NonNull
  public static LayoutMvDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // With this id missing, the message names text_dialog_content1 even if later ids are also
      // absent.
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

      // The root must itself be a LinearLayout for this cast.
      return new LayoutMvDialogBinding((LinearLayout) rootView, textDialogContent1,
          textDialogContent2, textDialogDetermine, viewDialogLine);
    }
    // Only reached by break, so id names the failed lookup, never one that succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
