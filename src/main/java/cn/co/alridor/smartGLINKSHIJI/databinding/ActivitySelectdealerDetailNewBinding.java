/*
 * Binds the activity_selectdealer_detail_new layout: nineteen required child views, including a
 * Baidu TextureMapView, are found by ID under the root and stored in final fields. It shares
 * several IDs with ActivitySelectdealerDetailBinding, such as MapViewDetailShopMap, page_back and
 * text_dealer_name. It also has others, such as text_dealer_firstshop and
 * relative_dealerdetail_map1, but it checks only its own layout. The call path is the same as
 * there: inflate, an optional manual addView, then bind, which casts the root to RelativeLayout
 * and calls the private constructor.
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

public final class ActivitySelectdealerDetailNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same ID and Baidu map type as in ActivitySelectdealerDetailBinding. Each class looks it up in
   * its own inflated tree, so the two bindings never share view objects.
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
  public final ImageView ivDealerdtailAddress;

  @NonNull
  public final ImageView ivDealerdtailPhone;

  /**
   * Where ActivitySelectdealerDetailBinding requires a RelativeLayout
   * relative_dealerdetail_select, this layout requires lin_dealerdetail_select plus the text view
   * text_dealerdetail_select instead.
   */
  @NonNull
  public final LinearLayout linDealerdetailSelect;

  @NonNull
  public final RelativeLayout myDelearTitleLayout;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final RelativeLayout relativeDealerdetailMap;

  /**
   * A separate ID, relative_dealerdetail_map1, from relativeDealerdetailMap's
   * relative_dealerdetail_map; both containers are required.
   */
  @NonNull
  public final RelativeLayout relativeDealerdetailMap1;

  @NonNull
  public final RelativeLayout relativeDealerdetailPhone;

  @NonNull
  public final TextView textDealerFirstshop;

  @NonNull
  public final TextView textDealerName;

  @NonNull
  public final TextView textDealerdetailDistance;

  @NonNull
  public final TextView textDealerdetailPhone;

  @NonNull
  public final TextView textDealerdetailPhoneTitle;

  @NonNull
  public final TextView textDealerdetailSelect;

  @NonNull
  public final TextView textDealerdtailAddress;

  /**
   * Private and reached only from bind after all nineteen lookups succeed, so each field is
   * non-null for the life of the instance.
   */
  private ActivitySelectdealerDetailNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextureMapView MapViewDetailShopMap, @NonNull TextView dealerTitleHead,
      @NonNull LinearLayout holdView, @NonNull ImageView imgDealerdetailTop,
      @NonNull ImageView ivDealerdtailAddress, @NonNull ImageView ivDealerdtailPhone,
      @NonNull LinearLayout linDealerdetailSelect, @NonNull RelativeLayout myDelearTitleLayout,
      @NonNull ImageView pageBack, @NonNull RelativeLayout relativeDealerdetailMap,
      @NonNull RelativeLayout relativeDealerdetailMap1,
      @NonNull RelativeLayout relativeDealerdetailPhone, @NonNull TextView textDealerFirstshop,
      @NonNull TextView textDealerName, @NonNull TextView textDealerdetailDistance,
      @NonNull TextView textDealerdetailPhone, @NonNull TextView textDealerdetailPhoneTitle,
      @NonNull TextView textDealerdetailSelect, @NonNull TextView textDealerdtailAddress) {
    this.rootView = rootView;
    this.MapViewDetailShopMap = MapViewDetailShopMap;
    this.dealerTitleHead = dealerTitleHead;
    this.holdView = holdView;
    this.imgDealerdetailTop = imgDealerdetailTop;
    this.ivDealerdtailAddress = ivDealerdtailAddress;
    this.ivDealerdtailPhone = ivDealerdtailPhone;
    this.linDealerdetailSelect = linDealerdetailSelect;
    this.myDelearTitleLayout = myDelearTitleLayout;
    this.pageBack = pageBack;
    this.relativeDealerdetailMap = relativeDealerdetailMap;
    this.relativeDealerdetailMap1 = relativeDealerdetailMap1;
    this.relativeDealerdetailPhone = relativeDealerdetailPhone;
    this.textDealerFirstshop = textDealerFirstshop;
    this.textDealerName = textDealerName;
    this.textDealerdetailDistance = textDealerdetailDistance;
    this.textDealerdetailPhone = textDealerdetailPhone;
    this.textDealerdetailPhoneTitle = textDealerdetailPhoneTitle;
    this.textDealerdetailSelect = textDealerdetailSelect;
    this.textDealerdtailAddress = textDealerdtailAddress;
  }

  /**
   * Root typed as RelativeLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached; the root gets LayoutParams only when it is later added to a container.
   */
  @NonNull
  public static ActivitySelectdealerDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectdealerDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this call returns the layout's root. With true, inflate would
    // return parent, and bind would then cast parent to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_selectdealer_detail_new, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so a missing view throws while the root already sits inside parent.
    return bind(root);
  }

  /**
   * Works with any view whose descendants carry these nineteen IDs. A root that is not a ViewGroup
   * finds nothing and fails on the first lookup, naming MapViewDetailShopMap.
   */
  @NonNull
  public static ActivitySelectdealerDetailNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed check breaks out of this block and skips the return, and id keeps that check's
    // ID for the message below.
    missingId: {
      id = R.id.MapViewDetailShopMap;
      // Assigning the lookup to TextureMapView casts it; an element of another class under this ID
      // throws ClassCastException rather than the missing-view error.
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

      id = R.id.iv_dealerdtail_address;
      ImageView ivDealerdtailAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivDealerdtailAddress == null) {
        break missingId;
      }

      id = R.id.iv_dealerdtail_phone;
      ImageView ivDealerdtailPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivDealerdtailPhone == null) {
        break missingId;
      }

      id = R.id.lin_dealerdetail_select;
      LinearLayout linDealerdetailSelect = ViewBindings.findChildViewById(rootView, id);
      if (linDealerdetailSelect == null) {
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

      // A layout with relative_dealerdetail_map but without relative_dealerdetail_map1 still fails
      // here, since the earlier match does not cover this ID.
      id = R.id.relative_dealerdetail_map1;
      RelativeLayout relativeDealerdetailMap1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeDealerdetailMap1 == null) {
        break missingId;
      }

      id = R.id.relative_dealerdetail_phone;
      RelativeLayout relativeDealerdetailPhone = ViewBindings.findChildViewById(rootView, id);
      if (relativeDealerdetailPhone == null) {
        break missingId;
      }

      id = R.id.text_dealer_firstshop;
      TextView textDealerFirstshop = ViewBindings.findChildViewById(rootView, id);
      if (textDealerFirstshop == null) {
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

      id = R.id.text_dealerdetail_phone_title;
      TextView textDealerdetailPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDealerdetailPhoneTitle == null) {
        break missingId;
      }

      id = R.id.text_dealerdetail_select;
      TextView textDealerdetailSelect = ViewBindings.findChildViewById(rootView, id);
      if (textDealerdetailSelect == null) {
        break missingId;
      }

      id = R.id.text_dealerdtail_address;
      TextView textDealerdtailAddress = ViewBindings.findChildViewById(rootView, id);
      if (textDealerdtailAddress == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all lookups; a root of another type throws
      // ClassCastException here.
      return new ActivitySelectdealerDetailNewBinding((RelativeLayout) rootView, MapViewDetailShopMap,
          dealerTitleHead, holdView, imgDealerdetailTop, ivDealerdtailAddress, ivDealerdtailPhone,
          linDealerdetailSelect, myDelearTitleLayout, pageBack, relativeDealerdetailMap,
          relativeDealerdetailMap1, relativeDealerdetailPhone, textDealerFirstshop, textDealerName,
          textDealerdetailDistance, textDealerdetailPhone, textDealerdetailPhoneTitle,
          textDealerdetailSelect, textDealerdtailAddress);
    }
    // getResourceName yields "package:type/entry". For example, a missing text_dealer_firstshop is
    // reported as cn.co.alridor.smartGLINKSHIJI:id/text_dealer_firstshop.
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the resource name rather than the integer ID, so the error can be traced to
    // the layout without looking the number up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
