/*
 * Gives typed access to a header layout holding a ViewPager, five LinearLayouts and a
 * RelativeLayout. inflate creates the tree and passes its root to bind, and bind can also wrap a
 * tree inflated elsewhere. bind checks seven ids in a fixed order, stops at the first absent one
 * with a NullPointerException naming it, and otherwise builds the binding with all seven fields
 * set. No static state is kept, so each binding refers only to the tree it was made from.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class LayoutNocarHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homePointLayout;

  @NonNull
  public final ViewPager homeViewpageImage;

  @NonNull
  public final LinearLayout linearNocartopCarlist;

  @NonNull
  public final LinearLayout linearNocartopPersonalinfo;

  @NonNull
  public final LinearLayout linearNocartopSetting;

  @NonNull
  public final LinearLayout linearNocartopSkb;

  @NonNull
  public final RelativeLayout relativeMenuContainer;

  /**
   * Takes the seven found views in the same order bind looks them up.
   */
  private LayoutNocarHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homePointLayout, @NonNull ViewPager homeViewpageImage,
      @NonNull LinearLayout linearNocartopCarlist,
      @NonNull LinearLayout linearNocartopPersonalinfo,
      @NonNull LinearLayout linearNocartopSetting, @NonNull LinearLayout linearNocartopSkb,
      @NonNull RelativeLayout relativeMenuContainer) {
    this.rootView = rootView;
    this.homePointLayout = homePointLayout;
    this.homeViewpageImage = homeViewpageImage;
    this.linearNocartopCarlist = linearNocartopCarlist;
    this.linearNocartopPersonalinfo = linearNocartopPersonalinfo;
    this.linearNocartopSetting = linearNocartopSetting;
    this.linearNocartopSkb = linearNocartopSkb;
    this.relativeMenuContainer = relativeMenuContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNocarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so getRoot has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNocarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for the parent's type
    // without adding it, and keeps root as the return value.
    View root = inflater.inflate(R.layout.layout_nocar_header, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNocarHeaderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.home_point_layout;
      LinearLayout homePointLayout = ViewBindings.findChildViewById(rootView, id);
      if (homePointLayout == null) {
        break missingId;
      }

      id = R.id.home_viewpage_image;
      // Assigning to a ViewPager local inserts a cast, so a view of another class under
      // home_viewpage_image throws ClassCastException here rather than later.
      ViewPager homeViewpageImage = ViewBindings.findChildViewById(rootView, id);
      if (homeViewpageImage == null) {
        break missingId;
      }

      id = R.id.linear_nocartop_carlist;
      LinearLayout linearNocartopCarlist = ViewBindings.findChildViewById(rootView, id);
      if (linearNocartopCarlist == null) {
        break missingId;
      }

      id = R.id.linear_nocartop_personalinfo;
      LinearLayout linearNocartopPersonalinfo = ViewBindings.findChildViewById(rootView, id);
      if (linearNocartopPersonalinfo == null) {
        break missingId;
      }

      id = R.id.linear_nocartop_setting;
      LinearLayout linearNocartopSetting = ViewBindings.findChildViewById(rootView, id);
      if (linearNocartopSetting == null) {
        break missingId;
      }

      id = R.id.linear_nocartop_skb;
      LinearLayout linearNocartopSkb = ViewBindings.findChildViewById(rootView, id);
      if (linearNocartopSkb == null) {
        break missingId;
      }

      // Looked up last; its absence is reported only if all six earlier ids were found.
      id = R.id.relative_menu_container;
      RelativeLayout relativeMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeMenuContainer == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means bind fails on a tree whose root is any other type.
      return new LayoutNocarHeaderBinding((LinearLayout) rootView, homePointLayout,
          homeViewpageImage, linearNocartopCarlist, linearNocartopPersonalinfo,
          linearNocartopSetting, linearNocartopSkb, relativeMenuContainer);
    }
    // Reached only via break, with id left at the lookup that failed, e.g. linear_nocartop_setting
    // when the first four succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
