/*
 * Gives typed, final references to the views of the activity_route_information layout so callers
 * need no per-view lookups. Both inflate overloads end in bind. bind finds thirteen child views by
 * ID, casts the root to LinearLayout and passes everything to the private constructor. bind can
 * also be called on its own with a view inflated elsewhere. Once built, an instance holds no
 * mutable state, and its fields point at the same view objects that live in the hierarchy.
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

public final class ActivityRouteInformationBinding implements ViewBinding {
  /**
   * getRoot returns this view, and bind casts the passed root to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields come in three sets for the start, through and destination points, each with an
   * icon, a container, name text and address text. tvNavigation is the one text view outside these
   * sets, and bind fills every field with a non-null view.
   */
  @NonNull
  public final ImageView ivDestinationPoint;

  @NonNull
  public final ImageView ivStartPoint;

  @NonNull
  public final ImageView ivThroughPoint;

  @NonNull
  public final RelativeLayout relDestinationPoint;

  @NonNull
  public final RelativeLayout relStartPoint;

  @NonNull
  public final RelativeLayout relThroughPoint;

  @NonNull
  public final TextView tvDestinationPointAddress;

  @NonNull
  public final TextView tvDestinationPointName;

  @NonNull
  public final TextView tvNavigation;

  @NonNull
  public final TextView tvStartPointAddress;

  @NonNull
  public final TextView tvStartPointName;

  @NonNull
  public final TextView tvThroughPointAddress;

  @NonNull
  public final TextView tvThroughPointName;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityRouteInformationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDestinationPoint, @NonNull ImageView ivStartPoint,
      @NonNull ImageView ivThroughPoint, @NonNull RelativeLayout relDestinationPoint,
      @NonNull RelativeLayout relStartPoint, @NonNull RelativeLayout relThroughPoint,
      @NonNull TextView tvDestinationPointAddress, @NonNull TextView tvDestinationPointName,
      @NonNull TextView tvNavigation, @NonNull TextView tvStartPointAddress,
      @NonNull TextView tvStartPointName, @NonNull TextView tvThroughPointAddress,
      @NonNull TextView tvThroughPointName) {
    this.rootView = rootView;
    this.ivDestinationPoint = ivDestinationPoint;
    this.ivStartPoint = ivStartPoint;
    this.ivThroughPoint = ivThroughPoint;
    this.relDestinationPoint = relDestinationPoint;
    this.relStartPoint = relStartPoint;
    this.relThroughPoint = relThroughPoint;
    this.tvDestinationPointAddress = tvDestinationPointAddress;
    this.tvDestinationPointName = tvDestinationPointName;
    this.tvNavigation = tvNavigation;
    this.tvStartPointAddress = tvStartPointAddress;
    this.tvStartPointName = tvStartPointName;
    this.tvThroughPointAddress = tvThroughPointAddress;
    this.tvThroughPointName = tvThroughPointName;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout type, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater builds no LayoutParams for the root, so layout_ attributes on
   * the root element take effect only once the view is added to a container.
   */
  @NonNull
  public static ActivityRouteInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachment is wanted. The parent is still used to
    // build the root's LayoutParams, and the add is done by hand below so that inflate returns the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_route_information, parent, false);
    // A true attachToParent needs a non-null parent; with parent null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already inside parent when bind runs, so a missing view makes this throw after
    // the attachment has happened.
    return bind(root);
  }

  /**
   * Takes the root of an already inflated hierarchy; the lookups search only the views under
   * rootView, not rootView itself.
   */
  @NonNull
  public static ActivityRouteInformationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from this labelled block skips the return and falls through to the throw below, with
    // id still holding the ID whose lookup failed.
    missingId: {
      // Lookups run in the order of the ID names. For example, if both iv_start_point and
      // tv_navigation are absent, the check on iv_start_point breaks out first, so tv_navigation
      // is never looked up.
      id = R.id.iv_destination_point;
      // The generic lookup casts to the variable's type, so a view with this ID but of another
      // class fails with ClassCastException instead of the missing-view error.
      ImageView ivDestinationPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivDestinationPoint == null) {
        break missingId;
      }

      id = R.id.iv_start_point;
      ImageView ivStartPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivStartPoint == null) {
        break missingId;
      }

      id = R.id.iv_through_point;
      ImageView ivThroughPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivThroughPoint == null) {
        break missingId;
      }

      id = R.id.rel_destination_point;
      RelativeLayout relDestinationPoint = ViewBindings.findChildViewById(rootView, id);
      if (relDestinationPoint == null) {
        break missingId;
      }

      id = R.id.rel_start_point;
      RelativeLayout relStartPoint = ViewBindings.findChildViewById(rootView, id);
      if (relStartPoint == null) {
        break missingId;
      }

      id = R.id.rel_through_point;
      RelativeLayout relThroughPoint = ViewBindings.findChildViewById(rootView, id);
      if (relThroughPoint == null) {
        break missingId;
      }

      id = R.id.tv_destination_point_address;
      TextView tvDestinationPointAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationPointAddress == null) {
        break missingId;
      }

      id = R.id.tv_destination_point_name;
      TextView tvDestinationPointName = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationPointName == null) {
        break missingId;
      }

      id = R.id.tv_navigation;
      TextView tvNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigation == null) {
        break missingId;
      }

      id = R.id.tv_start_point_address;
      TextView tvStartPointAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPointAddress == null) {
        break missingId;
      }

      id = R.id.tv_start_point_name;
      TextView tvStartPointName = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPointName == null) {
        break missingId;
      }

      id = R.id.tv_through_point_address;
      TextView tvThroughPointAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvThroughPointAddress == null) {
        break missingId;
      }

      id = R.id.tv_through_point_name;
      TextView tvThroughPointName = ViewBindings.findChildViewById(rootView, id);
      if (tvThroughPointName == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after all lookups succeed; a root of another view type
      // throws ClassCastException here.
      return new ActivityRouteInformationBinding((LinearLayout) rootView, ivDestinationPoint,
          ivStartPoint, ivThroughPoint, relDestinationPoint, relStartPoint, relThroughPoint,
          tvDestinationPointAddress, tvDestinationPointName, tvNavigation, tvStartPointAddress,
          tvStartPointName, tvThroughPointAddress, tvThroughPointName);
    }
    // getResourceName yields "package:type/entry". For example, a missing tv_navigation is
    // reported as cn.co.alridor.smartGLINKSHIJI:id/tv_navigation.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name, not the raw integer, goes into the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
