/*
 * Binds the dealer_generate_route layout to typed fields. Its RelativeLayout root holds a MapView
 * from the imported com.baidu.mapapi.map package, a RelativeLayout header, an ImageView, three
 * TextViews and a Button. bind resolves the seven children by ID in declaration order and creates
 * the binding only if every lookup succeeds; otherwise it reports the first missing ID in a
 * NullPointerException. This class calls no methods on the MapView and only stores the reference.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

import com.baidu.mapapi.map.MapView;

public final class DealerGenerateRouteBinding implements ViewBinding {
  /**
   * The screen's top view, returned unchanged by getRoot; bind takes it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Named the same as its resource ID, R.id.MapViewDetailShopMap, capital letter included.
   */
  @NonNull
  public final MapView MapViewDetailShopMap;

  @NonNull
  public final RelativeLayout centreLayoutHead;

  @NonNull
  public final TextView entire;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView imageTitle;

  @NonNull
  public final Button startNavigation;

  @NonNull
  public final TextView time;

  /**
   * Private; reached only from bind once all seven views are known to be non-null.
   */
  private DealerGenerateRouteBinding(@NonNull RelativeLayout rootView,
      @NonNull MapView MapViewDetailShopMap, @NonNull RelativeLayout centreLayoutHead,
      @NonNull TextView entire, @NonNull ImageView imageBack, @NonNull TextView imageTitle,
      @NonNull Button startNavigation, @NonNull TextView time) {
    this.rootView = rootView;
    this.MapViewDetailShopMap = MapViewDetailShopMap;
    this.centreLayoutHead = centreLayoutHead;
    this.entire = entire;
    this.imageBack = imageBack;
    this.imageTitle = imageTitle;
    this.startNavigation = startNavigation;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealerGenerateRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), leaving the root unattached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealerGenerateRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root is the layout's own RelativeLayout; LayoutInflater would return
    // the parent if asked to attach.
    View root = inflater.inflate(R.layout.dealer_generate_route, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout; a root of another class throws ClassCastException, but only
   * after every child lookup has succeeded.
   */
  @NonNull
  public static DealerGenerateRouteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The map view is looked up first, so if it is absent its ID is reported even when other
      // children are missing too.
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

      id = R.id.entire;
      TextView entire = ViewBindings.findChildViewById(rootView, id);
      if (entire == null) {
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

      // A view with this ID that is not a Button throws ClassCastException at this assignment
      // rather than being treated as missing.
      id = R.id.start_navigation;
      Button startNavigation = ViewBindings.findChildViewById(rootView, id);
      if (startNavigation == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null.
      return new DealerGenerateRouteBinding((RelativeLayout) rootView, MapViewDetailShopMap,
          centreLayoutHead, entire, imageBack, imageTitle, startNavigation, time);
    }
    // For example, with the first five views found but start_navigation absent, id equals
    // R.id.start_navigation and the message ends with its id/start_navigation name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
