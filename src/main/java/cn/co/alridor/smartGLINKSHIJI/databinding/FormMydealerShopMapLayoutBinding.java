/*
 * Binds the shop map layout, which contains a Baidu map SDK MapView, to typed fields for the
 * loading panel, the map, the header, the back image and the title. This class offers only an
 * inflate that requires a parent: the layout's views are added directly into that parent, and the
 * parent becomes the binding's root. bind searches beneath whatever view it receives and throws on
 * the first of the five children that is absent.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

import com.baidu.mapapi.map.MapView;

public final class FormMydealerShopMapLayoutBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever bind receives, which from inflate is the
   * caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout LinearLayoutLoading;

  @NonNull
  public final MapView MapViewDetailShopMap;

  @NonNull
  public final RelativeLayout centreLayoutHead;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView imageTitle;

  private FormMydealerShopMapLayoutBinding(@NonNull View rootView,
      @NonNull LinearLayout LinearLayoutLoading, @NonNull MapView MapViewDetailShopMap,
      @NonNull RelativeLayout centreLayoutHead, @NonNull ImageView imageBack,
      @NonNull TextView imageTitle) {
    this.rootView = rootView;
    this.LinearLayoutLoading = LinearLayoutLoading;
    this.MapViewDetailShopMap = MapViewDetailShopMap;
    this.centreLayoutHead = centreLayoutHead;
    this.imageBack = imageBack;
    this.imageTitle = imageTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormMydealerShopMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" before inflating, since this path has no detached form
    // and needs a container to hold the views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so there is no
    // attachToParent switch here.
    inflater.inflate(R.layout.form_mydealer_shop_map_layout, parent);
    // bind receives parent, not a newly created view, so getRoot on the result returns that
    // parent.
    return bind(parent);
  }

  @NonNull
  public static FormMydealerShopMapLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.LinearLayoutLoading;
      LinearLayout LinearLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutLoading == null) {
        break missingId;
      }

      id = R.id.MapViewDetailShopMap;
      MapView MapViewDetailShopMap = ViewBindings.findChildViewById(rootView, id);
      if (MapViewDetailShopMap == null) {
        break missingId;
      }

      id = R.id.centre_layout_head;
      RelativeLayout centreLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (centreLayoutHead == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_title;
      TextView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      // No cast is made, so any view type can act as the root as long as the five children are
      // found beneath it.
      return new FormMydealerShopMapLayoutBinding(rootView, LinearLayoutLoading, MapViewDetailShopMap,
          centreLayoutHead, imageBack, imageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
