/*
 * Wraps the inflated mydealer_shop_info_new_layout view tree and exposes twenty of its
 * descendants, plus the RelativeLayout root, as typed final fields, so callers never look these
 * views up by id themselves. Control runs from either inflate overload into bind, which resolves
 * each child by id and only then calls the private constructor. Every field is therefore set
 * exactly once and is non-null for the life of the object. A caller that already holds an inflated
 * tree can call bind directly and skip inflate. getRoot hands back the same root view that bind
 * received.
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

/**
 * Instances come only from bind, because the constructor is private, so holding one means all
 * twenty lookups succeeded against the same root.
 */
public final class MydealerShopInfoNewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only a reference to the Baidu TextureMapView is kept; this class calls no method on the map
   * view.
   */
  @NonNull
  public final TextureMapView MapViewDetailShopMap;

  @NonNull
  public final TextView TextViewName;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final RelativeLayout addressLayout1;

  @NonNull
  public final TextView addressName;

  @NonNull
  public final ImageView dealerBack;

  @NonNull
  public final TextView dealerTitleHead;

  @NonNull
  public final LinearLayout gbookInfoXianshi;

  @NonNull
  public final LinearLayout holdView;

  @NonNull
  public final TextView myDealerDistance;

  @NonNull
  public final RelativeLayout myDelearTitleLayout;

  @NonNull
  public final ImageView mydelarPreferredStore;

  @NonNull
  public final TextView mydelarPreferredStoreText;

  @NonNull
  public final TextView nearbyDealearCity;

  @NonNull
  public final RelativeLayout nearbyDealer;

  @NonNull
  public final ImageView salesHotlineImage;

  @NonNull
  public final RelativeLayout salesHotlineLayout;

  @NonNull
  public final TextView salesHotlineName;

  @NonNull
  public final RelativeLayout serviceHotlineLayout;

  @NonNull
  public final TextView serviceHotlineName;

  /**
   * Stores the references without checking them; the non-null guarantee comes from bind, its only
   * caller, which has already rejected any missing view.
   */
  private MydealerShopInfoNewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextureMapView MapViewDetailShopMap, @NonNull TextView TextViewName,
      @NonNull RelativeLayout addressLayout, @NonNull RelativeLayout addressLayout1,
      @NonNull TextView addressName, @NonNull ImageView dealerBack,
      @NonNull TextView dealerTitleHead, @NonNull LinearLayout gbookInfoXianshi,
      @NonNull LinearLayout holdView, @NonNull TextView myDealerDistance,
      @NonNull RelativeLayout myDelearTitleLayout, @NonNull ImageView mydelarPreferredStore,
      @NonNull TextView mydelarPreferredStoreText, @NonNull TextView nearbyDealearCity,
      @NonNull RelativeLayout nearbyDealer, @NonNull ImageView salesHotlineImage,
      @NonNull RelativeLayout salesHotlineLayout, @NonNull TextView salesHotlineName,
      @NonNull RelativeLayout serviceHotlineLayout, @NonNull TextView serviceHotlineName) {
    this.rootView = rootView;
    this.MapViewDetailShopMap = MapViewDetailShopMap;
    this.TextViewName = TextViewName;
    this.addressLayout = addressLayout;
    this.addressLayout1 = addressLayout1;
    this.addressName = addressName;
    this.dealerBack = dealerBack;
    this.dealerTitleHead = dealerTitleHead;
    this.gbookInfoXianshi = gbookInfoXianshi;
    this.holdView = holdView;
    this.myDealerDistance = myDealerDistance;
    this.myDelearTitleLayout = myDelearTitleLayout;
    this.mydelarPreferredStore = mydelarPreferredStore;
    this.mydelarPreferredStoreText = mydelarPreferredStoreText;
    this.nearbyDealearCity = nearbyDealearCity;
    this.nearbyDealer = nearbyDealer;
    this.salesHotlineImage = salesHotlineImage;
    this.salesHotlineLayout = salesHotlineLayout;
    this.salesHotlineName = salesHotlineName;
    this.serviceHotlineLayout = serviceHotlineLayout;
    this.serviceHotlineName = serviceHotlineName;
  }

  /**
   * Returns the exact view passed to bind, typed as RelativeLayout because bind casts it to that
   * class before construction.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the layout's root gets no parent-derived layout params and is attached
   * nowhere, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static MydealerShopInfoNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MydealerShopInfoNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning this layout's own root rather than the parent, which is the view bind
    // needs for its lookups and its cast.
    View root = inflater.inflate(R.layout.mydealer_shop_info_new_layout, parent, false);
    // Adding the view by hand afterwards gives the same end state as attachToRoot true; parent
    // must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout that contains every id below; if all ids are found
   * but the root is another class, the cast at construction throws ClassCastException.
   */
  @NonNull
  public static MydealerShopInfoNewLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step writes its id before the lookup, so a break leaves the id of the failing view
    // behind: if address_layout is found but address_layout1 is not, id holds R.id.address_layout1
    // when control leaves the block, and the message names that view.
    missingId: {
      id = R.id.MapViewDetailShopMap;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the id, which is the signal every check below acts on.
      TextureMapView MapViewDetailShopMap = ViewBindings.findChildViewById(rootView, id);
      if (MapViewDetailShopMap == null) {
        break missingId;
      }

      id = R.id.TextViewName;
      TextView TextViewName = ViewBindings.findChildViewById(rootView, id);
      if (TextViewName == null) {
        break missingId;
      }

      id = R.id.address_layout;
      RelativeLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.address_layout1;
      RelativeLayout addressLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout1 == null) {
        break missingId;
      }

      id = R.id.address_name;
      TextView addressName = ViewBindings.findChildViewById(rootView, id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.dealer_back;
      ImageView dealerBack = ViewBindings.findChildViewById(rootView, id);
      if (dealerBack == null) {
        break missingId;
      }

      id = R.id.dealer_title_head;
      TextView dealerTitleHead = ViewBindings.findChildViewById(rootView, id);
      if (dealerTitleHead == null) {
        break missingId;
      }

      id = R.id.gbook_info_xianshi;
      LinearLayout gbookInfoXianshi = ViewBindings.findChildViewById(rootView, id);
      if (gbookInfoXianshi == null) {
        break missingId;
      }

      id = R.id.hold_view;
      LinearLayout holdView = ViewBindings.findChildViewById(rootView, id);
      if (holdView == null) {
        break missingId;
      }

      id = R.id.my_dealer_distance;
      TextView myDealerDistance = ViewBindings.findChildViewById(rootView, id);
      if (myDealerDistance == null) {
        break missingId;
      }

      id = R.id.my_delear_title_layout;
      RelativeLayout myDelearTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (myDelearTitleLayout == null) {
        break missingId;
      }

      id = R.id.mydelar_preferred_store;
      ImageView mydelarPreferredStore = ViewBindings.findChildViewById(rootView, id);
      if (mydelarPreferredStore == null) {
        break missingId;
      }

      id = R.id.mydelar_preferred_store_text;
      TextView mydelarPreferredStoreText = ViewBindings.findChildViewById(rootView, id);
      if (mydelarPreferredStoreText == null) {
        break missingId;
      }

      id = R.id.nearby_dealear_city;
      TextView nearbyDealearCity = ViewBindings.findChildViewById(rootView, id);
      if (nearbyDealearCity == null) {
        break missingId;
      }

      id = R.id.nearby_dealer;
      RelativeLayout nearbyDealer = ViewBindings.findChildViewById(rootView, id);
      if (nearbyDealer == null) {
        break missingId;
      }

      id = R.id.sales_hotline_image;
      ImageView salesHotlineImage = ViewBindings.findChildViewById(rootView, id);
      if (salesHotlineImage == null) {
        break missingId;
      }

      id = R.id.sales_hotline_layout;
      RelativeLayout salesHotlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (salesHotlineLayout == null) {
        break missingId;
      }

      id = R.id.sales_hotline_name;
      TextView salesHotlineName = ViewBindings.findChildViewById(rootView, id);
      if (salesHotlineName == null) {
        break missingId;
      }

      id = R.id.service_hotline_layout;
      RelativeLayout serviceHotlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceHotlineLayout == null) {
        break missingId;
      }

      id = R.id.service_hotline_name;
      TextView serviceHotlineName = ViewBindings.findChildViewById(rootView, id);
      if (serviceHotlineName == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned views; this cast is the one place the root's
      // concrete type is assumed.
      return new MydealerShopInfoNewLayoutBinding((RelativeLayout) rootView, MapViewDetailShopMap,
          TextViewName, addressLayout, addressLayout1, addressName, dealerBack, dealerTitleHead,
          gbookInfoXianshi, holdView, myDealerDistance, myDelearTitleLayout, mydelarPreferredStore,
          mydelarPreferredStoreText, nearbyDealearCity, nearbyDealer, salesHotlineImage,
          salesHotlineLayout, salesHotlineName, serviceHotlineLayout, serviceHotlineName);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/entry
    // name, such as one ending in id/hold_view, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here, at bind time, instead of surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
