/*
 * Binds the common_dialog_black layout: a LinearLayout root and one TextView with ID text. bind
 * checks only that text exists, and throws a NullPointerException naming it when it does not.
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

public final class CommonDialogBlackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView; bind assigns it from the root instead of looking it up.
   */
  @NonNull
  public final LinearLayout commonLoadLayout;

  @NonNull
  public final TextView text;

  private CommonDialogBlackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commonLoadLayout, @NonNull TextView text) {
    this.rootView = rootView;
    this.commonLoadLayout = commonLoadLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_dialog_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogBlackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is used, not searched for. This cast therefore runs before any lookup, and
      // a root that is not a LinearLayout throws ClassCastException before the text check.
      LinearLayout commonLoadLayout = (LinearLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as commonLoadLayout.
      return new CommonDialogBlackBinding((LinearLayout) rootView, commonLoadLayout, text);
    }
    // Only the missing text view leads here, so the message always names R.id.text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
