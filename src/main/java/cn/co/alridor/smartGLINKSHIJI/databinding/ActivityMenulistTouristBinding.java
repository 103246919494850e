/*
 * Wraps the tourist menu list layout as a view binding over a RelativeLayout root. The
 * RelativeLayoutForm field is that root itself, and five children are resolved by id under it: a
 * button, the custom XListView, a linear layout, a text view and the title bar. inflate builds the
 * tree and passes it to bind. bind checks the children in order and throws a NullPointerException
 * naming the first missing id, so a returned binding has every field non-null.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.XListView;

public final class ActivityMenulistTouristBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root view itself, not a child; bind sets it from rootView, so it is the same object
   * that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final Button btnTouristTologin;

  @NonNull
  public final XListView listMenu;

  @NonNull
  public final LinearLayout llBrandNewsBox;

  @NonNull
  public final TextView myAppraiseInterdealer;

  @NonNull
  public final RelativeLayout relativeMenuTitle;

  private ActivityMenulistTouristBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayoutForm, @NonNull Button btnTouristTologin,
      @NonNull XListView listMenu, @NonNull LinearLayout llBrandNewsBox,
      @NonNull TextView myAppraiseInterdealer, @NonNull RelativeLayout relativeMenuTitle) {
    this.rootView = rootView;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.btnTouristTologin = btnTouristTologin;
    this.listMenu = listMenu;
    this.llBrandNewsBox = llBrandNewsBox;
    this.myAppraiseInterdealer = myAppraiseInterdealer;
    this.relativeMenuTitle = relativeMenuTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenulistTouristBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenulistTouristBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; attaching is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_menulist_tourist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenulistTouristBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast directly rather than searched for, since findChildViewById only looks
      // beneath the root; a root of another type throws ClassCastException here.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      // The children are checked as button, list, news box, text and title bar; if the button is
      // missing, the method stops at once and the message names btn_tourist_tologin.
      id = R.id.btn_tourist_tologin;
      Button btnTouristTologin = ViewBindings.findChildViewById(rootView, id);
      if (btnTouristTologin == null) {
        break missingId;
      }

      id = R.id.list_menu;
      XListView listMenu = ViewBindings.findChildViewById(rootView, id);
      if (listMenu == null) {
        break missingId;
      }

      id = R.id.ll_brand_news_box;
      LinearLayout llBrandNewsBox = ViewBindings.findChildViewById(rootView, id);
      if (llBrandNewsBox == null) {
        break missingId;
      }

      id = R.id.my_appraise_interdealer;
      TextView myAppraiseInterdealer = ViewBindings.findChildViewById(rootView, id);
      if (myAppraiseInterdealer == null) {
        break missingId;
      }

      id = R.id.relative_menu_title;
      RelativeLayout relativeMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (relativeMenuTitle == null) {
        break missingId;
      }

      // rootView is passed both as the root and as RelativeLayoutForm, so the two fields refer to
      // the same view.
      return new ActivityMenulistTouristBinding((RelativeLayout) rootView, RelativeLayoutForm,
          btnTouristTologin, listMenu, llBrandNewsBox, myAppraiseInterdealer, relativeMenuTitle);
    }
    // Reached only through a break, with id still holding the failed lookup, so the message always
    // names the child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
