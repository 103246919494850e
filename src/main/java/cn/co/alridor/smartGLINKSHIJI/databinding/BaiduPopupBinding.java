/*
 * Binds R.layout.baidu_popup to two TextView fields and one ImageView under a RelativeLayout root.
 * bind checks the three ids in order and throws NullPointerException naming the first missing one;
 * otherwise it builds the binding through the private constructor.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class BaiduPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The id entire also appears in the authorization-granted binding, where it is a
   * ConstraintLayout. Here the variable type makes findChildViewById return a TextView, and a view
   * of another class would throw ClassCastException.
   */
  @NonNull
  public final TextView entire;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView time;

  private BaiduPopupBinding(@NonNull RelativeLayout rootView, @NonNull TextView entire,
      @NonNull ImageView imageView1, @NonNull TextView time) {
    this.rootView = rootView;
    this.entire = entire;
    this.imageView1 = imageView1;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaiduPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaiduPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attaching happens through the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.baidu_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaiduPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.entire;
      TextView entire = ViewBindings.findChildViewById(rootView, id);
      if (entire == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view. The root must also be a RelativeLayout
      // for this cast to succeed.
      return new BaiduPopupBinding((RelativeLayout) rootView, entire, imageView1, time);
    }
    // The id holds whichever lookup failed, so the message names that view's resource, for example
    // one ending in id/time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
