/*
 * Gives typed access to the views of layout_pop_muldelete: a LinearLayout root holding one
 * required ImageView, imgMsgMuldelete. Both inflate overloads end in bind. bind finds the image,
 * casts the root and builds the holder, or throws an exception that names the missing ID.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class LayoutPopMuldeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMsgMuldelete;

  private LayoutPopMuldeleteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgMsgMuldelete) {
    this.rootView = rootView;
    this.imgMsgMuldelete = imgMsgMuldelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopMuldeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopMuldeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToParent false, so the parent only supplies layout
    // params. Attaching is done by hand below, and that needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pop_muldelete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopMuldeleteBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the shared error path, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.img_msg_muldelete;
      ImageView imgMsgMuldelete = ViewBindings.findChildViewById(rootView, id);
      if (imgMsgMuldelete == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root class makes this
      // line throw ClassCastException.
      return new LayoutPopMuldeleteBinding((LinearLayout) rootView, imgMsgMuldelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
