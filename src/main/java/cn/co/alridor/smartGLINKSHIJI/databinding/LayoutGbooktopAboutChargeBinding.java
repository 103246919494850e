/*
 * Binds the views of the layout_gbooktop_about_charge layout to typed final fields, so callers can
 * reach them without their own lookups. Callers enter through either inflate overload, which
 * inflates the layout and hands its root to bind. They can also call bind directly on a view
 * already inflated from that layout. bind resolves every required child by id in a fixed order and
 * only then runs the private constructor, so a returned binding has no null field. The root
 * LinearLayout is both what getRoot returns and the linearGbooktopChargingrelated field.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

import com.baidu.mapapi.map.TextureMapView;

/**
 * Holds one reference per view of the layout. Every field is final and set once in the
 * constructor, so a binding stays tied to the one view tree that was given to bind.
 */
public final class LayoutGbooktopAboutChargeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts it to LinearLayout, so a root of
   * any other class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView FUGAGEF;

  @NonNull
  public final RelativeLayout FUGAGELayout;

  @NonNull
  public final CardView cardGbooktopAirconditioner;

  @NonNull
  public final CardView cardGbooktopApplymore;

  @NonNull
  public final CardView cardGbooktopCarinfo;

  @NonNull
  public final CardView cardGbooktopCharge;

  @NonNull
  public final CardView cardGbooktopPaymore;

  @NonNull
  public final CardView cardGbooktopSearch;

  @NonNull
  public final CardView cardGbooktopUserinfo;

  @NonNull
  public final ImageView imgGbooktopAirconditioner;

  @NonNull
  public final ImageView imgGbooktopApplymore;

  @NonNull
  public final ImageView imgGbooktopCharge;

  @NonNull
  public final ImageView imgGbooktopPaymore;

  @NonNull
  public final ImageView imgGbooktopSearch;

  @NonNull
  public final ImageView imgGbooktopUserinfo;

  /**
   * Same object as rootView, not a child of it: bind casts the root to get this field instead of
   * looking it up by id.
   */
  @NonNull
  public final LinearLayout linearGbooktopChargingrelated;

  /**
   * The map view from the layout; this class only holds the reference and makes no calls on it.
   */
  @NonNull
  public final TextureMapView mapGbooktop;

  @NonNull
  public final ProgressBar pbarGbooktop;

  @NonNull
  public final TextView textGbooktopAirconditioner;

  @NonNull
  public final TextView textGbooktopAlldistance;

  @NonNull
  public final TextView textGbooktopApplymore;

  @NonNull
  public final TextView textGbooktopCarinfo;

  @NonNull
  public final TextView textGbooktopCharge;

  @NonNull
  public final TextView textGbooktopEvdistance;

  @NonNull
  public final TextView textGbooktopPaymore;

  @NonNull
  public final TextView textGbooktopSearch;

  @NonNull
  public final TextView textGbooktopUserinfo;

  /**
   * Private, so instances come only from bind, which passes views it has already checked to be
   * non-null. Many parameters share a type, so the argument order in bind must match this list
   * exactly; a swap would still compile.
   */
  private LayoutGbooktopAboutChargeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView FUGAGEF, @NonNull RelativeLayout FUGAGELayout,
      @NonNull CardView cardGbooktopAirconditioner, @NonNull CardView cardGbooktopApplymore,
      @NonNull CardView cardGbooktopCarinfo, @NonNull CardView cardGbooktopCharge,
      @NonNull CardView cardGbooktopPaymore, @NonNull CardView cardGbooktopSearch,
      @NonNull CardView cardGbooktopUserinfo, @NonNull ImageView imgGbooktopAirconditioner,
      @NonNull ImageView imgGbooktopApplymore, @NonNull ImageView imgGbooktopCharge,
      @NonNull ImageView imgGbooktopPaymore, @NonNull ImageView imgGbooktopSearch,
      @NonNull ImageView imgGbooktopUserinfo, @NonNull LinearLayout linearGbooktopChargingrelated,
      @NonNull TextureMapView mapGbooktop, @NonNull ProgressBar pbarGbooktop,
      @NonNull TextView textGbooktopAirconditioner, @NonNull TextView textGbooktopAlldistance,
      @NonNull TextView textGbooktopApplymore, @NonNull TextView textGbooktopCarinfo,
      @NonNull TextView textGbooktopCharge, @NonNull TextView textGbooktopEvdistance,
      @NonNull TextView textGbooktopPaymore, @NonNull TextView textGbooktopSearch,
      @NonNull TextView textGbooktopUserinfo) {
    this.rootView = rootView;
    this.FUGAGEF = FUGAGEF;
    this.FUGAGELayout = FUGAGELayout;
    this.cardGbooktopAirconditioner = cardGbooktopAirconditioner;
    this.cardGbooktopApplymore = cardGbooktopApplymore;
    this.cardGbooktopCarinfo = cardGbooktopCarinfo;
    this.cardGbooktopCharge = cardGbooktopCharge;
    this.cardGbooktopPaymore = cardGbooktopPaymore;
    this.cardGbooktopSearch = cardGbooktopSearch;
    this.cardGbooktopUserinfo = cardGbooktopUserinfo;
    this.imgGbooktopAirconditioner = imgGbooktopAirconditioner;
    this.imgGbooktopApplymore = imgGbooktopApplymore;
    this.imgGbooktopCharge = imgGbooktopCharge;
    this.imgGbooktopPaymore = imgGbooktopPaymore;
    this.imgGbooktopSearch = imgGbooktopSearch;
    this.imgGbooktopUserinfo = imgGbooktopUserinfo;
    this.linearGbooktopChargingrelated = linearGbooktopChargingrelated;
    this.mapGbooktop = mapGbooktop;
    this.pbarGbooktop = pbarGbooktop;
    this.textGbooktopAirconditioner = textGbooktopAirconditioner;
    this.textGbooktopAlldistance = textGbooktopAlldistance;
    this.textGbooktopApplymore = textGbooktopApplymore;
    this.textGbooktopCarinfo = textGbooktopCarinfo;
    this.textGbooktopCharge = textGbooktopCharge;
    this.textGbooktopEvdistance = textGbooktopEvdistance;
    this.textGbooktopPaymore = textGbooktopPaymore;
    this.textGbooktopSearch = textGbooktopSearch;
    this.textGbooktopUserinfo = textGbooktopUserinfo;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, which is also
   * linearGbooktopChargingrelated.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a parent, and
   * the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static LayoutGbooktopAboutChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root's layout params are built for it. Attaching,
   * when asked for, is done here by addView after inflation. With attachToParent true the parent
   * must be non-null, or parent.addView throws NullPointerException.
   */
  @NonNull
  public static LayoutGbooktopAboutChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout's own root rather than the
    // parent, and bind needs that root as its argument.
    View root = inflater.inflate(R.layout.layout_gbooktop_about_charge, parent, false);
    if (attachToParent) {
      // Added after inflation, so bind then runs on a root that is already in the parent's
      // hierarchy.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the views in the listed order and stops at the first one that is missing. For
   * example, if both card_gbooktop_charge and map_gbooktop are absent, only the card is reported,
   * because its lookup comes first.
   */
  @NonNull
  public static LayoutGbooktopAboutChargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each failed lookup jumps past the return with break, leaving id set to the id that failed.
    // Leaving the block without returning is therefore always the failure path.
    missingId: {
      id = R.id.FUGAGE_F;
      // findChildViewById searches the views below rootView and returns null when none of them has
      // the id.
      TextView FUGAGEF = ViewBindings.findChildViewById(rootView, id);
      if (FUGAGEF == null) {
        break missingId;
      }

      id = R.id.FUGAGE_layout;
      RelativeLayout FUGAGELayout = ViewBindings.findChildViewById(rootView, id);
      if (FUGAGELayout == null) {
        break missingId;
      }

      id = R.id.card_gbooktop_airconditioner;
      CardView cardGbooktopAirconditioner = ViewBindings.findChildViewById(rootView, id);
      if (cardGbooktopAirconditioner == null) {
        break missingId;
      }

      id = R.id.card_gbooktop_applymore;
      CardView cardGbooktopApplymore = ViewBindings.findChildViewById(rootView, id);
      if (cardGbooktopApplymore == null) {
        break missingId;
      }

      id = R.id.card_gbooktop_carinfo;
      CardView cardGbooktopCarinfo = ViewBindings.findChildViewById(rootView, id);
      if (cardGbooktopCarinfo == null) {
        break missingId;
      }

      id = R.id.card_gbooktop_charge;
      CardView cardGbooktopCharge = ViewBindings.findChildViewById(rootView, id);
      if (cardGbooktopCharge == null) {
        break missingId;
      }

      id = R.id.card_gbooktop_paymore;
      CardView cardGbooktopPaymore = ViewBindings.findChildViewById(rootView, id);
      if (cardGbooktopPaymore == null) {
        break missingId;
      }

      id = R.id.card_gbooktop_search;
      CardView cardGbooktopSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardGbooktopSearch == null) {
        break missingId;
      }

      id = R.id.card_gbooktop_userinfo;
      CardView cardGbooktopUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (cardGbooktopUserinfo == null) {
        break missingId;
      }

      id = R.id.img_gbooktop_airconditioner;
      ImageView imgGbooktopAirconditioner = ViewBindings.findChildViewById(rootView, id);
      if (imgGbooktopAirconditioner == null) {
        break missingId;
      }

      id = R.id.img_gbooktop_applymore;
      ImageView imgGbooktopApplymore = ViewBindings.findChildViewById(rootView, id);
      if (imgGbooktopApplymore == null) {
        break missingId;
      }

      id = R.id.img_gbooktop_charge;
      ImageView imgGbooktopCharge = ViewBindings.findChildViewById(rootView, id);
      if (imgGbooktopCharge == null) {
        break missingId;
      }

      id = R.id.img_gbooktop_paymore;
      ImageView imgGbooktopPaymore = ViewBindings.findChildViewById(rootView, id);
      if (imgGbooktopPaymore == null) {
        break missingId;
      }

      id = R.id.img_gbooktop_search;
      ImageView imgGbooktopSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgGbooktopSearch == null) {
        break missingId;
      }

      id = R.id.img_gbooktop_userinfo;
      ImageView imgGbooktopUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (imgGbooktopUserinfo == null) {
        break missingId;
      }

      // No lookup for this field, because the root itself is used. This step cannot fail with a
      // null, and id still holds img_gbooktop_userinfo from the step before.
      LinearLayout linearGbooktopChargingrelated = (LinearLayout) rootView;

      id = R.id.map_gbooktop;
      TextureMapView mapGbooktop = ViewBindings.findChildViewById(rootView, id);
      if (mapGbooktop == null) {
        break missingId;
      }

      id = R.id.pbar_gbooktop;
      ProgressBar pbarGbooktop = ViewBindings.findChildViewById(rootView, id);
      if (pbarGbooktop == null) {
        break missingId;
      }

      id = R.id.text_gbooktop_airconditioner;
      TextView textGbooktopAirconditioner = ViewBindings.findChildViewById(rootView, id);
      if (textGbooktopAirconditioner == null) {
        break missingId;
      }

      id = R.id.text_gbooktop_alldistance;
      TextView textGbooktopAlldistance = ViewBindings.findChildViewById(rootView, id);
      if (textGbooktopAlldistance == null) {
        break missingId;
      }

      id = R.id.text_gbooktop_applymore;
      TextView textGbooktopApplymore = ViewBindings.findChildViewById(rootView, id);
      if (textGbooktopApplymore == null) {
        break missingId;
      }

      id = R.id.text_gbooktop_carinfo;
      TextView textGbooktopCarinfo = ViewBindings.findChildViewById(rootView, id);
      if (textGbooktopCarinfo == null) {
        break missingId;
      }

      id = R.id.text_gbooktop_charge;
      TextView textGbooktopCharge = ViewBindings.findChildViewById(rootView, id);
      if (textGbooktopCharge == null) {
        break missingId;
      }

      id = R.id.text_gbooktop_evdistance;
      TextView textGbooktopEvdistance = ViewBindings.findChildViewById(rootView, id);
      if (textGbooktopEvdistance == null) {
        break missingId;
      }

      id = R.id.text_gbooktop_paymore;
      TextView textGbooktopPaymore = ViewBindings.findChildViewById(rootView, id);
      if (textGbooktopPaymore == null) {
        break missingId;
      }

      id = R.id.text_gbooktop_search;
      TextView textGbooktopSearch = ViewBindings.findChildViewById(rootView, id);
      if (textGbooktopSearch == null) {
        break missingId;
      }

      id = R.id.text_gbooktop_userinfo;
      TextView textGbooktopUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (textGbooktopUserinfo == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a non-null view.
      return new LayoutGbooktopAboutChargeBinding((LinearLayout) rootView, FUGAGEF, FUGAGELayout,
          cardGbooktopAirconditioner, cardGbooktopApplymore, cardGbooktopCarinfo, cardGbooktopCharge,
          cardGbooktopPaymore, cardGbooktopSearch, cardGbooktopUserinfo, imgGbooktopAirconditioner,
          imgGbooktopApplymore, imgGbooktopCharge, imgGbooktopPaymore, imgGbooktopSearch,
          imgGbooktopUserinfo, linearGbooktopChargingrelated, mapGbooktop, pbarGbooktop,
          textGbooktopAirconditioner, textGbooktopAlldistance, textGbooktopApplymore,
          textGbooktopCarinfo, textGbooktopCharge, textGbooktopEvdistance, textGbooktopPaymore,
          textGbooktopSearch, textGbooktopUserinfo);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the message names
    // the view. A missing progress bar, for example, yields a name ending in id/pbar_gbooktop.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so an incomplete layout fails at bind time rather than at
    // some later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
