/*
 * Binds a message list item: a text view, an image of the project's own ImageViewT type, and a
 * title text view under a LinearLayout root. The inflate overloads load the item layout and
 * delegate to bind. bind resolves the three views in a fixed order and throws on the first ID it
 * cannot find. The resulting holder gives row code typed, non-null access to each view.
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
import cn.co.alridor.smartGLINKSHIJI.form.ImageViewT;

public final class FormItemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView formItemMessageAll;

  @NonNull
  public final ImageViewT formItemMessageImage;

  @NonNull
  public final TextView formItemMessageTitle;

  private FormItemMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView formItemMessageAll, @NonNull ImageViewT formItemMessageImage,
      @NonNull TextView formItemMessageTitle) {
    this.rootView = rootView;
    this.formItemMessageAll = formItemMessageAll;
    this.formItemMessageImage = formItemMessageImage;
    this.formItemMessageTitle = formItemMessageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater supplies parent-based layout params but does not attach the view. The addView
    // below attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.form_item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormItemMessageBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so the exception below always names the view whose lookup
    // just failed.
    missingId: {
      id = R.id.form_item_message_all;
      TextView formItemMessageAll = ViewBindings.findChildViewById(rootView, id);
      if (formItemMessageAll == null) {
        break missingId;
      }

      id = R.id.form_item_message_image;
      // findChildViewById returns its result cast to the variable's type. A view with this ID that
      // is not an ImageViewT therefore throws ClassCastException here, rather than returning null.
      ImageViewT formItemMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (formItemMessageImage == null) {
        break missingId;
      }

      id = R.id.form_item_message_title;
      TextView formItemMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (formItemMessageTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root itself must be a LinearLayout for
      // the cast to hold.
      return new FormItemMessageBinding((LinearLayout) rootView, formItemMessageAll,
          formItemMessageImage, formItemMessageTitle);
    }
    // Resolves the failing numeric ID to its resource name so the exception message identifies the
    // layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
