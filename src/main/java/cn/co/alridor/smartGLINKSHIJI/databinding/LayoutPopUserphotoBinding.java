/*
 * Gives typed access to the views of layout_pop_userphoto: a RelativeLayout root holding three
 * TextViews (textPopCancel, textPopGetpictures and textPopTakepictures). The inflate overloads
 * build the tree and pass it to bind. bind resolves the three TextViews in a fixed order and
 * returns a holder whose final fields refer to that tree. Any missing TextView makes bind throw
 * instead of returning.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class LayoutPopUserphotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textPopCancel;

  @NonNull
  public final TextView textPopGetpictures;

  @NonNull
  public final TextView textPopTakepictures;

  /**
   * The constructor is private, so instances only come from bind, after every view has been found.
   */
  private LayoutPopUserphotoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textPopCancel, @NonNull TextView textPopGetpictures,
      @NonNull TextView textPopTakepictures) {
    this.rootView = rootView;
    this.textPopCancel = textPopCancel;
    this.textPopGetpictures = textPopGetpictures;
    this.textPopTakepictures = textPopTakepictures;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopUserphotoBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopUserphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, which only takes layout params from parent.
    // Attaching is done below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pop_userphoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopUserphotoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first failure. If text_pop_cancel is present but text_pop_getpictures is
    // not, id holds text_pop_getpictures, and text_pop_takepictures is never searched.
    missingId: {
      id = R.id.text_pop_cancel;
      // findChildViewById looks only beneath rootView, so these IDs must belong to child views
      // rather than to the root.
      TextView textPopCancel = ViewBindings.findChildViewById(rootView, id);
      if (textPopCancel == null) {
        break missingId;
      }

      id = R.id.text_pop_getpictures;
      TextView textPopGetpictures = ViewBindings.findChildViewById(rootView, id);
      if (textPopGetpictures == null) {
        break missingId;
      }

      id = R.id.text_pop_takepictures;
      TextView textPopTakepictures = ViewBindings.findChildViewById(rootView, id);
      if (textPopTakepictures == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other class throws
      // ClassCastException.
      return new LayoutPopUserphotoBinding((RelativeLayout) rootView, textPopCancel,
          textPopGetpictures, textPopTakepictures);
    }
    // getResourceName converts the integer ID to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
