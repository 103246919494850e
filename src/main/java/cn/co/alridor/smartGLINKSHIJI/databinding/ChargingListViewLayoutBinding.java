/*
 * Holds typed references to the five child views of the charging_list_view_layout resource plus
 * its RelativeLayout root. Both inflate overloads funnel into bind, which finds each child by ID
 * in a fixed order. It constructs the binding only when every child is present, and otherwise
 * throws a NullPointerException naming the first missing ID.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class ChargingListViewLayoutBinding implements ViewBinding {
  /**
   * The layout's top view, set from the view given to bind and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView informationHeadImage;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final TextView rowTextview1;

  @NonNull
  public final TextView rowTextviewNumber;

  private ChargingListViewLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull TextView informationHeadImage, @NonNull LinearLayout layout1,
      @NonNull TextView rowTextview1, @NonNull TextView rowTextviewNumber) {
    this.rootView = rootView;
    this.address = address;
    this.informationHeadImage = informationHeadImage;
    this.layout1 = layout1;
    this.rowTextview1 = rowTextview1;
    this.rowTextviewNumber = rowTextviewNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent and nothing attached.
   */
  @NonNull
  public static ChargingListViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargingListViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root rather than the parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.charging_list_view_layout, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargingListViewLayoutBinding bind(@NonNull View rootView) {
    int id;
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

      // Read as a LinearLayout; if the view with this ID is another class, the assignment throws
      // ClassCastException instead of reporting it missing.
      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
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

      return new ChargingListViewLayoutBinding((RelativeLayout) rootView, address,
          informationHeadImage, layout1, rowTextview1, rowTextviewNumber);
    }
    // id still holds the failed lookup's ID. For example, it is R.id.row_textview1 when address,
    // information_head_image and layout1 were found but row_textview1 was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
