/*
 * Holds typed references to the six required views of the mynearby_dealear_search_list_item layout
 * under its RelativeLayout root. Either inflate overload builds the view tree and passes it to
 * bind, which looks up each view by id in a fixed order. It builds the binding only when none is
 * missing, and otherwise throws NullPointerException naming the first absent id.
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

public final class MynearbyDealearSearchListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final ImageView notificationSelectallImage;

  @NonNull
  public final TextView rowTextview1;

  @NonNull
  public final TextView rowTextviewNumber;

  @NonNull
  public final TextView textChargingDistance;

  /**
   * Only bind calls this, after checking every reference, so the six fields can be read without
   * null checks.
   */
  private MynearbyDealearSearchListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView address, @NonNull LinearLayout layout1,
      @NonNull ImageView notificationSelectallImage, @NonNull TextView rowTextview1,
      @NonNull TextView rowTextviewNumber, @NonNull TextView textChargingDistance) {
    this.rootView = rootView;
    this.address = address;
    this.layout1 = layout1;
    this.notificationSelectallImage = notificationSelectallImage;
    this.rowTextview1 = rowTextview1;
    this.rowTextviewNumber = rowTextviewNumber;
    this.textChargingDistance = textChargingDistance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the row's root keeps no layout params derived from a container
   * until the caller attaches it.
   */
  @NonNull
  public static MynearbyDealearSearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MynearbyDealearSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root instead of parent; that root
    // is what bind must receive.
    View root = inflater.inflate(R.layout.mynearby_dealear_search_list_item, parent, false);
    // When attachToParent is true, parent must be non-null, because the root is added to it here
    // by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose top is a RelativeLayout holding these ids, so an already-inflated
   * row can be wrapped again without inflating it.
   */
  @NonNull
  public static MynearbyDealearSearchListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The check order sets which id is reported: if both layout1 and row_textview1 are absent, the
    // break happens at layout1 and only that name reaches the message.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.notification_selectall_image;
      ImageView notificationSelectallImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationSelectallImage == null) {
        break missingId;
      }

      id = R.id.row_textview1;
      TextView rowTextview1 = ViewBindings.findChildViewById(rootView, id);
      if (rowTextview1 == null) {
        break missingId;
      }

      id = R.id.row_textview_number;
      TextView rowTextviewNumber = ViewBindings.findChildViewById(rootView, id);
      if (rowTextviewNumber == null) {
        break missingId;
      }

      id = R.id.text_charging_distance;
      TextView textChargingDistance = ViewBindings.findChildViewById(rootView, id);
      if (textChargingDistance == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; it runs only after all six lookups succeed.
      return new MynearbyDealearSearchListItemBinding((RelativeLayout) rootView, address, layout1,
          notificationSelectallImage, rowTextview1, rowTextviewNumber, textChargingDistance);
    }
    // getResourceName converts the int id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
