/*
 * Gives typed access to the views of the form_menu_list_layout layout, whose root is a
 * RelativeLayout. The inflate methods build the view tree from R.layout.form_menu_list_layout and
 * pass its root to bind. bind looks up each required child by id in a fixed order and stops at the
 * first one that is absent by throwing a NullPointerException that names it. Only when every
 * lookup succeeds does bind call the private constructor, so each field of a returned instance is
 * non-null and set once.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Callers read the public final fields to reach the views instead of searching the tree again.
 */
public final class FormMenuListLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value of getRoot. bind stores this same object in
   * RelativeLayoutForm as well.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonTable;

  @NonNull
  public final LinearLayout LinearLayoutHeader;

  @NonNull
  public final LinearLayout LinearLayoutList;

  @NonNull
  public final LinearLayout LinearLayoutListParent;

  /**
   * Not looked up by id. bind casts the root itself to RelativeLayout, so this field and getRoot()
   * refer to one object.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  /**
   * The eight index bar fields, 02 through 09, are typed as plain View, so bind accepts a view of
   * any class under these ids.
   */
  @NonNull
  public final View ViewIndexBar02;

  @NonNull
  public final View ViewIndexBar03;

  @NonNull
  public final View ViewIndexBar04;

  @NonNull
  public final View ViewIndexBar05;

  @NonNull
  public final View ViewIndexBar06;

  @NonNull
  public final View ViewIndexBar07;

  @NonNull
  public final View ViewIndexBar08;

  @NonNull
  public final View ViewIndexBar09;

  @NonNull
  public final LinearLayout assessmentlayout1;

  /**
   * Bound from the id authorize_other_users_delete. The underscores are dropped and the following
   * letters capitalised to form the field name.
   */
  @NonNull
  public final ImageView authorizeOtherUsersDelete;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final FrameLayout frameLayoutDrewMenuView;

  @NonNull
  public final FrameLayout frameLayoutParent;

  @NonNull
  public final ImageView imageViewScrollbarDown;

  @NonNull
  public final ImageView imageViewScrollbarUp;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Bound from the id linearLayout3_2, and linearLayout33 below from linearLayout3_3. The
   * underscore is removed, so the two ids are told apart only by their last digit.
   */
  @NonNull
  public final LinearLayout linearLayout32;

  @NonNull
  public final LinearLayout linearLayout33;

  @NonNull
  public final LinearLayout linearLayoutBackGroundOver;

  /**
   * Only stores its arguments and checks none of them. The non-null promise of every field rests
   * on bind having tested each view before this call.
   */
  private FormMenuListLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button ButtonTable,
      @NonNull LinearLayout LinearLayoutHeader, @NonNull LinearLayout LinearLayoutList,
      @NonNull LinearLayout LinearLayoutListParent,
      @NonNull RelativeLayout RelativeLayoutForm, @NonNull View ViewIndexBar02,
      @NonNull View ViewIndexBar03, @NonNull View ViewIndexBar04, @NonNull View ViewIndexBar05,
      @NonNull View ViewIndexBar06, @NonNull View ViewIndexBar07, @NonNull View ViewIndexBar08,
      @NonNull View ViewIndexBar09, @NonNull LinearLayout assessmentlayout1,
      @NonNull ImageView authorizeOtherUsersDelete, @NonNull FrameLayout frameLayout1,
      @NonNull FrameLayout frameLayoutDrewMenuView, @NonNull FrameLayout frameLayoutParent,
      @NonNull ImageView imageViewScrollbarDown, @NonNull ImageView imageViewScrollbarUp,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout32,
      @NonNull LinearLayout linearLayout33, @NonNull LinearLayout linearLayoutBackGroundOver) {
    this.rootView = rootView;
    this.ButtonTable = ButtonTable;
    this.LinearLayoutHeader = LinearLayoutHeader;
    this.LinearLayoutList = LinearLayoutList;
    this.LinearLayoutListParent = LinearLayoutListParent;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.ViewIndexBar02 = ViewIndexBar02;
    this.ViewIndexBar03 = ViewIndexBar03;
    this.ViewIndexBar04 = ViewIndexBar04;
    this.ViewIndexBar05 = ViewIndexBar05;
    this.ViewIndexBar06 = ViewIndexBar06;
    this.ViewIndexBar07 = ViewIndexBar07;
    this.ViewIndexBar08 = ViewIndexBar08;
    this.ViewIndexBar09 = ViewIndexBar09;
    this.assessmentlayout1 = assessmentlayout1;
    this.authorizeOtherUsersDelete = authorizeOtherUsersDelete;
    this.frameLayout1 = frameLayout1;
    this.frameLayoutDrewMenuView = frameLayoutDrewMenuView;
    this.frameLayoutParent = frameLayoutParent;
    this.imageViewScrollbarDown = imageViewScrollbarDown;
    this.imageViewScrollbarUp = imageViewScrollbarUp;
    this.linearLayout3 = linearLayout3;
    this.linearLayout32 = linearLayout32;
    this.linearLayout33 = linearLayout33;
    this.linearLayoutBackGroundOver = linearLayoutBackGroundOver;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static FormMenuListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The root therefore gets no layout params from a parent and
    // is not attached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormMenuListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. The parent, if given,
    // only supplies layout params for the root, and the next lines do the attaching.
    View root = inflater.inflate(R.layout.form_menu_list_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException. The root is added before bind checks its children, so if bind then
    // fails, the root stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child reaches the caller here as the NullPointerException thrown by bind.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout that contains every required id among its children. Lookups
   * run in declaration order, and the first absent id ends the method with an exception, so later
   * ids are never checked.
   */
  @NonNull
  public static FormMenuListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break id still holds the id that was not
      // found. For example, if ButtonTable is present but LinearLayoutHeader is not, id is
      // R.id.LinearLayoutHeader when the block is left, and the message names that id.
      id = R.id.ButtonTable;
      Button ButtonTable = ViewBindings.findChildViewById(rootView, id);
      if (ButtonTable == null) {
        break missingId;
      }

      id = R.id.LinearLayoutHeader;
      LinearLayout LinearLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutHeader == null) {
        break missingId;
      }

      id = R.id.LinearLayoutList;
      LinearLayout LinearLayoutList = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutList == null) {
        break missingId;
      }

      id = R.id.LinearLayoutListParent;
      LinearLayout LinearLayoutListParent = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutListParent == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout. Because this cast comes
      // after four lookups, a tree that lacks one of those ids fails with the NullPointerException
      // first.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      id = R.id.ViewIndexBar02;
      View ViewIndexBar02 = ViewBindings.findChildViewById(rootView, id);
      if (ViewIndexBar02 == null) {
        break missingId;
      }

      id = R.id.ViewIndexBar03;
      View ViewIndexBar03 = ViewBindings.findChildViewById(rootView, id);
      if (ViewIndexBar03 == null) {
        break missingId;
      }

      id = R.id.ViewIndexBar04;
      View ViewIndexBar04 = ViewBindings.findChildViewById(rootView, id);
      if (ViewIndexBar04 == null) {
        break missingId;
      }

      id = R.id.ViewIndexBar05;
      View ViewIndexBar05 = ViewBindings.findChildViewById(rootView, id);
      if (ViewIndexBar05 == null) {
        break missingId;
      }

      id = R.id.ViewIndexBar06;
      View ViewIndexBar06 = ViewBindings.findChildViewById(rootView, id);
      if (ViewIndexBar06 == null) {
        break missingId;
      }

      id = R.id.ViewIndexBar07;
      View ViewIndexBar07 = ViewBindings.findChildViewById(rootView, id);
      if (ViewIndexBar07 == null) {
        break missingId;
      }

      id = R.id.ViewIndexBar08;
      View ViewIndexBar08 = ViewBindings.findChildViewById(rootView, id);
      if (ViewIndexBar08 == null) {
        break missingId;
      }

      id = R.id.ViewIndexBar09;
      View ViewIndexBar09 = ViewBindings.findChildViewById(rootView, id);
      if (ViewIndexBar09 == null) {
        break missingId;
      }

      id = R.id.assessmentlayout1;
      LinearLayout assessmentlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (assessmentlayout1 == null) {
        break missingId;
      }

      id = R.id.authorize_other_users_delete;
      ImageView authorizeOtherUsersDelete = ViewBindings.findChildViewById(rootView, id);
      if (authorizeOtherUsersDelete == null) {
        break missingId;
      }

      id = R.id.frameLayout1;
      FrameLayout frameLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout1 == null) {
        break missingId;
      }

      id = R.id.frameLayoutDrewMenuView;
      FrameLayout frameLayoutDrewMenuView = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutDrewMenuView == null) {
        break missingId;
      }

      id = R.id.frameLayoutParent;
      FrameLayout frameLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutParent == null) {
        break missingId;
      }

      id = R.id.imageViewScrollbarDown;
      ImageView imageViewScrollbarDown = ViewBindings.findChildViewById(rootView, id);
      if (imageViewScrollbarDown == null) {
        break missingId;
      }

      id = R.id.imageViewScrollbarUp;
      ImageView imageViewScrollbarUp = ViewBindings.findChildViewById(rootView, id);
      if (imageViewScrollbarUp == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout3_2;
      LinearLayout linearLayout32 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout32 == null) {
        break missingId;
      }

      id = R.id.linearLayout3_3;
      LinearLayout linearLayout33 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout33 == null) {
        break missingId;
      }

      id = R.id.linearLayoutBackGroundOver;
      LinearLayout linearLayoutBackGroundOver = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBackGroundOver == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter. It is the object already held in
      // RelativeLayoutForm, so both fields match.
      return new FormMenuListLayoutBinding((RelativeLayout) rootView, ButtonTable,
          LinearLayoutHeader, LinearLayoutList, LinearLayoutListParent, RelativeLayoutForm,
          ViewIndexBar02, ViewIndexBar03, ViewIndexBar04, ViewIndexBar05, ViewIndexBar06,
          ViewIndexBar07, ViewIndexBar08, ViewIndexBar09, assessmentlayout1, authorizeOtherUsersDelete,
          frameLayout1, frameLayoutDrewMenuView, frameLayoutParent, imageViewScrollbarDown,
          imageViewScrollbarUp, linearLayout3, linearLayout32, linearLayout33,
          linearLayoutBackGroundOver);
    }
    // Reached only through a break. The id becomes its full resource name for the message, for
    // example cn.co.alridor.smartGLINKSHIJI:id/ButtonTable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so neither bind nor inflate ever hands back a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
