/*
 * Wraps the floating online-service layout, a LinearLayout root with two ImageViews, an inner
 * LinearLayout and two TextViews, each held in a public final field. inflate creates the view tree
 * and hands it to bind, which looks up the five children in field order and returns a binding only
 * if all are present. The first absent one ends the lookup with a NullPointerException naming its
 * resource.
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

public final class LayoutFloatviewOnlineserviceBinding implements ViewBinding {
  /**
   * Returned by getRoot; the class gives no other access to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgOnlineserviceClose;

  @NonNull
  public final ImageView imgOnlineserviceMenu;

  @NonNull
  public final LinearLayout linOnlineservice;

  @NonNull
  public final TextView textOnlineserviceOnline;

  @NonNull
  public final TextView textOnlineservicePhone;

  private LayoutFloatviewOnlineserviceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgOnlineserviceClose, @NonNull ImageView imgOnlineserviceMenu,
      @NonNull LinearLayout linOnlineservice, @NonNull TextView textOnlineserviceOnline,
      @NonNull TextView textOnlineservicePhone) {
    this.rootView = rootView;
    this.imgOnlineserviceClose = imgOnlineserviceClose;
    this.imgOnlineserviceMenu = imgOnlineserviceMenu;
    this.linOnlineservice = linOnlineservice;
    this.textOnlineserviceOnline = textOnlineserviceOnline;
    this.textOnlineservicePhone = textOnlineservicePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatviewOnlineserviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no container to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatviewOnlineserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is left to addView so
    // that inflate returns the layout's root, not the parent.
    View root = inflater.inflate(R.layout.layout_floatview_onlineservice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatviewOnlineserviceBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup jumps past the return to the throw with id left at that lookup's value, so
    // only the first missing child is reported.
    missingId: {
      id = R.id.img_onlineservice_close;
      ImageView imgOnlineserviceClose = ViewBindings.findChildViewById(rootView, id);
      if (imgOnlineserviceClose == null) {
        break missingId;
      }

      id = R.id.img_onlineservice_menu;
      ImageView imgOnlineserviceMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgOnlineserviceMenu == null) {
        break missingId;
      }

      id = R.id.lin_onlineservice;
      LinearLayout linOnlineservice = ViewBindings.findChildViewById(rootView, id);
      if (linOnlineservice == null) {
        break missingId;
      }

      id = R.id.text_onlineservice_online;
      TextView textOnlineserviceOnline = ViewBindings.findChildViewById(rootView, id);
      if (textOnlineserviceOnline == null) {
        break missingId;
      }

      id = R.id.text_onlineservice_phone;
      TextView textOnlineservicePhone = ViewBindings.findChildViewById(rootView, id);
      if (textOnlineservicePhone == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type fails here
      // with ClassCastException, after all children were found.
      return new LayoutFloatviewOnlineserviceBinding((LinearLayout) rootView,
          imgOnlineserviceClose, imgOnlineserviceMenu, linOnlineservice, textOnlineserviceOnline,
          textOnlineservicePhone);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
