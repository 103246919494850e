/*
 * Gives typed access to one warning-lamp grid item: a LinearLayout root with a SquareImageView and
 * a TextView. inflate builds the item and passes its root to bind, which finds both children by ID
 * and throws naming the first one absent.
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
import cn.co.alridor.smartGLINKSHIJI.view.SquareImageView;

public final class GridItemWarninglampBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup casts to SquareImageView, so the view with this ID must be that class and not a
   * plain ImageView.
   */
  @NonNull
  public final SquareImageView imgItemWarninglamp;

  @NonNull
  public final TextView textItemWarninglamp;

  /**
   * Private so instances come only from bind with both views found.
   */
  private GridItemWarninglampBinding(@NonNull LinearLayout rootView,
      @NonNull SquareImageView imgItemWarninglamp, @NonNull TextView textItemWarninglamp) {
    this.rootView = rootView;
    this.imgItemWarninglamp = imgItemWarninglamp;
    this.textItemWarninglamp = textItemWarninglamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemWarninglampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemWarninglampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the item's own root, which bind needs.
    View root = inflater.inflate(R.layout.grid_item_warninglamp, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemWarninglampBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The image is looked up first, so if both views are absent, the image's ID is the one
      // reported.
      id = R.id.img_item_warninglamp;
      SquareImageView imgItemWarninglamp = ViewBindings.findChildViewById(rootView, id);
      if (imgItemWarninglamp == null) {
        break missingId;
      }

      id = R.id.text_item_warninglamp;
      TextView textItemWarninglamp = ViewBindings.findChildViewById(rootView, id);
      if (textItemWarninglamp == null) {
        break missingId;
      }

      // Requires the item's root to be a LinearLayout.
      return new GridItemWarninglampBinding((LinearLayout) rootView, imgItemWarninglamp,
          textItemWarninglamp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by full resource name instead of returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
