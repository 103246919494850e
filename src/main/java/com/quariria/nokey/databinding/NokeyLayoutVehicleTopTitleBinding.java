/*
 * Binds a ConstraintLayout-rooted layout holding three image views and one text view, exposing
 * them as final fields. Both inflate overloads funnel into bind, which resolves iv_title_scan,
 * iv_title_switch, remark_point and vehicle_name in that order. The private constructor runs only
 * when all four resolve, so every field is non-null once an instance exists.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quariria.nokey.R;
import com.quariria.nokey.widget.QuaririaTextView;

public final class NokeyLayoutVehicleTopTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTitleScan;

  @NonNull
  public final AppCompatImageView ivTitleSwitch;

  @NonNull
  public final AppCompatImageView remarkPoint;

  @NonNull
  public final QuaririaTextView vehicleName;

  private NokeyLayoutVehicleTopTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTitleScan, @NonNull AppCompatImageView ivTitleSwitch,
      @NonNull AppCompatImageView remarkPoint, @NonNull QuaririaTextView vehicleName) {
    this.rootView = rootView;
    this.ivTitleScan = ivTitleScan;
    this.ivTitleSwitch = ivTitleSwitch;
    this.remarkPoint = remarkPoint;
    this.vehicleName = vehicleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NokeyLayoutVehicleTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root stays detached and gets no container-built
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NokeyLayoutVehicleTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced false so that addView below is the only place the root joins the
    // parent. Doing both would try to add a view that already has a parent.
    View root = inflater.inflate(R.layout.nokey_layout_vehicle_top_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NokeyLayoutVehicleTopTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup jumps past the return to the throw, with id naming the view that was not
    // found.
    missingId: {
      id = R.id.iv_title_scan;
      AppCompatImageView ivTitleScan = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleScan == null) {
        break missingId;
      }

      id = R.id.iv_title_switch;
      AppCompatImageView ivTitleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleSwitch == null) {
        break missingId;
      }

      id = R.id.remark_point;
      AppCompatImageView remarkPoint = ViewBindings.findChildViewById(rootView, id);
      if (remarkPoint == null) {
        break missingId;
      }

      id = R.id.vehicle_name;
      QuaririaTextView vehicleName = ViewBindings.findChildViewById(rootView, id);
      if (vehicleName == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout.
      return new NokeyLayoutVehicleTopTitleBinding((ConstraintLayout) rootView, ivTitleScan,
          ivTitleSwitch, remarkPoint, vehicleName);
    }
    // getResourceName formats the id as package:type/entry, so a missing remark_point yields a
    // name ending in id/remark_point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
