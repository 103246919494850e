/*
 * Wraps the activity_charging_station_detail layout, a LinearLayout root with seven TextViews and
 * one NoAnimationViewPager, in an object with one final field per view. inflate builds the layout
 * and delegates to bind. bind looks up each ID in turn and either constructs the object or throws
 * for the first ID not found. Nothing in the class changes after construction.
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
import cn.co.alridor.smartGLINKSHIJI.view.NoAnimationViewPager;

public final class ActivityChargingStationDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddComments;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChargingPileList;

  @NonNull
  public final TextView tvChargingStationDetail;

  @NonNull
  public final TextView tvCpoName;

  @NonNull
  public final TextView tvSetAsDestination;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Typed as the app's own NoAnimationViewPager, so the layout must declare that class for this
   * ID.
   */
  @NonNull
  public final NoAnimationViewPager viewPager;

  /**
   * Only bind calls this, and only with all eight views already found.
   */
  private ActivityChargingStationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddComments, @NonNull TextView tvAddress,
      @NonNull TextView tvChargingPileList, @NonNull TextView tvChargingStationDetail,
      @NonNull TextView tvCpoName, @NonNull TextView tvSetAsDestination,
      @NonNull TextView tvStoreName, @NonNull NoAnimationViewPager viewPager) {
    this.rootView = rootView;
    this.tvAddComments = tvAddComments;
    this.tvAddress = tvAddress;
    this.tvChargingPileList = tvChargingPileList;
    this.tvChargingStationDetail = tvChargingStationDetail;
    this.tvCpoName = tvCpoName;
    this.tvSetAsDestination = tvSetAsDestination;
    this.tvStoreName = tvStoreName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargingStationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller decides where the returned root goes, typically via
    // getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargingStationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the root view, not the parent, is what gets bound.
    // Attaching happens afterwards, and only if asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_charging_station_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargingStationDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so after a break it holds the one ID that came back null;
    // lookups that would follow are skipped.
    missingId: {
      id = R.id.tv_add_comments;
      TextView tvAddComments = ViewBindings.findChildViewById(rootView, id);
      if (tvAddComments == null) {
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

      id = R.id.tv_charging_station_detail;
      TextView tvChargingStationDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingStationDetail == null) {
        break missingId;
      }

      id = R.id.tv_cpoName;
      TextView tvCpoName = ViewBindings.findChildViewById(rootView, id);
      if (tvCpoName == null) {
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

      id = R.id.view_pager;
      // The generic lookup's result is cast to NoAnimationViewPager at this assignment. A view of
      // another class under this ID throws ClassCastException rather than breaking out.
      NoAnimationViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout; another root type throws ClassCastException.
      return new ActivityChargingStationDetailBinding((LinearLayout) rootView, tvAddComments,
          tvAddress, tvChargingPileList, tvChargingStationDetail, tvCpoName, tvSetAsDestination,
          tvStoreName, viewPager);
    }
    // Runs only after a break; the message carries the resource name of the first missing view in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
