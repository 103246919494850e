/*
 * Gives typed access to the views of the layout_resume_detail layout. Both inflate overloads
 * inflate that layout without attaching it, add it to the parent only on request, then pass the
 * root to bind. bind looks up twenty-one child ids in a fixed order and calls the private
 * constructor only when every lookup succeeds; the constructor just stores the root and the found
 * views in final fields. If a view is missing, bind throws a NullPointerException naming the first
 * id it could not find, so no instance holds a null view.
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

public final class LayoutResumeDetailBinding implements ViewBinding {
  /**
   * The inflated top view, kept private and exposed through getRoot, while the child views are
   * public fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is non-null on a built instance, since bind checks each lookup before
   * calling the constructor.
   */
  @NonNull
  public final ImageView lexusTradeImage;

  @NonNull
  public final ImageView pageBack;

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
  public final ScrollView scrollviewContext;

  @NonNull
  public final TextView textDetailCar;

  @NonNull
  public final TextView textDetailContent;

  @NonNull
  public final TextView textDetailLabel;

  @NonNull
  public final TextView textDetailLong;

  @NonNull
  public final TextView textDetailRemark;

  @NonNull
  public final TextView textDetailShop;

  @NonNull
  public final TextView textDetailTime;

  @NonNull
  public final TextView textReservationRemark;

  @NonNull
  public final TextView textReservationSure;

  @NonNull
  public final RelativeLayout title;

  /**
   * Typed as plain View, so the lookup accepts a view of any class with this id and callers get
   * only View methods here.
   */
  @NonNull
  public final View viewHightGone;

  /**
   * Stores the references without checking them, because bind has already rejected nulls. Many
   * parameters share a type, so swapping two TextView arguments in bind would still compile but
   * wire the wrong views to the fields.
   */
  private LayoutResumeDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView lexusTradeImage, @NonNull ImageView pageBack,
      @NonNull RelativeLayout resumeItem, @NonNull RelativeLayout resumeMaintain,
      @NonNull RelativeLayout resumePhone, @NonNull TextView resumePhoneText,
      @NonNull RelativeLayout resumeRelative1, @NonNull LinearLayout resumeRemark,
      @NonNull RelativeLayout resumeTime, @NonNull ScrollView scrollviewContext,
      @NonNull TextView textDetailCar, @NonNull TextView textDetailContent,
      @NonNull TextView textDetailLabel, @NonNull TextView textDetailLong,
      @NonNull TextView textDetailRemark, @NonNull TextView textDetailShop,
      @NonNull TextView textDetailTime, @NonNull TextView textReservationRemark,
      @NonNull TextView textReservationSure, @NonNull RelativeLayout title,
      @NonNull View viewHightGone) {
    this.rootView = rootView;
    this.lexusTradeImage = lexusTradeImage;
    this.pageBack = pageBack;
    this.resumeItem = resumeItem;
    this.resumeMaintain = resumeMaintain;
    this.resumePhone = resumePhone;
    this.resumePhoneText = resumePhoneText;
    this.resumeRelative1 = resumeRelative1;
    this.resumeRemark = resumeRemark;
    this.resumeTime = resumeTime;
    this.scrollviewContext = scrollviewContext;
    this.textDetailCar = textDetailCar;
    this.textDetailContent = textDetailContent;
    this.textDetailLabel = textDetailLabel;
    this.textDetailLong = textDetailLong;
    this.textDetailRemark = textDetailRemark;
    this.textDetailShop = textDetailShop;
    this.textDetailTime = textDetailTime;
    this.textReservationRemark = textReservationRemark;
    this.textReservationSure = textReservationSure;
    this.title = title;
    this.viewHightGone = viewHightGone;
  }

  /**
   * Narrows ViewBinding's return type to RelativeLayout and returns the same root object on every
   * call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and is left
   * detached.
   */
  @NonNull
  public static LayoutResumeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater; attaching is done by hand below, so
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static LayoutResumeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, LayoutInflater would return the parent instead of the inflated view,
    // and bind would then search and cast the parent; passing false keeps root as the layout's own
    // top view.
    View root = inflater.inflate(R.layout.layout_resume_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a hierarchy inflated elsewhere, but the root must be a RelativeLayout, because
   * the constructor call casts it.
   */
  @NonNull
  public static LayoutResumeDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A failed check breaks to the lines after the block with id still set to that view's id;
    // success returns from inside, so the throw below runs only on failure.
    missingId: {
      id = R.id.lexus_trade_image;
      // findChildViewById returns null when no view under rootView has this id. Its generic result
      // is cast to the variable's type, so a view with this id but of another class fails with
      // ClassCastException rather than reaching the null check.
      ImageView lexusTradeImage = ViewBindings.findChildViewById(rootView, id);
      if (lexusTradeImage == null) {
        break missingId;
      }

      // Checks run in this order and stop at the first gap: if page_back and title were both
      // absent, the message would name page_back, because title is never looked up.
      id = R.id.page_back;
      ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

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

      id = R.id.scrollview_context;
      ScrollView scrollviewContext = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewContext == null) {
        break missingId;
      }

      id = R.id.text_detail_car;
      TextView textDetailCar = ViewBindings.findChildViewById(rootView, id);
      if (textDetailCar == null) {
        break missingId;
      }

      id = R.id.text_detail_content;
      TextView textDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (textDetailContent == null) {
        break missingId;
      }

      id = R.id.text_detail_label;
      TextView textDetailLabel = ViewBindings.findChildViewById(rootView, id);
      if (textDetailLabel == null) {
        break missingId;
      }

      id = R.id.text_detail_long;
      TextView textDetailLong = ViewBindings.findChildViewById(rootView, id);
      if (textDetailLong == null) {
        break missingId;
      }

      id = R.id.text_detail_remark;
      TextView textDetailRemark = ViewBindings.findChildViewById(rootView, id);
      if (textDetailRemark == null) {
        break missingId;
      }

      id = R.id.text_detail_shop;
      TextView textDetailShop = ViewBindings.findChildViewById(rootView, id);
      if (textDetailShop == null) {
        break missingId;
      }

      id = R.id.text_detail_time;
      TextView textDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (textDetailTime == null) {
        break missingId;
      }

      id = R.id.text_reservation_remark;
      TextView textReservationRemark = ViewBindings.findChildViewById(rootView, id);
      if (textReservationRemark == null) {
        break missingId;
      }

      id = R.id.text_reservation_sure;
      TextView textReservationSure = ViewBindings.findChildViewById(rootView, id);
      if (textReservationSure == null) {
        break missingId;
      }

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

      // The root is cast only after all lookups pass, so a root of the wrong type shows up here as
      // ClassCastException, not as a missing-view message.
      return new LayoutResumeDetailBinding((RelativeLayout) rootView, lexusTradeImage, pageBack,
          resumeItem, resumeMaintain, resumePhone, resumePhoneText, resumeRelative1, resumeRemark,
          resumeTime, scrollviewContext, textDetailCar, textDetailContent, textDetailLabel,
          textDetailLong, textDetailRemark, textDetailShop, textDetailTime, textReservationRemark,
          textReservationSure, title, viewHightGone);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
