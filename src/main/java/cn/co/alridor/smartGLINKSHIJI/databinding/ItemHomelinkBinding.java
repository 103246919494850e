/*
 * Holds typed references to the views of the item_homelink layout, whose root is a SlideLayout, so
 * callers avoid repeated id lookups. Both inflate overloads lead into bind, which looks up five
 * child views by id and builds the holder only when every one of them is found. If a lookup fails,
 * bind throws a NullPointerException that names that id's resource. A layout edit that drops or
 * renames one of these ids therefore fails when the row is bound, not later when a field is first
 * used.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.baidulink.SlideLayout;

public final class ItemHomelinkBinding implements ViewBinding {
  /**
   * The inflated root itself, which getRoot returns typed as the SlideLayout that bind casts it
   * to.
   */
  @NonNull
  private final SlideLayout rootView;

  @NonNull
  public final LinearLayout linearHomelinkContent;

  @NonNull
  public final LinearLayout linearHomelinkMenu;

  @NonNull
  public final TextView textHomelinkAuthtype;

  @NonNull
  public final TextView textHomelinkDelete;

  @NonNull
  public final TextView textHomelinkName;

  private ItemHomelinkBinding(@NonNull SlideLayout rootView,
      @NonNull LinearLayout linearHomelinkContent, @NonNull LinearLayout linearHomelinkMenu,
      @NonNull TextView textHomelinkAuthtype, @NonNull TextView textHomelinkDelete,
      @NonNull TextView textHomelinkName) {
    this.rootView = rootView;
    this.linearHomelinkContent = linearHomelinkContent;
    this.linearHomelinkMenu = linearHomelinkMenu;
    this.textHomelinkAuthtype = textHomelinkAuthtype;
    this.textHomelinkDelete = textHomelinkDelete;
    this.textHomelinkName = textHomelinkName;
  }

  @Override
  @NonNull
  public SlideLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container.
   */
  @NonNull
  public static ItemHomelinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomelinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout's own root and
    // not the parent. The parent is still passed so the root gets layout params generated from it.
    View root = inflater.inflate(R.layout.item_homelink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomelinkBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    missingId: {
      id = R.id.linear_homelink_content;
      LinearLayout linearHomelinkContent = ViewBindings.findChildViewById(rootView, id);
      if (linearHomelinkContent == null) {
        break missingId;
      }

      id = R.id.linear_homelink_menu;
      LinearLayout linearHomelinkMenu = ViewBindings.findChildViewById(rootView, id);
      if (linearHomelinkMenu == null) {
        break missingId;
      }

      id = R.id.text_homelink_authtype;
      TextView textHomelinkAuthtype = ViewBindings.findChildViewById(rootView, id);
      if (textHomelinkAuthtype == null) {
        break missingId;
      }

      id = R.id.text_homelink_delete;
      TextView textHomelinkDelete = ViewBindings.findChildViewById(rootView, id);
      if (textHomelinkDelete == null) {
        break missingId;
      }

      id = R.id.text_homelink_name;
      TextView textHomelinkName = ViewBindings.findChildViewById(rootView, id);
      if (textHomelinkName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast requires the layout's root element to
      // be a SlideLayout, and any other root type throws a ClassCastException here.
      return new ItemHomelinkBinding((SlideLayout) rootView, linearHomelinkContent,
          linearHomelinkMenu, textHomelinkAuthtype, textHomelinkDelete, textHomelinkName);
    }
    // Converts the numeric id into its full resource name for the exception message; this string
    // work happens only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
