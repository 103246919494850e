/*
 * Binds the form_g_custom_compl_of_reservation_cancel_layout resource into one object. The layout
 * has a RelativeLayout root with a button, two text views and a header RelativeLayout. Both
 * inflate methods pass the new root to bind, which checks the children in a fixed order. bind
 * either builds the instance through the private constructor or throws, naming the first child
 * that is absent. A built instance keeps final references to the views found at that moment.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormGCustomComplOfReservationCancelLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonGCustomizeTop;

  /**
   * Same view as rootView. bind assigns it from the root by a cast.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final TextView TextViewGcustomReserveCancelCompleteMsg;

  @NonNull
  public final TextView listImageTitle;

  /**
   * A child found by id, distinct from the root RelativeLayoutForm.
   */
  @NonNull
  public final RelativeLayout listLayoutHead;

  private FormGCustomComplOfReservationCancelLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ButtonGCustomizeTop, @NonNull RelativeLayout RelativeLayoutForm,
      @NonNull TextView TextViewGcustomReserveCancelCompleteMsg, @NonNull TextView listImageTitle,
      @NonNull RelativeLayout listLayoutHead) {
    this.rootView = rootView;
    this.ButtonGCustomizeTop = ButtonGCustomizeTop;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.TextViewGcustomReserveCancelCompleteMsg = TextViewGcustomReserveCancelCompleteMsg;
    this.listImageTitle = listImageTitle;
    this.listLayoutHead = listLayoutHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormGCustomComplOfReservationCancelLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the root comes back detached, and the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormGCustomComplOfReservationCancelLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false keeps parent-derived layout params on the root,
    // while attaching is left to addView. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.form_g_custom_compl_of_reservation_cancel_layout, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormGCustomComplOfReservationCancelLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ButtonGCustomizeTop;
      Button ButtonGCustomizeTop = ViewBindings.findChildViewById(rootView, id);
      if (ButtonGCustomizeTop == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, not with the
      // missing-view message, because no id is involved.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      id = R.id.TextViewGcustomReserveCancelCompleteMsg;
      TextView TextViewGcustomReserveCancelCompleteMsg = ViewBindings.findChildViewById(rootView, id);
      if (TextViewGcustomReserveCancelCompleteMsg == null) {
        break missingId;
      }

      id = R.id.list_image_title;
      TextView listImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (listImageTitle == null) {
        break missingId;
      }

      id = R.id.list_layout_head;
      RelativeLayout listLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (listLayoutHead == null) {
        break missingId;
      }

      return new FormGCustomComplOfReservationCancelLayoutBinding((RelativeLayout) rootView,
          ButtonGCustomizeTop, RelativeLayoutForm, TextViewGcustomReserveCancelCompleteMsg,
          listImageTitle, listLayoutHead);
    }
    // Example: if list_image_title and list_layout_head are both missing, the block exits at
    // list_image_title. id holds R.id.list_image_title, and the message names only that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
