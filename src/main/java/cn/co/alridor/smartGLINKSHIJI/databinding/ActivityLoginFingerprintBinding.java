/*
 * Typed holder for the seven views of the activity_login_fingerprint layout, rooted at a
 * RelativeLayout. inflate inflates the layout detached, adds it to the parent only when asked, and
 * calls bind. bind looks up each child by id in declaration order and builds the instance only if
 * all are present; otherwise it throws a NullPointerException naming the first missing id. One
 * child is the app's own RoundImageView rather than a platform widget.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.view.RoundImageView;

/**
 * Every field is final and filled by the private constructor, so the references are fixed for the
 * life of the object and instances come only from bind.
 */
public final class ActivityLoginFingerprintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFingerloginClose;

  /**
   * Declared as RoundImageView, so the lookup in bind needs the view with that id to be of this
   * class.
   */
  @NonNull
  public final RoundImageView imgFingerloginIcon;

  @NonNull
  public final RelativeLayout relativeFingerloginBar;

  @NonNull
  public final TextView textFingerloginClick;

  @NonNull
  public final TextView textFingerloginSwitch;

  @NonNull
  public final TextView textFingerloginUserid;

  @NonNull
  public final TextView trafficImageTitle;

  private ActivityLoginFingerprintBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgFingerloginClose, @NonNull RoundImageView imgFingerloginIcon,
      @NonNull RelativeLayout relativeFingerloginBar, @NonNull TextView textFingerloginClick,
      @NonNull TextView textFingerloginSwitch, @NonNull TextView textFingerloginUserid,
      @NonNull TextView trafficImageTitle) {
    this.rootView = rootView;
    this.imgFingerloginClose = imgFingerloginClose;
    this.imgFingerloginIcon = imgFingerloginIcon;
    this.relativeFingerloginBar = relativeFingerloginBar;
    this.textFingerloginClick = textFingerloginClick;
    this.textFingerloginSwitch = textFingerloginSwitch;
    this.textFingerloginUserid = textFingerloginUserid;
    this.trafficImageTitle = trafficImageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root is not in any hierarchy until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. When attachToParent is true, the view is added by
    // addView below, which throws if parent is null.
    View root = inflater.inflate(R.layout.activity_login_fingerprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginFingerprintBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.img_fingerlogin_close;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment.
      // A view with this id but another class throws ClassCastException here rather than breaking
      // out.
      ImageView imgFingerloginClose = ViewBindings.findChildViewById(rootView, id);
      if (imgFingerloginClose == null) {
        break missingId;
      }

      id = R.id.img_fingerlogin_icon;
      RoundImageView imgFingerloginIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgFingerloginIcon == null) {
        break missingId;
      }

      id = R.id.relative_fingerlogin_bar;
      RelativeLayout relativeFingerloginBar = ViewBindings.findChildViewById(rootView, id);
      if (relativeFingerloginBar == null) {
        break missingId;
      }

      id = R.id.text_fingerlogin_click;
      TextView textFingerloginClick = ViewBindings.findChildViewById(rootView, id);
      if (textFingerloginClick == null) {
        break missingId;
      }

      id = R.id.text_fingerlogin_switch;
      TextView textFingerloginSwitch = ViewBindings.findChildViewById(rootView, id);
      if (textFingerloginSwitch == null) {
        break missingId;
      }

      id = R.id.text_fingerlogin_userid;
      TextView textFingerloginUserid = ViewBindings.findChildViewById(rootView, id);
      if (textFingerloginUserid == null) {
        break missingId;
      }

      id = R.id.traffic_image_title;
      TextView trafficImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (trafficImageTitle == null) {
        break missingId;
      }

      return new ActivityLoginFingerprintBinding((RelativeLayout) rootView, imgFingerloginClose,
          imgFingerloginIcon, relativeFingerloginBar, textFingerloginClick, textFingerloginSwitch,
          textFingerloginUserid, trafficImageTitle);
    }
    // id still holds the lookup that broke out, so the message names that view, for example
    // cn.co.alridor.smartGLINKSHIJI:id/traffic_image_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
