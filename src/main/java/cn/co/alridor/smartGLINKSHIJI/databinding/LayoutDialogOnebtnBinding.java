/*
 * Binds the one-button dialog layout to typed fields for its root and three TextViews, so callers
 * can reach those views directly. Both inflate overloads build the view tree from
 * layout_dialog_onebtn and pass its root to bind. bind finds the three TextViews beneath the root
 * and hands them, with the root cast to LinearLayout, to the private constructor. Each field is
 * final and set only there, so a binding keeps pointing at the tree it was built from.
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

public final class LayoutDialogOnebtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textDialogContent1;

  @NonNull
  public final TextView textDialogContent2;

  @NonNull
  public final TextView textDialogDetermine;

  private LayoutDialogOnebtnBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textDialogContent1, @NonNull TextView textDialogContent2,
      @NonNull TextView textDialogDetermine) {
    this.rootView = rootView;
    this.textDialogContent1 = textDialogContent1;
    this.textDialogContent2 = textDialogContent2;
    this.textDialogDetermine = textDialogDetermine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogOnebtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attach, so the inflater has no parent to build layout params
    // for the root from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogOnebtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes to the inflater only so it can make layout params for the root; attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_onebtn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogOnebtnBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first miss; if text_dialog_content2 is absent,
    // id still holds that id when the block is left, and the exception names it.
    missingId: {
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

      // Reached only when all three lookups succeeded; a root that is not a LinearLayout fails
      // this cast with a ClassCastException.
      return new LayoutDialogOnebtnBinding((LinearLayout) rootView, textDialogContent1,
          textDialogContent2, textDialogDetermine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
