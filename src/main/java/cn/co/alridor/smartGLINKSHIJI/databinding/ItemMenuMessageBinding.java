/*
 * Wraps the menu message layout: a LinearLayout root holding a RoundAngleImageView and two text
 * views. bind finds the three children by id and throws a NullPointerException naming the first
 * one that is missing. inflate inflates the layout and passes its root to bind.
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
import cn.co.alridor.smartGLINKSHIJI.view.RoundAngleImageView;

public final class ItemMenuMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView formItemMessageAll;

  @NonNull
  public final RoundAngleImageView formItemMessageImage;

  @NonNull
  public final TextView formItemMessageTitle;

  /**
   * The same view object as rootView, exposed under its layout id rather than looked up.
   */
  @NonNull
  public final LinearLayout itemMenuMessageBody;

  private ItemMenuMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView formItemMessageAll, @NonNull RoundAngleImageView formItemMessageImage,
      @NonNull TextView formItemMessageTitle, @NonNull LinearLayout itemMenuMessageBody) {
    this.rootView = rootView;
    this.formItemMessageAll = formItemMessageAll;
    this.formItemMessageImage = formItemMessageImage;
    this.formItemMessageTitle = formItemMessageTitle;
    this.itemMenuMessageBody = itemMenuMessageBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_menu_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuMessageBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id set to the id of the missing view.
    missingId: {
      id = R.id.form_item_message_all;
      TextView formItemMessageAll = ViewBindings.findChildViewById(rootView, id);
      if (formItemMessageAll == null) {
        break missingId;
      }

      id = R.id.form_item_message_image;
      RoundAngleImageView formItemMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (formItemMessageImage == null) {
        break missingId;
      }

      id = R.id.form_item_message_title;
      TextView formItemMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (formItemMessageTitle == null) {
        break missingId;
      }

      // The layout root carries this id itself, so it is taken from rootView without a search; a
      // root that is not a LinearLayout fails with ClassCastException.
      LinearLayout itemMenuMessageBody = (LinearLayout) rootView;

      return new ItemMenuMessageBinding((LinearLayout) rootView, formItemMessageAll,
          formItemMessageImage, formItemMessageTitle, itemMenuMessageBody);
    }
    // Resource name of the failed id, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
