/*
 * Gives typed access to the eleven required child views of a detail row: three text views, two
 * image views, five linear layouts and a relative layout. The inflate overloads build
 * R.layout.formitem_mycarinfo_detail_row and send the root to bind. bind resolves every id in a
 * fixed order and either creates the binding or throws with the resource name of the first absent
 * view. getRoot returns the root as a LinearLayout.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormitemMycarinfoDetailRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImageViewResidualValue;

  @NonNull
  public final LinearLayout LinearLayoutFugage;

  @NonNull
  public final TextView TextViewFugage;

  @NonNull
  public final TextView TextViewItemName;

  @NonNull
  public final TextView TextViewItemValue;

  @NonNull
  public final LinearLayout assessmentlayout;

  @NonNull
  public final LinearLayout assessmentlayout1;

  /**
   * The field name is the camel-case form of the id authorize_other_users_delete, which bind looks
   * up.
   */
  @NonNull
  public final ImageView authorizeOtherUsersDelete;

  @NonNull
  public final LinearLayout linearLayoutImageViewResidualValue;

  @NonNull
  public final LinearLayout linearLayoutRow;

  @NonNull
  public final RelativeLayout relativeLayout1;

  /**
   * Private, so a binding exists only after bind has found all eleven views.
   */
  private FormitemMycarinfoDetailRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImageViewResidualValue, @NonNull LinearLayout LinearLayoutFugage,
      @NonNull TextView TextViewFugage, @NonNull TextView TextViewItemName,
      @NonNull TextView TextViewItemValue, @NonNull LinearLayout assessmentlayout,
      @NonNull LinearLayout assessmentlayout1, @NonNull ImageView authorizeOtherUsersDelete,
      @NonNull LinearLayout linearLayoutImageViewResidualValue,
      @NonNull LinearLayout linearLayoutRow, @NonNull RelativeLayout relativeLayout1) {
    this.rootView = rootView;
    this.ImageViewResidualValue = ImageViewResidualValue;
    this.LinearLayoutFugage = LinearLayoutFugage;
    this.TextViewFugage = TextViewFugage;
    this.TextViewItemName = TextViewItemName;
    this.TextViewItemValue = TextViewItemValue;
    this.assessmentlayout = assessmentlayout;
    this.assessmentlayout1 = assessmentlayout1;
    this.authorizeOtherUsersDelete = authorizeOtherUsersDelete;
    this.linearLayoutImageViewResidualValue = linearLayoutImageViewResidualValue;
    this.linearLayoutRow = linearLayoutRow;
    this.relativeLayout1 = relativeLayout1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormitemMycarinfoDetailRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the row's root layout attributes are not applied to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormitemMycarinfoDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching even when attachToParent is true; the addView call below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.formitem_mycarinfo_detail_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the children of rootView and their descendants. A rootView that is
   * not a ViewGroup finds nothing, so the first id, ImageViewResidualValue, is reported.
   */
  @NonNull
  public static FormitemMycarinfoDetailRowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id changes before each of the eleven lookups. If authorize_other_users_delete is absent,
    // seven checks pass, id holds that id at the break, and the three later ids stay unchecked.
    missingId: {
      id = R.id.ImageViewResidualValue;
      ImageView ImageViewResidualValue = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewResidualValue == null) {
        break missingId;
      }

      id = R.id.LinearLayoutFugage;
      LinearLayout LinearLayoutFugage = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutFugage == null) {
        break missingId;
      }

      id = R.id.TextViewFugage;
      TextView TextViewFugage = ViewBindings.findChildViewById(rootView, id);
      if (TextViewFugage == null) {
        break missingId;
      }

      id = R.id.TextViewItemName;
      TextView TextViewItemName = ViewBindings.findChildViewById(rootView, id);
      if (TextViewItemName == null) {
        break missingId;
      }

      id = R.id.TextViewItemValue;
      TextView TextViewItemValue = ViewBindings.findChildViewById(rootView, id);
      if (TextViewItemValue == null) {
        break missingId;
      }

      id = R.id.assessmentlayout;
      LinearLayout assessmentlayout = ViewBindings.findChildViewById(rootView, id);
      if (assessmentlayout == null) {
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

      id = R.id.linearLayoutImageViewResidualValue;
      LinearLayout linearLayoutImageViewResidualValue = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutImageViewResidualValue == null) {
        break missingId;
      }

      id = R.id.linearLayoutRow;
      LinearLayout linearLayoutRow = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRow == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      // Only reached when all eleven lookups succeed; the root must be a LinearLayout for the cast
      // to succeed.
      return new FormitemMycarinfoDetailRowBinding((LinearLayout) rootView, ImageViewResidualValue,
          LinearLayoutFugage, TextViewFugage, TextViewItemName, TextViewItemValue, assessmentlayout,
          assessmentlayout1, authorizeOtherUsersDelete, linearLayoutImageViewResidualValue,
          linearLayoutRow, relativeLayout1);
    }
    // Converts the failing id to its full resource name, such as one ending in
    // :id/relativeLayout1, for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
