/*
 * Gives typed access to the views of the activity_bind_charging_pile layout, whose root is a
 * RelativeLayout. inflate creates the tree and passes it to bind. bind looks up eight child views
 * by id in a fixed order and hands them, with the cast root, to the private constructor. The
 * binding never changes after construction, and each field points into the tree returned by
 * getRoot. A missing child makes bind throw a NullPointerException naming that child's resource,
 * so no partial binding is returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class ActivityBindChargingPileBinding implements ViewBinding {
  /**
   * The top-level view, exposed only through getRoot; bind obtains it by casting its argument to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linChargingPileInfo;

  @NonNull
  public final LinearLayout linChargingPileReminder;

  @NonNull
  public final RelativeLayout relativeBindpileTitle;

  @NonNull
  public final RecyclerView rvPile;

  @NonNull
  public final TextView textGbookTitle;

  @NonNull
  public final TextView tvBindChargingPile;

  @NonNull
  public final TextView tvBindChargingPileInfo;

  /**
   * Only bind calls this, after all eight lookups have returned non-null, so every field is
   * non-null.
   */
  private ActivityBindChargingPileBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout linChargingPileInfo,
      @NonNull LinearLayout linChargingPileReminder, @NonNull RelativeLayout relativeBindpileTitle,
      @NonNull RecyclerView rvPile, @NonNull TextView textGbookTitle,
      @NonNull TextView tvBindChargingPile, @NonNull TextView tvBindChargingPileInfo) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.linChargingPileInfo = linChargingPileInfo;
    this.linChargingPileReminder = linChargingPileReminder;
    this.relativeBindpileTitle = relativeBindpileTitle;
    this.rvPile = rvPile;
    this.textGbookTitle = textGbookTitle;
    this.tvBindChargingPile = tvBindChargingPile;
    this.tvBindChargingPileInfo = tvBindChargingPileInfo;
  }

  /**
   * Returns exactly the view that was handed to bind, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityBindChargingPileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindChargingPileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the new root with layout params from the
    // parent, rather than returning the parent.
    View root = inflater.inflate(R.layout.activity_bind_charging_pile, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException;
    // the view is attached before bind, so a failed lookup still leaves it in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree containing all eight ids whose root is a RelativeLayout; any other root type
   * fails the cast below with ClassCastException.
   */
  @NonNull
  public static ActivityBindChargingPileBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one not found is reported by its resource name.
    int id;
    // Breaking out of this labeled block skips the constructor; because id is set before each
    // lookup, it identifies the first view that was not found.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lin_charging_pile_info;
      LinearLayout linChargingPileInfo = ViewBindings.findChildViewById(rootView, id);
      if (linChargingPileInfo == null) {
        break missingId;
      }

      id = R.id.lin_charging_pile_reminder;
      LinearLayout linChargingPileReminder = ViewBindings.findChildViewById(rootView, id);
      if (linChargingPileReminder == null) {
        break missingId;
      }

      id = R.id.relative_bindpile_title;
      RelativeLayout relativeBindpileTitle = ViewBindings.findChildViewById(rootView, id);
      if (relativeBindpileTitle == null) {
        break missingId;
      }

      id = R.id.rv_pile;
      RecyclerView rvPile = ViewBindings.findChildViewById(rootView, id);
      if (rvPile == null) {
        break missingId;
      }

      id = R.id.text_gbook_title;
      TextView textGbookTitle = ViewBindings.findChildViewById(rootView, id);
      if (textGbookTitle == null) {
        break missingId;
      }

      id = R.id.tv_bind_charging_pile;
      TextView tvBindChargingPile = ViewBindings.findChildViewById(rootView, id);
      if (tvBindChargingPile == null) {
        break missingId;
      }

      id = R.id.tv_bind_charging_pile_info;
      TextView tvBindChargingPileInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBindChargingPileInfo == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded.
      return new ActivityBindChargingPileBinding((RelativeLayout) rootView, ivBack,
          linChargingPileInfo, linChargingPileReminder, relativeBindpileTitle, rvPile,
          textGbookTitle, tvBindChargingPile, tvBindChargingPileInfo);
    }
    // Example: if iv_back is present but lin_charging_pile_info is absent, the second lookup
    // breaks out, id equals R.id.lin_charging_pile_info, and the exception names that resource;
    // later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
