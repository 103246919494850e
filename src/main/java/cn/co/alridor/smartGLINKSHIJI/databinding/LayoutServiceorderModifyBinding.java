/*
 * Inflates the layout_serviceorder_modify resource and binds its required views to final, typed
 * fields, so callers can reach them without their own findViewById calls. Both inflate overloads
 * end in bind. bind looks up each child by id in a fixed order, stops at the first one that is
 * absent, and otherwise hands every view to the private constructor. The root must be a
 * ResizeLayout, and it is exposed both through getRoot and through the resizeSordermodify field.
 * An instance holds only references to views created elsewhere and keeps no other state.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.view.ResizeLayout;

/**
 * Every public field is non-null once an instance exists, because bind throws instead of
 * constructing when any lookup fails.
 */
public final class LayoutServiceorderModifyBinding implements ViewBinding {
  /**
   * This is the object getRoot returns, and it is the same object as resizeSordermodify, since
   * bind casts the one root view for both.
   */
  @NonNull
  private final ResizeLayout rootView;

  @NonNull
  public final EditText editSordermodifyRemark;

  @NonNull
  public final ImageView imgSordermodifyContent;

  @NonNull
  public final ImageView imgSordermodifyTime;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final RelativeLayout relativeSordermodifyContent;

  @NonNull
  public final RelativeLayout relativeSordermodifyTime;

  /**
   * Unlike the other fields, this one is not found by an id lookup; it is the root itself, so it
   * always equals rootView.
   */
  @NonNull
  public final ResizeLayout resizeSordermodify;

  @NonNull
  public final RelativeLayout resumeMaintain;

  @NonNull
  public final RelativeLayout resumePhone;

  @NonNull
  public final TextView resumePhoneText;

  @NonNull
  public final RelativeLayout resumeRelative1;

  @NonNull
  public final RelativeLayout resumeRemark;

  @NonNull
  public final ScrollView scrollSordermodify;

  @NonNull
  public final TextView textReservationRemark;

  @NonNull
  public final TextView textSordermodifyCar;

  @NonNull
  public final TextView textSordermodifyContent;

  @NonNull
  public final TextView textSordermodifyLabel;

  @NonNull
  public final TextView textSordermodifyLong;

  @NonNull
  public final TextView textSordermodifyModify;

  @NonNull
  public final TextView textSordermodifyShop;

  @NonNull
  public final TextView textSordermodifyTime;

  @NonNull
  public final RelativeLayout title;

  /**
   * Typed only as View, so any subclass-specific call needs a cast by the caller.
   */
  @NonNull
  public final View viewHightGone;

  /**
   * Private, so bind is the only way to create an instance; it stores references without checking
   * them, relying on bind having verified each view first.
   */
  private LayoutServiceorderModifyBinding(@NonNull ResizeLayout rootView,
      @NonNull EditText editSordermodifyRemark, @NonNull ImageView imgSordermodifyContent,
      @NonNull ImageView imgSordermodifyTime, @NonNull ImageView pageBack,
      @NonNull RelativeLayout relativeSordermodifyContent,
      @NonNull RelativeLayout relativeSordermodifyTime, @NonNull ResizeLayout resizeSordermodify,
      @NonNull RelativeLayout resumeMaintain, @NonNull RelativeLayout resumePhone,
      @NonNull TextView resumePhoneText, @NonNull RelativeLayout resumeRelative1,
      @NonNull RelativeLayout resumeRemark, @NonNull ScrollView scrollSordermodify,
      @NonNull TextView textReservationRemark, @NonNull TextView textSordermodifyCar,
      @NonNull TextView textSordermodifyContent, @NonNull TextView textSordermodifyLabel,
      @NonNull TextView textSordermodifyLong, @NonNull TextView textSordermodifyModify,
      @NonNull TextView textSordermodifyShop, @NonNull TextView textSordermodifyTime,
      @NonNull RelativeLayout title, @NonNull View viewHightGone) {
    this.rootView = rootView;
    this.editSordermodifyRemark = editSordermodifyRemark;
    this.imgSordermodifyContent = imgSordermodifyContent;
    this.imgSordermodifyTime = imgSordermodifyTime;
    this.pageBack = pageBack;
    this.relativeSordermodifyContent = relativeSordermodifyContent;
    this.relativeSordermodifyTime = relativeSordermodifyTime;
    this.resizeSordermodify = resizeSordermodify;
    this.resumeMaintain = resumeMaintain;
    this.resumePhone = resumePhone;
    this.resumePhoneText = resumePhoneText;
    this.resumeRelative1 = resumeRelative1;
    this.resumeRemark = resumeRemark;
    this.scrollSordermodify = scrollSordermodify;
    this.textReservationRemark = textReservationRemark;
    this.textSordermodifyCar = textSordermodifyCar;
    this.textSordermodifyContent = textSordermodifyContent;
    this.textSordermodifyLabel = textSordermodifyLabel;
    this.textSordermodifyLong = textSordermodifyLong;
    this.textSordermodifyModify = textSordermodifyModify;
    this.textSordermodifyShop = textSordermodifyShop;
    this.textSordermodifyTime = textSordermodifyTime;
    this.title = title;
    this.viewHightGone = viewHightGone;
  }

  /**
   * Narrows the ViewBinding return type to ResizeLayout, so callers get the subclass without a
   * cast.
   */
  @Override
  @NonNull
  public ResizeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout params for the root, so the root's layout
   * attributes from the XML are not applied until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutServiceorderModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can create matching layout params for the
   * root; attaching is handled separately below.
   */
  @NonNull
  public static LayoutServiceorderModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here, because attaching through the inflater would return
    // the parent instead of the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.layout_serviceorder_modify, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout; it does no inflating itself.
   */
  @NonNull
  public static LayoutServiceorderModifyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // The labeled block is the single exit for every failed lookup: a null result breaks out to
    // the exception below, while full success returns from inside.
    missingId: {
      id = R.id.edit_sordermodify_remark;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when the id is absent or the root is not a ViewGroup; a view of another class under this
      // id throws ClassCastException through the inferred cast instead of returning null.
      EditText editSordermodifyRemark = ViewBindings.findChildViewById(rootView, id);
      if (editSordermodifyRemark == null) {
        break missingId;
      }

      id = R.id.img_sordermodify_content;
      ImageView imgSordermodifyContent = ViewBindings.findChildViewById(rootView, id);
      if (imgSordermodifyContent == null) {
        break missingId;
      }

      id = R.id.img_sordermodify_time;
      ImageView imgSordermodifyTime = ViewBindings.findChildViewById(rootView, id);
      if (imgSordermodifyTime == null) {
        break missingId;
      }

      id = R.id.page_back;
      ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

      id = R.id.relative_sordermodify_content;
      RelativeLayout relativeSordermodifyContent = ViewBindings.findChildViewById(rootView, id);
      if (relativeSordermodifyContent == null) {
        break missingId;
      }

      id = R.id.relative_sordermodify_time;
      RelativeLayout relativeSordermodifyTime = ViewBindings.findChildViewById(rootView, id);
      if (relativeSordermodifyTime == null) {
        break missingId;
      }

      // The root itself is this view, so it is cast rather than searched for; a root that is not a
      // ResizeLayout throws ClassCastException here, after the first six lookups and before the
      // rest.
      ResizeLayout resizeSordermodify = (ResizeLayout) rootView;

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
      RelativeLayout resumeRemark = ViewBindings.findChildViewById(rootView, id);
      if (resumeRemark == null) {
        break missingId;
      }

      id = R.id.scroll_sordermodify;
      ScrollView scrollSordermodify = ViewBindings.findChildViewById(rootView, id);
      if (scrollSordermodify == null) {
        break missingId;
      }

      id = R.id.text_reservation_remark;
      TextView textReservationRemark = ViewBindings.findChildViewById(rootView, id);
      if (textReservationRemark == null) {
        break missingId;
      }

      id = R.id.text_sordermodify_car;
      TextView textSordermodifyCar = ViewBindings.findChildViewById(rootView, id);
      if (textSordermodifyCar == null) {
        break missingId;
      }

      id = R.id.text_sordermodify_content;
      TextView textSordermodifyContent = ViewBindings.findChildViewById(rootView, id);
      if (textSordermodifyContent == null) {
        break missingId;
      }

      id = R.id.text_sordermodify_label;
      TextView textSordermodifyLabel = ViewBindings.findChildViewById(rootView, id);
      if (textSordermodifyLabel == null) {
        break missingId;
      }

      id = R.id.text_sordermodify_long;
      TextView textSordermodifyLong = ViewBindings.findChildViewById(rootView, id);
      if (textSordermodifyLong == null) {
        break missingId;
      }

      id = R.id.text_sordermodify_modify;
      TextView textSordermodifyModify = ViewBindings.findChildViewById(rootView, id);
      if (textSordermodifyModify == null) {
        break missingId;
      }

      id = R.id.text_sordermodify_shop;
      TextView textSordermodifyShop = ViewBindings.findChildViewById(rootView, id);
      if (textSordermodifyShop == null) {
        break missingId;
      }

      id = R.id.text_sordermodify_time;
      TextView textSordermodifyTime = ViewBindings.findChildViewById(rootView, id);
      if (textSordermodifyTime == null) {
        break missingId;
      }

      // The id is resolved only within this root, so other layouts using the same title id do not
      // interfere with this lookup.
      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_hight_gone;
      View viewHightGone = ViewBindings.findChildViewById(rootView, id);
      if (viewHightGone == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is cast again for the rootView
      // parameter, so rootView and resizeSordermodify hold the same ResizeLayout.
      return new LayoutServiceorderModifyBinding((ResizeLayout) rootView, editSordermodifyRemark,
          imgSordermodifyContent, imgSordermodifyTime, pageBack, relativeSordermodifyContent,
          relativeSordermodifyTime, resizeSordermodify, resumeMaintain, resumePhone,
          resumePhoneText, resumeRelative1, resumeRemark, scrollSordermodify,
          textReservationRemark, textSordermodifyCar, textSordermodifyContent,
          textSordermodifyLabel, textSordermodifyLong, textSordermodifyModify, textSordermodifyShop,
          textSordermodifyTime, title, viewHightGone);
    }
    // Example: if the layout lacks text_sordermodify_car, the break leaves id equal to
    // R.id.text_sordermodify_car, and getResourceName turns it into the full
    // package:id/text_sordermodify_car name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id in lookup order is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
