/*
 * Binds a layout that is merged into an existing container rather than inflated as its own tree.
 * inflate attaches the layout's children straight into the given parent and then binds against
 * that parent, so the binding's root is the caller's container. bind looks up the loading panel,
 * the map view and the form container by ID; the form container is found below the root here, not
 * taken from the root itself.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

import com.baidu.mapapi.map.MapView;

public final class FormDealerSearchDetailmapLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container the layout was merged into, not a view
   * this layout defines.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout LinearLayoutLoading;

  @NonNull
  public final MapView MapViewDetail;

  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  private FormDealerSearchDetailmapLayoutBinding(@NonNull View rootView,
      @NonNull LinearLayout LinearLayoutLoading, @NonNull MapView MapViewDetail,
      @NonNull RelativeLayout RelativeLayoutForm) {
    this.rootView = rootView;
    this.LinearLayoutLoading = LinearLayoutLoading;
    this.MapViewDetail = MapViewDetail;
    this.RelativeLayoutForm = RelativeLayoutForm;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This overload has no attach flag: the layout cannot be inflated on its own, so a parent is
   * mandatory.
   */
  @NonNull
  public static FormDealerSearchDetailmapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check, so a null parent fails with a clear NullPointerException before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, because parent is
    // non-null.
    inflater.inflate(R.layout.form_dealer_search_detailmap_layout, parent);
    // parent is passed to bind, so the lookups search all of the parent's descendants, including
    // views the parent already held.
    return bind(parent);
  }

  @NonNull
  public static FormDealerSearchDetailmapLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // id tracks the ID being looked up; after a break it names the first of the three views not
    // found.
    missingId: {
      id = R.id.LinearLayoutLoading;
      LinearLayout LinearLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutLoading == null) {
        break missingId;
      }

      id = R.id.MapViewDetail;
      MapView MapViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (MapViewDetail == null) {
        break missingId;
      }

      id = R.id.RelativeLayoutForm;
      RelativeLayout RelativeLayoutForm = ViewBindings.findChildViewById(rootView, id);
      if (RelativeLayoutForm == null) {
        break missingId;
      }

      // rootView is stored as given, without a cast, because any View may serve as the merge
      // target.
      return new FormDealerSearchDetailmapLayoutBinding(rootView, LinearLayoutLoading, MapViewDetail,
          RelativeLayoutForm);
    }
    // The resource name, of the form package:id/entry, identifies the missing view in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
