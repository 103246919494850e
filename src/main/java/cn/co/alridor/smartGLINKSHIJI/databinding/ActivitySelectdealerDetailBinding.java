/*
 * Binds the activity_selectdealer_detail layout, which holds a Baidu TextureMapView among thirteen
 * required child views. inflate creates the hierarchy without attaching it, adds it to the parent
 * when asked, then calls bind. bind finds each view by ID, casts the root to RelativeLayout and
 * hands all of them to the private constructor. The instance holds only final view references, so
 * it reflects whatever state the views themselves are in.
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
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

import com.baidu.mapapi.map.TextureMapView;

public final class ActivitySelectdealerDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Map view type from the Baidu map SDK. The element with this ID in the layout has to be of that
   * class, because the lookup in bind casts to it.
   */
  @NonNull
  public final TextureMapView MapViewDetailShopMap;

  @NonNull
  public final TextView dealerTitleHead;

  @NonNull
  public final LinearLayout holdView;

  @NonNull
  public final ImageView imgDealerdetailTop;

  @NonNull
  public final RelativeLayout myDelearTitleLayout;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final RelativeLayout relativeDealerdetailMap;

  @NonNull
  public final RelativeLayout relativeDealerdetailPhone;

  @NonNull
  public final RelativeLayout relativeDealerdetailSelect;

  @NonNull
  public final TextView textDealerName;

  @NonNull
  public final TextView textDealerdetailDistance;

  @NonNull
  public final TextView textDealerdetailPhone;

  @NonNull
  public final TextView textDealerdtailAddress;

  /**
   * Only bind calls this, after each lookup has produced a non-null view. The fields are final and
   * set only here, so none is null.
   */
  private ActivitySelectdealerDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextureMapView MapViewDetailShopMap, @NonNull TextView dealerTitleHead,
      @NonNull LinearLayout holdView, @NonNull ImageView imgDealerdetailTop,
      @NonNull RelativeLayout myDelearTitleLayout, @NonNull ImageView pageBack,
      @NonNull RelativeLayout relativeDealerdetailMap,
      @NonNull RelativeLayout relativeDealerdetailPhone,
      @NonNull RelativeLayout relativeDealerdetailSelect, @NonNull TextView textDealerName,
      @NonNull TextView textDealerdetailDistance, @NonNull TextView textDealerdetailPhone,
      @NonNull TextView textDealerdtailAddress) {
    this.rootView = rootView;
    this.MapViewDetailShopMap = MapViewDetailShopMap;
    this.dealerTitleHead = dealerTitleHead;
    this.holdView = holdView;
    this.imgDealerdetailTop = imgDealerdetailTop;
    this.myDelearTitleLayout = myDelearTitleLayout;
    this.pageBack = pageBack;
    this.relativeDealerdetailMap = relativeDealerdetailMap;
    this.relativeDealerdetailPhone = relativeDealerdetailPhone;
    this.relativeDealerdetailSelect = relativeDealerdetailSelect;
    this.textDealerName = textDealerName;
    this.textDealerdetailDistance = textDealerdetailDistance;
    this.textDealerdetailPhone = textDealerdetailPhone;
    this.textDealerdtailAddress = textDealerdtailAddress;
  }

  /**
   * Returns the root with the RelativeLayout type that bind cast it to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent; the root then gets no LayoutParams from a container
   * until it is added to one.
   */
  @NonNull
  public static ActivitySelectdealerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectdealerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from the parent
    // while still returning this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_selectdealer_detail, parent, false);
    // addView on a null parent throws NullPointerException, so attachToParent true requires a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any inflation path. rootView must be a ViewGroup for the lookups to find
   * anything, since the search covers only its descendants.
   */
  @NonNull
  public static ActivitySelectdealerDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The map is checked first, so when several views are absent the error names
      // MapViewDetailShopMap if it is one of them.
      id = R.id.MapViewDetailShopMap;
      // The lookup result is cast to TextureMapView on assignment. An element of a different class
      // under this ID throws ClassCastException, not the missing-view error.
      TextureMapView MapViewDetailShopMap = ViewBindings.findChildViewById(rootView, id);
      if (MapViewDetailShopMap == null) {
        break missingId;
      }

      id = R.id.dealer_title_head;
      TextView dealerTitleHead = ViewBindings.findChildViewById(rootView, id);
      if (dealerTitleHead == null) {
        break missingId;
      }

      id = R.id.hold_view;
      LinearLayout holdView = ViewBindings.findChildViewById(rootView, id);
      if (holdView == null) {
        break missingId;
      }

      id = R.id.img_dealerdetail_top;
      ImageView imgDealerdetailTop = ViewBindings.findChildViewById(rootView, id);
      if (imgDealerdetailTop == null) {
        break missingId;
      }

      id = R.id.my_delear_title_layout;
      RelativeLayout myDelearTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (myDelearTitleLayout == null) {
        break missingId;
      }

      id = R.id.page_back;
      ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

      id = R.id.relative_dealerdetail_map;
      RelativeLayout relativeDealerdetailMap = ViewBindings.findChildViewById(rootView, id);
      if (relativeDealerdetailMap == null) {
        break missingId;
      }

      id = R.id.relative_dealerdetail_phone;
      RelativeLayout relativeDealerdetailPhone = ViewBindings.findChildViewById(rootView, id);
      if (relativeDealerdetailPhone == null) {
        break missingId;
      }

      id = R.id.relative_dealerdetail_select;
      RelativeLayout relativeDealerdetailSelect = ViewBindings.findChildViewById(rootView, id);
      if (relativeDealerdetailSelect == null) {
        break missingId;
      }

      id = R.id.text_dealer_name;
      TextView textDealerName = ViewBindings.findChildViewById(rootView, id);
      if (textDealerName == null) {
        break missingId;
      }

      id = R.id.text_dealerdetail_distance;
      TextView textDealerdetailDistance = ViewBindings.findChildViewById(rootView, id);
      if (textDealerdetailDistance == null) {
        break missingId;
      }

      id = R.id.text_dealerdetail_phone;
      TextView textDealerdetailPhone = ViewBindings.findChildViewById(rootView, id);
      if (textDealerdetailPhone == null) {
        break missingId;
      }

      id = R.id.text_dealerdtail_address;
      TextView textDealerdtailAddress = ViewBindings.findChildViewById(rootView, id);
      if (textDealerdtailAddress == null) {
        break missingId;
      }

      // The root cast happens only once every child is found. A layout that lacks a view therefore
      // reports that ID before any wrong root type is noticed.
      return new ActivitySelectdealerDetailBinding((RelativeLayout) rootView, MapViewDetailShopMap,
          dealerTitleHead, holdView, imgDealerdetailTop, myDelearTitleLayout, pageBack,
          relativeDealerdetailMap, relativeDealerdetailPhone, relativeDealerdetailSelect,
          textDealerName, textDealerdetailDistance, textDealerdetailPhone, textDealerdtailAddress);
    }
    // getResourceName yields "package:type/entry". For example, a missing page_back is reported as
    // cn.co.alridor.smartGLINKSHIJI:id/page_back.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException even though nothing was dereferenced; callers catching
    // failures of bind see this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
