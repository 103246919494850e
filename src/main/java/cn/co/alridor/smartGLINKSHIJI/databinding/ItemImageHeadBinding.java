/*
 * Wraps the item_image_head layout: a LinearLayout root with a single required ImageView,
 * lexusUserInfoImage. inflate builds the view tree and passes it to bind. bind finds that
 * ImageView by id or throws a NullPointerException that carries the id's resource name.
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

public final class ItemImageHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lexusUserInfoImage;

  private ItemImageHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView lexusUserInfoImage) {
    this.rootView = rootView;
    this.lexusUserInfoImage = lexusUserInfoImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A single lookup guards construction, so the block's only exits are this break and the
      // return below.
      id = R.id.lexus_user_info_image;
      ImageView lexusUserInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (lexusUserInfoImage == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; a different root element throws a
      // ClassCastException rather than the NullPointerException used for absent children.
      return new ItemImageHeadBinding((LinearLayout) rootView, lexusUserInfoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
