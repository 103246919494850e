/*
 * Binds the activity_charging_station layout, a LinearLayout root holding one ImageView and nine
 * TextViews, to public final fields. Construction always goes through bind, which both inflate
 * overloads call once the layout is built. bind resolves the ten IDs in a fixed sequence and
 * throws on the first one it cannot find. The list and detail labels each come as a normal and a
 * gray TextView. Each one has its own required ID, so a layout that drops either copy fails to
 * bind.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class ActivityChargingStationBinding implements ViewBinding {
  /**
   * Held privately; getRoot returns it typed as LinearLayout rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView textGbookTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChargingPileList;

  /**
   * A separate view from tvChargingPileList with its own ID, and just as required by bind.
   */
  @NonNull
  public final TextView tvChargingPileListGray;

  @NonNull
  public final TextView tvChargingStationDetail;

  /**
   * Like tvChargingPileListGray, it is distinct from its non-gray counterpart and must exist for
   * bind to succeed.
   */
  @NonNull
  public final TextView tvChargingStationDetailGray;

  @NonNull
  public final TextView tvDistant;

  @NonNull
  public final TextView tvSetAsDestination;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Private, so callers cannot pair views that were not checked by bind.
   */
  private ActivityChargingStationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView textGbookTitle, @NonNull TextView tvAddress,
      @NonNull TextView tvChargingPileList, @NonNull TextView tvChargingPileListGray,
      @NonNull TextView tvChargingStationDetail,
      @NonNull TextView tvChargingStationDetailGray, @NonNull TextView tvDistant,
      @NonNull TextView tvSetAsDestination, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.textGbookTitle = textGbookTitle;
    this.tvAddress = tvAddress;
    this.tvChargingPileList = tvChargingPileList;
    this.tvChargingPileListGray = tvChargingPileListGray;
    this.tvChargingStationDetail = tvChargingStationDetail;
    this.tvChargingStationDetailGray = tvChargingStationDetailGray;
    this.tvDistant = tvDistant;
    this.tvSetAsDestination = tvSetAsDestination;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargingStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching; the returned root has no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargingStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which is what
    // bind expects. A supplied parent is used only for layout parameters until the explicit
    // addView. A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_charging_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargingStationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block replaces a chain of nested ifs. Any null lookup breaks out with id still
    // set to that lookup's ID, and falling off the end is impossible because the last statement
    // returns.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.text_gbook_title;
      TextView textGbookTitle = ViewBindings.findChildViewById(rootView, id);
      if (textGbookTitle == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_charging_pile_list;
      TextView tvChargingPileList = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingPileList == null) {
        break missingId;
      }

      id = R.id.tv_charging_pile_list_gray;
      TextView tvChargingPileListGray = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingPileListGray == null) {
        break missingId;
      }

      id = R.id.tv_charging_station_detail;
      TextView tvChargingStationDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingStationDetail == null) {
        break missingId;
      }

      id = R.id.tv_charging_station_detail_gray;
      TextView tvChargingStationDetailGray = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingStationDetailGray == null) {
        break missingId;
      }

      id = R.id.tv_distant;
      TextView tvDistant = ViewBindings.findChildViewById(rootView, id);
      if (tvDistant == null) {
        break missingId;
      }

      id = R.id.tv_set_as_destination;
      TextView tvSetAsDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvSetAsDestination == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Cast of the root to LinearLayout: a layout whose root has a different type throws
      // ClassCastException here.
      return new ActivityChargingStationBinding((LinearLayout) rootView, ivBack, textGbookTitle,
          tvAddress, tvChargingPileList, tvChargingPileListGray, tvChargingStationDetail,
          tvChargingStationDetailGray, tvDistant, tvSetAsDestination, tvStoreName);
    }
    // getResourceName converts the numeric ID to its full name so the NullPointerException message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
