/*
 * Binds the layout_serviceorder layout: twenty-three public view fields under a LinearLayout root.
 * One of them, resizeServiceorder, is the root itself rather than a child. Both inflate overloads
 * finish in bind, which looks up the twenty-two child views in field order and stops at the first
 * one missing. The private constructor then receives every reference, so a constructed binding
 * always has all fields set. The class has no other state, and each call to inflate or bind makes
 * a new instance that points at the given view tree.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class LayoutServiceorderBinding implements ViewBinding {
  /**
   * getRoot returns this same object. It is also the object stored in resizeServiceorder, so the
   * two names refer to one LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgOrderRemind;

  @NonNull
  public final LinearLayout linearServiceorderBtnpocket;

  /**
   * Bound from R.id.page_back, an id that LayoutServiceorderCancelBinding also binds. Each binding
   * searches only under its own root, so the shared id does not make the lookups collide.
   */
  @NonNull
  public final ImageView pageBack;

  /**
   * Not looked up by id. bind assigns the cast root directly, so this is the same view as
   * rootView, and changing it changes the whole layout's root.
   */
  @NonNull
  public final LinearLayout resizeServiceorder;

  @NonNull
  public final RelativeLayout resumeItem;

  @NonNull
  public final RelativeLayout resumeMaintain;

  @NonNull
  public final RelativeLayout resumePhone;

  @NonNull
  public final TextView resumePhoneText;

  @NonNull
  public final RelativeLayout resumeRelative1;

  @NonNull
  public final LinearLayout resumeRemark;

  @NonNull
  public final RelativeLayout resumeTime;

  @NonNull
  public final ScrollView scrollServiceorder;

  @NonNull
  public final TextView textServiceorderCancel;

  @NonNull
  public final TextView textServiceorderCar;

  @NonNull
  public final TextView textServiceorderContent;

  @NonNull
  public final TextView textServiceorderGotocancel1;

  @NonNull
  public final TextView textServiceorderLabel;

  @NonNull
  public final TextView textServiceorderLong;

  @NonNull
  public final TextView textServiceorderModify;

  @NonNull
  public final TextView textServiceorderRemark;

  @NonNull
  public final TextView textServiceorderShop;

  @NonNull
  public final TextView textServiceorderTime;

  @NonNull
  public final RelativeLayout title;

  /**
   * Takes twenty-three views plus the root, in the same order as the fields. Because the
   * parameters are positional, reordering them here requires the same reordering in the call at
   * the end of bind.
   */
  private LayoutServiceorderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgOrderRemind, @NonNull LinearLayout linearServiceorderBtnpocket,
      @NonNull ImageView pageBack, @NonNull LinearLayout resizeServiceorder,
      @NonNull RelativeLayout resumeItem, @NonNull RelativeLayout resumeMaintain,
      @NonNull RelativeLayout resumePhone, @NonNull TextView resumePhoneText,
      @NonNull RelativeLayout resumeRelative1, @NonNull LinearLayout resumeRemark,
      @NonNull RelativeLayout resumeTime, @NonNull ScrollView scrollServiceorder,
      @NonNull TextView textServiceorderCancel, @NonNull TextView textServiceorderCar,
      @NonNull TextView textServiceorderContent, @NonNull TextView textServiceorderGotocancel1,
      @NonNull TextView textServiceorderLabel, @NonNull TextView textServiceorderLong,
      @NonNull TextView textServiceorderModify, @NonNull TextView textServiceorderRemark,
      @NonNull TextView textServiceorderShop, @NonNull TextView textServiceorderTime,
      @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.imgOrderRemind = imgOrderRemind;
    this.linearServiceorderBtnpocket = linearServiceorderBtnpocket;
    this.pageBack = pageBack;
    this.resizeServiceorder = resizeServiceorder;
    this.resumeItem = resumeItem;
    this.resumeMaintain = resumeMaintain;
    this.resumePhone = resumePhone;
    this.resumePhoneText = resumePhoneText;
    this.resumeRelative1 = resumeRelative1;
    this.resumeRemark = resumeRemark;
    this.resumeTime = resumeTime;
    this.scrollServiceorder = scrollServiceorder;
    this.textServiceorderCancel = textServiceorderCancel;
    this.textServiceorderCar = textServiceorderCar;
    this.textServiceorderContent = textServiceorderContent;
    this.textServiceorderGotocancel1 = textServiceorderGotocancel1;
    this.textServiceorderLabel = textServiceorderLabel;
    this.textServiceorderLong = textServiceorderLong;
    this.textServiceorderModify = textServiceorderModify;
    this.textServiceorderRemark = textServiceorderRemark;
    this.textServiceorderShop = textServiceorderShop;
    this.textServiceorderTime = textServiceorderTime;
    this.title = title;
  }

  /**
   * Returns the root LinearLayout, the same instance that resizeServiceorder holds.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceorderBinding inflate(@NonNull LayoutInflater inflater) {
    // A root inflated this way has no parent, so it gets no layout params until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to build layout params; the false flag keeps the
    // inflater from attaching it. Adding then happens on request below, so attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_serviceorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceorderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this block and skips all remaining lookups. For example,
    // if both resume_item and title are missing, the exception names resume_item, because it comes
    // earlier in the sequence.
    missingId: {
      id = R.id.img_order_remind;
      ImageView imgOrderRemind = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderRemind == null) {
        break missingId;
      }

      id = R.id.linear_serviceorder_btnpocket;
      LinearLayout linearServiceorderBtnpocket = ViewBindings.findChildViewById(rootView, id);
      if (linearServiceorderBtnpocket == null) {
        break missingId;
      }

      id = R.id.page_back;
      ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

      // This step leaves id unchanged and cannot break. If the root is not a LinearLayout, it
      // throws ClassCastException here, before any later lookup runs.
      LinearLayout resizeServiceorder = (LinearLayout) rootView;

      // Lookups continue after the root cast, so id is set again here before the next search.
      id = R.id.resume_item;
      RelativeLayout resumeItem = ViewBindings.findChildViewById(rootView, id);
      if (resumeItem == null) {
        break missingId;
      }

      id = R.id.resume_maintain;
      RelativeLayout resumeMaintain = ViewBindings.findChildViewById(rootView, id);
      if (resumeMaintain == null) {
        break missingId;
      }

      id = R.id.resume_phone;
      RelativeLayout resumePhone = ViewBindings.findChildViewById(rootView, id);
      if (resumePhone == null) {
        break missingId;
      }

      id = R.id.resume_phone_text;
      TextView resumePhoneText = ViewBindings.findChildViewById(rootView, id);
      if (resumePhoneText == null) {
        break missingId;
      }

      id = R.id.resume_relative1;
      RelativeLayout resumeRelative1 = ViewBindings.findChildViewById(rootView, id);
      if (resumeRelative1 == null) {
        break missingId;
      }

      id = R.id.resume_remark;
      LinearLayout resumeRemark = ViewBindings.findChildViewById(rootView, id);
      if (resumeRemark == null) {
        break missingId;
      }

      id = R.id.resume_time;
      RelativeLayout resumeTime = ViewBindings.findChildViewById(rootView, id);
      if (resumeTime == null) {
        break missingId;
      }

      id = R.id.scroll_serviceorder;
      ScrollView scrollServiceorder = ViewBindings.findChildViewById(rootView, id);
      if (scrollServiceorder == null) {
        break missingId;
      }

      id = R.id.text_serviceorder_cancel;
      TextView textServiceorderCancel = ViewBindings.findChildViewById(rootView, id);
      if (textServiceorderCancel == null) {
        break missingId;
      }

      id = R.id.text_serviceorder_car;
      TextView textServiceorderCar = ViewBindings.findChildViewById(rootView, id);
      if (textServiceorderCar == null) {
        break missingId;
      }

      id = R.id.text_serviceorder_content;
      TextView textServiceorderContent = ViewBindings.findChildViewById(rootView, id);
      if (textServiceorderContent == null) {
        break missingId;
      }

      id = R.id.text_serviceorder_gotocancel1;
      TextView textServiceorderGotocancel1 = ViewBindings.findChildViewById(rootView, id);
      if (textServiceorderGotocancel1 == null) {
        break missingId;
      }

      id = R.id.text_serviceorder_label;
      TextView textServiceorderLabel = ViewBindings.findChildViewById(rootView, id);
      if (textServiceorderLabel == null) {
        break missingId;
      }

      id = R.id.text_serviceorder_long;
      TextView textServiceorderLong = ViewBindings.findChildViewById(rootView, id);
      if (textServiceorderLong == null) {
        break missingId;
      }

      id = R.id.text_serviceorder_modify;
      TextView textServiceorderModify = ViewBindings.findChildViewById(rootView, id);
      if (textServiceorderModify == null) {
        break missingId;
      }

      id = R.id.text_serviceorder_remark;
      TextView textServiceorderRemark = ViewBindings.findChildViewById(rootView, id);
      if (textServiceorderRemark == null) {
        break missingId;
      }

      id = R.id.text_serviceorder_shop;
      TextView textServiceorderShop = ViewBindings.findChildViewById(rootView, id);
      if (textServiceorderShop == null) {
        break missingId;
      }

      id = R.id.text_serviceorder_time;
      TextView textServiceorderTime = ViewBindings.findChildViewById(rootView, id);
      if (textServiceorderTime == null) {
        break missingId;
      }

      // The last lookup; title must be found for construction to go ahead.
      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument. It is the same object already
      // passed as resizeServiceorder.
      return new LayoutServiceorderBinding((LinearLayout) rootView, imgOrderRemind,
          linearServiceorderBtnpocket, pageBack, resizeServiceorder, resumeItem, resumeMaintain,
          resumePhone, resumePhoneText, resumeRelative1, resumeRemark, resumeTime,
          scrollServiceorder, textServiceorderCancel, textServiceorderCar, textServiceorderContent,
          textServiceorderGotocancel1, textServiceorderLabel, textServiceorderLong,
          textServiceorderModify, textServiceorderRemark, textServiceorderShop,
          textServiceorderTime, title);
    }
    // id still holds the value from the lookup that returned null. The cast step never changes id,
    // so the message always names a real missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
