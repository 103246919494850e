/*
 * Gives typed access to the views of layout_pop_share: a RelativeLayout root holding five
 * ImageViews (imgPopShare1 to imgPopShare5) and a TextView, textPopCancel. The inflate overloads
 * create the tree and bind resolves the six children. bind returns a holder only if all six are
 * present; otherwise it throws an exception naming the first ID it could not find. The fields are
 * final, so a holder always refers to the one tree it was bound to.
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

public final class LayoutPopShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPopShare1;

  @NonNull
  public final ImageView imgPopShare2;

  @NonNull
  public final ImageView imgPopShare3;

  @NonNull
  public final ImageView imgPopShare4;

  @NonNull
  public final ImageView imgPopShare5;

  @NonNull
  public final TextView textPopCancel;

  /**
   * The constructor is private, so callers obtain instances through inflate or bind. Those have
   * already rejected null views.
   */
  private LayoutPopShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPopShare1,
      @NonNull ImageView imgPopShare2, @NonNull ImageView imgPopShare3,
      @NonNull ImageView imgPopShare4, @NonNull ImageView imgPopShare5,
      @NonNull TextView textPopCancel) {
    this.rootView = rootView;
    this.imgPopShare1 = imgPopShare1;
    this.imgPopShare2 = imgPopShare2;
    this.imgPopShare3 = imgPopShare3;
    this.imgPopShare4 = imgPopShare4;
    this.imgPopShare5 = imgPopShare5;
    this.textPopCancel = textPopCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the parent only supplies layout params
    // here. Attaching is done by hand afterwards, which needs a non-null parent if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_pop_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopShareBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup. If img_pop_share3 is missing, shares 1 and 2 were
    // found, the break leaves id at img_pop_share3, and shares 4 and 5 and text_pop_cancel are
    // never searched.
    missingId: {
      id = R.id.img_pop_share1;
      // findChildViewById searches beneath rootView, so these IDs must be on descendants rather
      // than on the RelativeLayout root.
      ImageView imgPopShare1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPopShare1 == null) {
        break missingId;
      }

      id = R.id.img_pop_share2;
      ImageView imgPopShare2 = ViewBindings.findChildViewById(rootView, id);
      if (imgPopShare2 == null) {
        break missingId;
      }

      id = R.id.img_pop_share3;
      ImageView imgPopShare3 = ViewBindings.findChildViewById(rootView, id);
      if (imgPopShare3 == null) {
        break missingId;
      }

      id = R.id.img_pop_share4;
      ImageView imgPopShare4 = ViewBindings.findChildViewById(rootView, id);
      if (imgPopShare4 == null) {
        break missingId;
      }

      id = R.id.img_pop_share5;
      ImageView imgPopShare5 = ViewBindings.findChildViewById(rootView, id);
      if (imgPopShare5 == null) {
        break missingId;
      }

      id = R.id.text_pop_cancel;
      TextView textPopCancel = ViewBindings.findChildViewById(rootView, id);
      if (textPopCancel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other class throws
      // ClassCastException here.
      return new LayoutPopShareBinding((RelativeLayout) rootView, imgPopShare1, imgPopShare2,
          imgPopShare3, imgPopShare4, imgPopShare5, textPopCancel);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the message points
    // at the XML element that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
