/*
 * Binds the popwindow_quit_count layout, a LinearLayout root with two text views. The inflate
 * overloads and a direct call to bind all end in bind, which returns a filled instance or throws.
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

public final class PopwindowQuitCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popCancle;

  @NonNull
  public final TextView popConform;

  private PopwindowQuitCountBinding(@NonNull LinearLayout rootView, @NonNull TextView popCancle,
      @NonNull TextView popConform) {
    this.rootView = rootView;
    this.popCancle = popCancle;
    this.popConform = popConform;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowQuitCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowQuitCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by inflate, so a true attachToParent with a null parent
    // fails on addView.
    View root = inflater.inflate(R.layout.popwindow_quit_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowQuitCountBinding bind(@NonNull View rootView) {
    int id;
    // pop_cancle is checked before pop_conform, so when both are absent the error names
    // pop_cancle.
    missingId: {
      id = R.id.pop_cancle;
      TextView popCancle = ViewBindings.findChildViewById(rootView, id);
      if (popCancle == null) {
        break missingId;
      }

      id = R.id.pop_conform;
      TextView popConform = ViewBindings.findChildViewById(rootView, id);
      if (popConform == null) {
        break missingId;
      }

      return new PopwindowQuitCountBinding((LinearLayout) rootView, popCancle, popConform);
    }
    // The exception carries the resource name of the id that was being looked up when the block
    // was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
