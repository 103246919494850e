/*
 * Binds the views of the layout_gbooktop_noservice layout to typed final fields: three cards,
 * three images and three texts, plus the root. Either inflate overload inflates the layout and
 * passes its root to bind; bind can also be called on a view already inflated from that layout.
 * bind checks each required child in turn and builds the binding only when all of them are
 * present. Otherwise it throws, naming the missing view's resource.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class LayoutGbooktopNoserviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardGnoserviceApplybase;

  @NonNull
  public final CardView cardGnoserviceServicecenter;

  @NonNull
  public final CardView cardGnoserviceUserinfo;

  @NonNull
  public final ImageView imgGnoserviceApplybase;

  @NonNull
  public final ImageView imgGnoserviceServicecenter;

  @NonNull
  public final ImageView imgGnoserviceUserinfo;

  /**
   * Same object as rootView; bind takes it from the root by a cast, not by an id lookup.
   */
  @NonNull
  public final LinearLayout linearGnoserviceContainer;

  @NonNull
  public final TextView textGnoserviceApplybase;

  @NonNull
  public final TextView textGnoserviceServicecenter;

  @NonNull
  public final TextView textGnoserviceUserinfo;

  /**
   * Private; only bind calls it, after checking that each view is non-null. Several parameters
   * share a type, so the order must match bind's call.
   */
  private LayoutGbooktopNoserviceBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardGnoserviceApplybase, @NonNull CardView cardGnoserviceServicecenter,
      @NonNull CardView cardGnoserviceUserinfo, @NonNull ImageView imgGnoserviceApplybase,
      @NonNull ImageView imgGnoserviceServicecenter, @NonNull ImageView imgGnoserviceUserinfo,
      @NonNull LinearLayout linearGnoserviceContainer, @NonNull TextView textGnoserviceApplybase,
      @NonNull TextView textGnoserviceServicecenter, @NonNull TextView textGnoserviceUserinfo) {
    this.rootView = rootView;
    this.cardGnoserviceApplybase = cardGnoserviceApplybase;
    this.cardGnoserviceServicecenter = cardGnoserviceServicecenter;
    this.cardGnoserviceUserinfo = cardGnoserviceUserinfo;
    this.imgGnoserviceApplybase = imgGnoserviceApplybase;
    this.imgGnoserviceServicecenter = imgGnoserviceServicecenter;
    this.imgGnoserviceUserinfo = imgGnoserviceUserinfo;
    this.linearGnoserviceContainer = linearGnoserviceContainer;
    this.textGnoserviceApplybase = textGnoserviceApplybase;
    this.textGnoserviceServicecenter = textGnoserviceServicecenter;
    this.textGnoserviceUserinfo = textGnoserviceUserinfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach: the caller must add getRoot() to a container, and the root gets no
   * layout params built for a parent.
   */
  @NonNull
  public static LayoutGbooktopNoserviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGbooktopNoserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that the returned view is the layout's root, which bind needs;
    // parent, if given, only shapes the layout params. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_gbooktop_noservice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGbooktopNoserviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break leaves id at the lookup that failed; only the return inside the block skips the
    // throw below.
    missingId: {
      id = R.id.card_gnoservice_applybase;
      // findChildViewById looks only below rootView and returns null if no view there has the id.
      CardView cardGnoserviceApplybase = ViewBindings.findChildViewById(rootView, id);
      if (cardGnoserviceApplybase == null) {
        break missingId;
      }

      id = R.id.card_gnoservice_servicecenter;
      CardView cardGnoserviceServicecenter = ViewBindings.findChildViewById(rootView, id);
      if (cardGnoserviceServicecenter == null) {
        break missingId;
      }

      id = R.id.card_gnoservice_userinfo;
      CardView cardGnoserviceUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (cardGnoserviceUserinfo == null) {
        break missingId;
      }

      id = R.id.img_gnoservice_applybase;
      ImageView imgGnoserviceApplybase = ViewBindings.findChildViewById(rootView, id);
      if (imgGnoserviceApplybase == null) {
        break missingId;
      }

      id = R.id.img_gnoservice_servicecenter;
      ImageView imgGnoserviceServicecenter = ViewBindings.findChildViewById(rootView, id);
      if (imgGnoserviceServicecenter == null) {
        break missingId;
      }

      id = R.id.img_gnoservice_userinfo;
      ImageView imgGnoserviceUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (imgGnoserviceUserinfo == null) {
        break missingId;
      }

      // Cannot fail with a null; a root that is not a LinearLayout throws ClassCastException here
      // instead.
      LinearLayout linearGnoserviceContainer = (LinearLayout) rootView;

      id = R.id.text_gnoservice_applybase;
      TextView textGnoserviceApplybase = ViewBindings.findChildViewById(rootView, id);
      if (textGnoserviceApplybase == null) {
        break missingId;
      }

      id = R.id.text_gnoservice_servicecenter;
      TextView textGnoserviceServicecenter = ViewBindings.findChildViewById(rootView, id);
      if (textGnoserviceServicecenter == null) {
        break missingId;
      }

      id = R.id.text_gnoservice_userinfo;
      TextView textGnoserviceUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (textGnoserviceUserinfo == null) {
        break missingId;
      }

      // Reached only when all nine lookups above found their views.
      return new LayoutGbooktopNoserviceBinding((LinearLayout) rootView, cardGnoserviceApplybase,
          cardGnoserviceServicecenter, cardGnoserviceUserinfo, imgGnoserviceApplybase,
          imgGnoserviceServicecenter, imgGnoserviceUserinfo, linearGnoserviceContainer,
          textGnoserviceApplybase, textGnoserviceServicecenter, textGnoserviceUserinfo);
    }
    // getResourceName gives the package:type/entry form, so the message names the first missing
    // view, not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
