/*
 * Binds the mynearby_dealear_search_list_item_new layout, keeping eight required child views as
 * final fields next to the RelativeLayout root. inflate builds the tree and bind resolves every id
 * in declaration order before handing the results to the private constructor. Any missing id stops
 * the process with a NullPointerException carrying that id's resource name. Several ids, such as
 * address, layout1 and row_textview1, also appear in the older list item binding, but each class
 * resolves them only inside the root it is given.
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

public final class MynearbyDealearSearchListItemNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  /**
   * Declared as a TextView, so the view with id information_head_image in this layout must be a
   * TextView or subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView informationHeadImage;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout linAddress;

  @NonNull
  public final ImageView notificationSelectallImage;

  @NonNull
  public final TextView rowTextview1;

  @NonNull
  public final TextView rowTextviewNumber;

  @NonNull
  public final TextView tvPhone;

  /**
   * Called only from bind once all eight lookups have passed, so no field here is ever null.
   */
  private MynearbyDealearSearchListItemNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView address, @NonNull TextView informationHeadImage,
      @NonNull LinearLayout layout1, @NonNull LinearLayout linAddress,
      @NonNull ImageView notificationSelectallImage, @NonNull TextView rowTextview1,
      @NonNull TextView rowTextviewNumber, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.address = address;
    this.informationHeadImage = informationHeadImage;
    this.layout1 = layout1;
    this.linAddress = linAddress;
    this.notificationSelectallImage = notificationSelectallImage;
    this.rowTextview1 = rowTextview1;
    this.rowTextviewNumber = rowTextviewNumber;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means no container layout params apply, and the caller must attach the returned
   * root itself.
   */
  @NonNull
  public static MynearbyDealearSearchListItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MynearbyDealearSearchListItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params can be resolved; attachToRoot false keeps the
    // returned view as this layout's root for bind.
    View root = inflater.inflate(R.layout.mynearby_dealear_search_list_item_new, parent, false);
    // parent must be non-null on this branch, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MynearbyDealearSearchListItemNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run top to bottom and stop at the first null; if tv_phone is the only absent view,
    // seven checks pass and the break after the eighth reports tv_phone.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.information_head_image;
      TextView informationHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (informationHeadImage == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.lin_address;
      LinearLayout linAddress = ViewBindings.findChildViewById(rootView, id);
      if (linAddress == null) {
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

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root must be a RelativeLayout for this
      // cast to succeed.
      return new MynearbyDealearSearchListItemNewBinding((RelativeLayout) rootView, address,
          informationHeadImage, layout1, linAddress, notificationSelectallImage, rowTextview1,
          rowTextviewNumber, tvPhone);
    }
    // Turns the int left in id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
