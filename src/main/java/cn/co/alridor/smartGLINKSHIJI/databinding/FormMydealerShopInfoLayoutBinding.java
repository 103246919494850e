/*
 * Wraps the inflated dealer shop info layout so callers get typed, non-null references to its
 * fifteen named children instead of looking each one up by id. Callers either use an inflate
 * overload, and both overloads end in bind, or pass an already inflated tree to bind directly.
 * bind resolves the children in a fixed order and builds an instance only when every lookup
 * succeeds; otherwise it throws, naming the first id it could not find. The constructor is
 * private, so bind is the only way to get an instance.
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

public final class FormMydealerShopInfoLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root to LinearLayout, so a tree with any other
   * root type cannot produce an instance.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the child that bind found under the matching id. None is ever null,
   * because bind throws before calling the constructor if any lookup fails.
   */
  @NonNull
  public final TextView TextViewName;

  @NonNull
  public final ImageView addressImage;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final TextView addressName;

  @NonNull
  public final ImageView dealerBack;

  @NonNull
  public final TextView dealerTitleHead;

  @NonNull
  public final RelativeLayout emailNotice;

  @NonNull
  public final LinearLayout gbookInfoXianshi;

  @NonNull
  public final LinearLayout gbookLayout;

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
   * Private, so every argument has already passed bind's null checks; the constructor only stores
   * the references in parameter order.
   */
  private FormMydealerShopInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TextViewName, @NonNull ImageView addressImage,
      @NonNull RelativeLayout addressLayout, @NonNull TextView addressName,
      @NonNull ImageView dealerBack, @NonNull TextView dealerTitleHead,
      @NonNull RelativeLayout emailNotice, @NonNull LinearLayout gbookInfoXianshi,
      @NonNull LinearLayout gbookLayout, @NonNull RelativeLayout nearbyDealer,
      @NonNull ImageView salesHotlineImage, @NonNull RelativeLayout salesHotlineLayout,
      @NonNull TextView salesHotlineName, @NonNull RelativeLayout serviceHotlineLayout,
      @NonNull TextView serviceHotlineName) {
    this.rootView = rootView;
    this.TextViewName = TextViewName;
    this.addressImage = addressImage;
    this.addressLayout = addressLayout;
    this.addressName = addressName;
    this.dealerBack = dealerBack;
    this.dealerTitleHead = dealerTitleHead;
    this.emailNotice = emailNotice;
    this.gbookInfoXianshi = gbookInfoXianshi;
    this.gbookLayout = gbookLayout;
    this.nearbyDealer = nearbyDealer;
    this.salesHotlineImage = salesHotlineImage;
    this.salesHotlineLayout = salesHotlineLayout;
    this.salesHotlineName = salesHotlineName;
    this.serviceHotlineLayout = serviceHotlineLayout;
    this.serviceHotlineName = serviceHotlineName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the returned root stays detached until the caller
   * adds it to a container.
   */
  @NonNull
  public static FormMydealerShopInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormMydealerShopInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new view rather than the parent.
    // The parent only supplies layout params, and attaching, when requested, is done separately
    // with addView.
    View root = inflater.inflate(R.layout.form_mydealer_shop_info_layout, parent, false);
    // parent is dereferenced only on this path, so a null parent is acceptable only when
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormMydealerShopInfoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view being
    // sought. The success path returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      // Lookups run in this fixed order, so when several children are absent only the first is
      // reported. For example, if both address_name and nearby_dealer are missing, the message
      // names address_name.
      id = R.id.TextViewName;
      TextView TextViewName = ViewBindings.findChildViewById(rootView, id);
      if (TextViewName == null) {
        break missingId;
      }

      id = R.id.address_image;
      ImageView addressImage = ViewBindings.findChildViewById(rootView, id);
      if (addressImage == null) {
        break missingId;
      }

      id = R.id.address_layout;
      RelativeLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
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

      id = R.id.email_notice;
      RelativeLayout emailNotice = ViewBindings.findChildViewById(rootView, id);
      if (emailNotice == null) {
        break missingId;
      }

      id = R.id.gbook_info_xianshi;
      LinearLayout gbookInfoXianshi = ViewBindings.findChildViewById(rootView, id);
      if (gbookInfoXianshi == null) {
        break missingId;
      }

      id = R.id.gbook_layout;
      LinearLayout gbookLayout = ViewBindings.findChildViewById(rootView, id);
      if (gbookLayout == null) {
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

      // Reached only after all fifteen lookups returned non-null. The cast requires the root
      // itself to be a LinearLayout; otherwise a ClassCastException is thrown here instead of the
      // missing-view error.
      return new FormMydealerShopInfoLayoutBinding((LinearLayout) rootView, TextViewName,
          addressImage, addressLayout, addressName, dealerBack, dealerTitleHead, emailNotice,
          gbookInfoXianshi, gbookLayout, nearbyDealer, salesHotlineImage, salesHotlineLayout,
          salesHotlineName, serviceHotlineLayout, serviceHotlineName);
    }
    // Turns the int id of the failed lookup into its full resource name, so the message identifies
    // the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
