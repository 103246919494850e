/*
 * Gives typed access to the views of the activity_chargingrecord_detail layout: a ScrollView root,
 * one ImageView, one RelativeLayout and eighteen TextViews. The inflate overloads build the view
 * tree from the layout resource and hand its root to bind. bind looks up every view by ID and
 * passes them all to the private constructor, so instances come only from inflate or bind. A
 * binding holds view references and no other state, so its fields stay valid as long as that view
 * tree does.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class ActivityChargingrecordDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object the caller gave to bind,
   * narrowed to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imgChargingdetailBack;

  @NonNull
  public final RelativeLayout relativeChargingdetailToappraise;

  @NonNull
  public final TextView textChargingdetailAppraise;

  @NonNull
  public final TextView textChargingdetailCapacity;

  @NonNull
  public final TextView textChargingdetailCost;

  @NonNull
  public final TextView textChargingdetailCoststatus;

  @NonNull
  public final TextView textChargingdetailDate;

  @NonNull
  public final TextView textChargingdetailEnd;

  @NonNull
  public final TextView textChargingdetailOrderid;

  @NonNull
  public final TextView textChargingdetailPowertype;

  @NonNull
  public final TextView textChargingdetailStart;

  @NonNull
  public final TextView textChargingdetailStation;

  @NonNull
  public final TextView textChargingdetailTitle;

  @NonNull
  public final TextView textInfo1;

  @NonNull
  public final TextView textInfo2;

  @NonNull
  public final TextView textInfo3;

  @NonNull
  public final TextView textInfo4;

  @NonNull
  public final TextView textInfo5;

  @NonNull
  public final TextView textInfo6;

  @NonNull
  public final TextView textInfo7;

  private ActivityChargingrecordDetailBinding(@NonNull ScrollView rootView,
      @NonNull ImageView imgChargingdetailBack,
      @NonNull RelativeLayout relativeChargingdetailToappraise,
      @NonNull TextView textChargingdetailAppraise, @NonNull TextView textChargingdetailCapacity,
      @NonNull TextView textChargingdetailCost, @NonNull TextView textChargingdetailCoststatus,
      @NonNull TextView textChargingdetailDate, @NonNull TextView textChargingdetailEnd,
      @NonNull TextView textChargingdetailOrderid, @NonNull TextView textChargingdetailPowertype,
      @NonNull TextView textChargingdetailStart, @NonNull TextView textChargingdetailStation,
      @NonNull TextView textChargingdetailTitle, @NonNull TextView textInfo1,
      @NonNull TextView textInfo2, @NonNull TextView textInfo3, @NonNull TextView textInfo4,
      @NonNull TextView textInfo5, @NonNull TextView textInfo6, @NonNull TextView textInfo7) {
    this.rootView = rootView;
    this.imgChargingdetailBack = imgChargingdetailBack;
    this.relativeChargingdetailToappraise = relativeChargingdetailToappraise;
    this.textChargingdetailAppraise = textChargingdetailAppraise;
    this.textChargingdetailCapacity = textChargingdetailCapacity;
    this.textChargingdetailCost = textChargingdetailCost;
    this.textChargingdetailCoststatus = textChargingdetailCoststatus;
    this.textChargingdetailDate = textChargingdetailDate;
    this.textChargingdetailEnd = textChargingdetailEnd;
    this.textChargingdetailOrderid = textChargingdetailOrderid;
    this.textChargingdetailPowertype = textChargingdetailPowertype;
    this.textChargingdetailStart = textChargingdetailStart;
    this.textChargingdetailStation = textChargingdetailStation;
    this.textChargingdetailTitle = textChargingdetailTitle;
    this.textInfo1 = textInfo1;
    this.textInfo2 = textInfo2;
    this.textInfo3 = textInfo3;
    this.textInfo4 = textInfo4;
    this.textInfo5 = textInfo5;
    this.textInfo6 = textInfo6;
    this.textInfo7 = textInfo7;
  }

  /**
   * Narrows the View return type declared by ViewBinding to ScrollView, so callers can use the
   * root without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargingrecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the XML layout parameters of the root are not resolved against
    // any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargingrecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attachToParent is true, so it returns the layout's own
    // root rather than the parent. The parent is still used to build layout parameters, and the
    // attach step is done by hand below.
    View root = inflater.inflate(R.layout.activity_chargingrecord_detail, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException. The
    // one-argument overload passes false, so it cannot reach this case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargingrecordDetailBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. When a lookup fails, control leaves the block with
    // this still set to the missing ID, and the error message below names it.
    int id;
    // Each lookup breaks out of this labelled block at the first null, so later IDs are not
    // searched. Reaching the return means all twenty views were found.
    missingId: {
      id = R.id.img_chargingdetail_back;
      // findChildViewById searches below rootView for the ID and returns null when nothing
      // matches. The result is cast to the declared type by inference, so a view of another class
      // under this ID fails with ClassCastException instead of the missing-view error.
      ImageView imgChargingdetailBack = ViewBindings.findChildViewById(rootView, id);
      if (imgChargingdetailBack == null) {
        break missingId;
      }

      id = R.id.relative_chargingdetail_toappraise;
      RelativeLayout relativeChargingdetailToappraise = ViewBindings.findChildViewById(rootView, id);
      if (relativeChargingdetailToappraise == null) {
        break missingId;
      }

      id = R.id.text_chargingdetail_appraise;
      TextView textChargingdetailAppraise = ViewBindings.findChildViewById(rootView, id);
      if (textChargingdetailAppraise == null) {
        break missingId;
      }

      id = R.id.text_chargingdetail_capacity;
      TextView textChargingdetailCapacity = ViewBindings.findChildViewById(rootView, id);
      if (textChargingdetailCapacity == null) {
        break missingId;
      }

      id = R.id.text_chargingdetail_cost;
      TextView textChargingdetailCost = ViewBindings.findChildViewById(rootView, id);
      if (textChargingdetailCost == null) {
        break missingId;
      }

      id = R.id.text_chargingdetail_coststatus;
      TextView textChargingdetailCoststatus = ViewBindings.findChildViewById(rootView, id);
      if (textChargingdetailCoststatus == null) {
        break missingId;
      }

      id = R.id.text_chargingdetail_date;
      TextView textChargingdetailDate = ViewBindings.findChildViewById(rootView, id);
      if (textChargingdetailDate == null) {
        break missingId;
      }

      id = R.id.text_chargingdetail_end;
      TextView textChargingdetailEnd = ViewBindings.findChildViewById(rootView, id);
      if (textChargingdetailEnd == null) {
        break missingId;
      }

      id = R.id.text_chargingdetail_orderid;
      TextView textChargingdetailOrderid = ViewBindings.findChildViewById(rootView, id);
      if (textChargingdetailOrderid == null) {
        break missingId;
      }

      id = R.id.text_chargingdetail_powertype;
      TextView textChargingdetailPowertype = ViewBindings.findChildViewById(rootView, id);
      if (textChargingdetailPowertype == null) {
        break missingId;
      }

      id = R.id.text_chargingdetail_start;
      TextView textChargingdetailStart = ViewBindings.findChildViewById(rootView, id);
      if (textChargingdetailStart == null) {
        break missingId;
      }

      id = R.id.text_chargingdetail_station;
      TextView textChargingdetailStation = ViewBindings.findChildViewById(rootView, id);
      if (textChargingdetailStation == null) {
        break missingId;
      }

      id = R.id.text_chargingdetail_title;
      TextView textChargingdetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (textChargingdetailTitle == null) {
        break missingId;
      }

      id = R.id.text_info1;
      TextView textInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (textInfo1 == null) {
        break missingId;
      }

      id = R.id.text_info2;
      TextView textInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (textInfo2 == null) {
        break missingId;
      }

      id = R.id.text_info3;
      TextView textInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (textInfo3 == null) {
        break missingId;
      }

      id = R.id.text_info4;
      TextView textInfo4 = ViewBindings.findChildViewById(rootView, id);
      if (textInfo4 == null) {
        break missingId;
      }

      id = R.id.text_info5;
      TextView textInfo5 = ViewBindings.findChildViewById(rootView, id);
      if (textInfo5 == null) {
        break missingId;
      }

      id = R.id.text_info6;
      TextView textInfo6 = ViewBindings.findChildViewById(rootView, id);
      if (textInfo6 == null) {
        break missingId;
      }

      id = R.id.text_info7;
      TextView textInfo7 = ViewBindings.findChildViewById(rootView, id);
      if (textInfo7 == null) {
        break missingId;
      }

      // The cast assumes the view passed in is a ScrollView, as inflate supplies. A root of
      // another type can pass every lookup and still throw ClassCastException here.
      return new ActivityChargingrecordDetailBinding((ScrollView) rootView, imgChargingdetailBack,
          relativeChargingdetailToappraise, textChargingdetailAppraise, textChargingdetailCapacity,
          textChargingdetailCost, textChargingdetailCoststatus, textChargingdetailDate,
          textChargingdetailEnd, textChargingdetailOrderid, textChargingdetailPowertype,
          textChargingdetailStart, textChargingdetailStation, textChargingdetailTitle, textInfo1,
          textInfo2, textInfo3, textInfo4, textInfo5, textInfo6, textInfo7);
    }
    // Turns the numeric ID into its resource name in package:type/entry form for a readable
    // message. For example, a missing text_info3 produces the message text followed by a name
    // ending in id/text_info3.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, not by returning null, so callers of bind get either
    // a fully populated binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
