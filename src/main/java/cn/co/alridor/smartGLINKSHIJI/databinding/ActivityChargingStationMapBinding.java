/*
 * Binds the activity_charging_station_map layout, whose root is a RelativeLayout holding a
 * TextureMapView from the com.baidu.mapapi library plus icons and text views. The inflate
 * overloads build the layout and call bind. bind resolves ten child IDs in order and throws a
 * NullPointerException naming the first one absent. Callers reach the map and controls through the
 * public final fields and the root through getRoot.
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

import com.baidu.mapapi.map.TextureMapView;

public final class ActivityChargingStationMapBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFiltrate;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivRechargeRecord;

  @NonNull
  public final ImageView ivRouteInformation;

  @NonNull
  public final ImageView ivSearch;

  /**
   * The library's map view is bound like any other child. Whatever lifecycle handling it needs is
   * left to the code holding this binding.
   */
  @NonNull
  public final TextureMapView mapView;

  /**
   * A RelativeLayout found by its own ID under the root; it is a separate view from rootView even
   * though both have the same type.
   */
  @NonNull
  public final RelativeLayout relTitleBar;

  @NonNull
  public final TextView tvEvDistanceAc;

  @NonNull
  public final TextView tvScanCode;

  /**
   * Private; every instance comes from bind with all ten views non-null.
   */
  private ActivityChargingStationMapBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivFiltrate, @NonNull ImageView ivLocation,
      @NonNull ImageView ivRechargeRecord, @NonNull ImageView ivRouteInformation,
      @NonNull ImageView ivSearch, @NonNull TextureMapView mapView,
      @NonNull RelativeLayout relTitleBar, @NonNull TextView tvEvDistanceAc,
      @NonNull TextView tvScanCode) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFiltrate = ivFiltrate;
    this.ivLocation = ivLocation;
    this.ivRechargeRecord = ivRechargeRecord;
    this.ivRouteInformation = ivRouteInformation;
    this.ivSearch = ivSearch;
    this.mapView = mapView;
    this.relTitleBar = relTitleBar;
    this.tvEvDistanceAc = tvEvDistanceAc;
    this.tvScanCode = tvScanCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargingStationMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargingStationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's RelativeLayout even when a parent is
    // given. Passing a parent only shapes its layout parameters. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_charging_station_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargingStationMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from ivBack to tvScanCode, assigning id first each time, so a break leaves id at
    // the first view that is missing.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_filtrate;
      ImageView ivFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (ivFiltrate == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_recharge_record;
      ImageView ivRechargeRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeRecord == null) {
        break missingId;
      }

      id = R.id.iv_route_information;
      ImageView ivRouteInformation = ViewBindings.findChildViewById(rootView, id);
      if (ivRouteInformation == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.map_view;
      // If the view with this ID is not a TextureMapView, the assignment throws ClassCastException
      // instead of breaking out.
      TextureMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rel_title_bar;
      RelativeLayout relTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (relTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_ev_distance_ac;
      TextView tvEvDistanceAc = ViewBindings.findChildViewById(rootView, id);
      if (tvEvDistanceAc == null) {
        break missingId;
      }

      id = R.id.tv_scan_code;
      TextView tvScanCode = ViewBindings.findChildViewById(rootView, id);
      if (tvScanCode == null) {
        break missingId;
      }

      // Requires the inflated root to be a RelativeLayout; otherwise the cast throws
      // ClassCastException.
      return new ActivityChargingStationMapBinding((RelativeLayout) rootView, ivBack, ivFiltrate,
          ivLocation, ivRechargeRecord, ivRouteInformation, ivSearch, mapView, relTitleBar,
          tvEvDistanceAc, tvScanCode);
    }
    // Turns the numeric ID left by the break into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
