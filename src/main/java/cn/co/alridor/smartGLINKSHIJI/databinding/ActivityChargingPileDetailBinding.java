/*
 * Binds the charging pile detail layout: a LinearLayout root with fourteen required child views,
 * among them a button, a ListView, three layout containers and nine text views. Both inflate
 * overloads end in bind, which looks up the ids one by one and either builds the binding with all
 * fourteen or throws a NullPointerException naming the first id it could not find. Since the
 * fields are final and public, code using the binding reads views straight from them instead of
 * searching the tree again.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class ActivityChargingPileDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btChargingImmediately;

  @NonNull
  public final LinearLayout linDetail;

  @NonNull
  public final LinearLayout linPileDetail;

  @NonNull
  public final ListView lvPile;

  @NonNull
  public final RelativeLayout relPileDetail;

  @NonNull
  public final TextView tvChargeType;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvInterfaceType;

  @NonNull
  public final TextView tvPileColor;

  @NonNull
  public final TextView tvPileName;

  @NonNull
  public final TextView tvPileNumber;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvSweepCode;

  @NonNull
  public final TextView tvVoltage;

  /**
   * Each argument maps to the field of the same name; the order must match the call in bind, since
   * several parameters share the TextView type and a swap would still compile.
   */
  private ActivityChargingPileDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btChargingImmediately, @NonNull LinearLayout linDetail,
      @NonNull LinearLayout linPileDetail, @NonNull ListView lvPile,
      @NonNull RelativeLayout relPileDetail, @NonNull TextView tvChargeType,
      @NonNull TextView tvFree, @NonNull TextView tvInterfaceType, @NonNull TextView tvPileColor,
      @NonNull TextView tvPileName, @NonNull TextView tvPileNumber, @NonNull TextView tvServiceFee,
      @NonNull TextView tvSweepCode, @NonNull TextView tvVoltage) {
    this.rootView = rootView;
    this.btChargingImmediately = btChargingImmediately;
    this.linDetail = linDetail;
    this.linPileDetail = linPileDetail;
    this.lvPile = lvPile;
    this.relPileDetail = relPileDetail;
    this.tvChargeType = tvChargeType;
    this.tvFree = tvFree;
    this.tvInterfaceType = tvInterfaceType;
    this.tvPileColor = tvPileColor;
    this.tvPileName = tvPileName;
    this.tvPileNumber = tvPileNumber;
    this.tvServiceFee = tvServiceFee;
    this.tvSweepCode = tvSweepCode;
    this.tvVoltage = tvVoltage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargingPileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is built without a parent and
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargingPileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here whatever the caller asked, so the inflater returns the
    // layout's own root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_charging_pile_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargingPileDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets every lookup share a single failure path: a break carries id out to
    // the code after the block.
    missingId: {
      // Lookups are independent of each other; reordering them changes only which missing id gets
      // reported first.
      id = R.id.bt_charging_immediately;
      Button btChargingImmediately = ViewBindings.findChildViewById(rootView, id);
      if (btChargingImmediately == null) {
        break missingId;
      }

      id = R.id.lin_detail;
      LinearLayout linDetail = ViewBindings.findChildViewById(rootView, id);
      if (linDetail == null) {
        break missingId;
      }

      id = R.id.lin_pile_detail;
      LinearLayout linPileDetail = ViewBindings.findChildViewById(rootView, id);
      if (linPileDetail == null) {
        break missingId;
      }

      id = R.id.lv_pile;
      ListView lvPile = ViewBindings.findChildViewById(rootView, id);
      if (lvPile == null) {
        break missingId;
      }

      id = R.id.rel_pile_detail;
      RelativeLayout relPileDetail = ViewBindings.findChildViewById(rootView, id);
      if (relPileDetail == null) {
        break missingId;
      }

      id = R.id.tv_charge_type;
      TextView tvChargeType = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeType == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_interface_type;
      TextView tvInterfaceType = ViewBindings.findChildViewById(rootView, id);
      if (tvInterfaceType == null) {
        break missingId;
      }

      id = R.id.tv_pile_color;
      TextView tvPileColor = ViewBindings.findChildViewById(rootView, id);
      if (tvPileColor == null) {
        break missingId;
      }

      id = R.id.tv_pile_name;
      TextView tvPileName = ViewBindings.findChildViewById(rootView, id);
      if (tvPileName == null) {
        break missingId;
      }

      id = R.id.tv_pile_number;
      TextView tvPileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPileNumber == null) {
        break missingId;
      }

      id = R.id.tv_service_fee;
      TextView tvServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFee == null) {
        break missingId;
      }

      id = R.id.tv_sweep_code;
      TextView tvSweepCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSweepCode == null) {
        break missingId;
      }

      id = R.id.tv_voltage;
      TextView tvVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltage == null) {
        break missingId;
      }

      // The LinearLayout cast covers the root only; all fourteen children have already passed
      // their null checks by this point, so the constructor receives no nulls.
      return new ActivityChargingPileDetailBinding((LinearLayout) rootView, btChargingImmediately,
          linDetail, linPileDetail, lvPile, relPileDetail, tvChargeType, tvFree, tvInterfaceType,
          tvPileColor, tvPileName, tvPileNumber, tvServiceFee, tvSweepCode, tvVoltage);
    }
    // For example, if tv_sweep_code is absent, id was last set at that lookup, the checks stop
    // there, and the message names tv_sweep_code's resource even if tv_voltage is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
