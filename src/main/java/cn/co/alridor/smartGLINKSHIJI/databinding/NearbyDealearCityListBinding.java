/*
 * Binds the nearby_dealear_city_list layout, holding its RelativeLayout root, a ListView and three
 * header views as final fields. inflate creates the tree and passes it to bind, which resolves the
 * four ids in order and builds the binding, or throws NullPointerException with the first missing
 * id's resource name.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class NearbyDealearCityListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView cityListview;

  @NonNull
  public final TextView listImageTitle;

  @NonNull
  public final ImageView listImagesBack;

  @NonNull
  public final RelativeLayout listLayoutHead;

  /**
   * Only bind calls this, after all four lookups succeed, so the fields are never null.
   */
  private NearbyDealearCityListBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView cityListview, @NonNull TextView listImageTitle,
      @NonNull ImageView listImagesBack, @NonNull RelativeLayout listLayoutHead) {
    this.rootView = rootView;
    this.cityListview = cityListview;
    this.listImageTitle = listImageTitle;
    this.listImagesBack = listImagesBack;
    this.listLayoutHead = listLayoutHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyDealearCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyDealearCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root for bind, while parent, if
    // given, supplies its layout params.
    View root = inflater.inflate(R.layout.nearby_dealear_city_list, parent, false);
    // parent must be non-null when attachToParent is true, since the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyDealearCityListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // city_listview is checked first; if only list_layout_head is missing, the first three lookups
    // pass and the message names list_layout_head.
    missingId: {
      id = R.id.city_listview;
      ListView cityListview = ViewBindings.findChildViewById(rootView, id);
      if (cityListview == null) {
        break missingId;
      }

      id = R.id.list_image_title;
      TextView listImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (listImageTitle == null) {
        break missingId;
      }

      id = R.id.list_images_back;
      ImageView listImagesBack = ViewBindings.findChildViewById(rootView, id);
      if (listImagesBack == null) {
        break missingId;
      }

      id = R.id.list_layout_head;
      RelativeLayout listLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (listLayoutHead == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; it runs only after every lookup has
      // succeeded.
      return new NearbyDealearCityListBinding((RelativeLayout) rootView, cityListview,
          listImageTitle, listImagesBack, listLayoutHead);
    }
    // Converts the int id left by the break into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
