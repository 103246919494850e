/*
 * Inflates the popup_charging_station_detail layout and binds its TextViews plus
 * linChargingStationDetail. linChargingStationDetail is the layout root itself, so that field and
 * getRoot return the same object. Both inflate overloads funnel into bind. bind checks six child
 * ids in turn, then calls the private constructor, or throws on the first id it cannot find.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class PopupChargingStationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addComments;

  @NonNull
  public final LinearLayout linChargingStationDetail;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChargeCost;

  @NonNull
  public final TextView tvChargingStationName;

  @NonNull
  public final TextView tvCpoName;

  @NonNull
  public final TextView tvFastNum;

  @NonNull
  public final TextView tvSlowNum;

  private PopupChargingStationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addComments, @NonNull LinearLayout linChargingStationDetail,
      @NonNull TextView tvAddress, @NonNull TextView tvChargeCost,
      @NonNull TextView tvChargingStationName, @NonNull TextView tvCpoName,
      @NonNull TextView tvFastNum, @NonNull TextView tvSlowNum) {
    this.rootView = rootView;
    this.addComments = addComments;
    this.linChargingStationDetail = linChargingStationDetail;
    this.tvAddress = tvAddress;
    this.tvChargeCost = tvChargeCost;
    this.tvChargingStationName = tvChargingStationName;
    this.tvCpoName = tvCpoName;
    this.tvFastNum = tvFastNum;
    this.tvSlowNum = tvSlowNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChargingStationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChargingStationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is done separately below, so that
    // inflate returns the layout root and not the parent.
    View root = inflater.inflate(R.layout.popup_charging_station_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChargingStationDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block is the failure signal. Code after the block runs only when a
    // lookup returned null.
    missingId: {
      id = R.id.add_comments;
      TextView addComments = ViewBindings.findChildViewById(rootView, id);
      if (addComments == null) {
        break missingId;
      }

      // findChildViewById searches only the descendants of rootView, so it could not find the root
      // by its own id. The root is taken directly instead. id is left unchanged because this step
      // cannot miss.
      LinearLayout linChargingStationDetail = (LinearLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_charge_cost;
      TextView tvChargeCost = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeCost == null) {
        break missingId;
      }

      id = R.id.tv_charging_station_name;
      TextView tvChargingStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingStationName == null) {
        break missingId;
      }

      id = R.id.tv_cpoName;
      TextView tvCpoName = ViewBindings.findChildViewById(rootView, id);
      if (tvCpoName == null) {
        break missingId;
      }

      id = R.id.tv_fast_num;
      TextView tvFastNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFastNum == null) {
        break missingId;
      }

      id = R.id.tv_slow_num;
      TextView tvSlowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSlowNum == null) {
        break missingId;
      }

      // rootView is cast twice, once for the root field and once for linChargingStationDetail,
      // giving both the same LinearLayout.
      return new PopupChargingStationDetailBinding((LinearLayout) rootView, addComments,
          linChargingStationDetail, tvAddress, tvChargeCost, tvChargingStationName, tvCpoName,
          tvFastNum, tvSlowNum);
    }
    // Reports the id of the first lookup that failed, resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
