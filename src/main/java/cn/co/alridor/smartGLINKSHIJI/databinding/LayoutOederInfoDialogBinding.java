/*
 * Wraps the view tree of the layout_oeder_info_dialog layout, a LinearLayout root holding nine
 * TextViews that callers reach as public final fields. Only bind creates instances, either on an
 * existing view or through inflate, which builds the tree and then binds it. bind looks up the
 * nine children in a fixed order and returns an object only when every one is present, so all
 * fields stay non-null for the object's lifetime; a missing child raises an exception naming its
 * id instead.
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

public final class LayoutOederInfoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCancal;

  @NonNull
  public final TextView dialogConfirm;

  @NonNull
  public final TextView dialogTitleAddress;

  @NonNull
  public final TextView dialogTitleCar;

  @NonNull
  public final TextView dialogTitlePhone;

  @NonNull
  public final TextView dialogTitlePor;

  @NonNull
  public final TextView dialogTitleShop;

  @NonNull
  public final TextView dialogTitleTime;

  @NonNull
  public final TextView line;

  /**
   * Private so that only bind, after confirming every child exists, can build an instance.
   */
  private LayoutOederInfoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCancal, @NonNull TextView dialogConfirm,
      @NonNull TextView dialogTitleAddress, @NonNull TextView dialogTitleCar,
      @NonNull TextView dialogTitlePhone, @NonNull TextView dialogTitlePor,
      @NonNull TextView dialogTitleShop, @NonNull TextView dialogTitleTime,
      @NonNull TextView line) {
    this.rootView = rootView;
    this.dialogCancal = dialogCancal;
    this.dialogConfirm = dialogConfirm;
    this.dialogTitleAddress = dialogTitleAddress;
    this.dialogTitleCar = dialogTitleCar;
    this.dialogTitlePhone = dialogTitlePhone;
    this.dialogTitlePor = dialogTitlePor;
    this.dialogTitleShop = dialogTitleShop;
    this.dialogTitleTime = dialogTitleTime;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOederInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent, so the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOederInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching is left
    // to the next step; with attachToParent true the parent must be non-null, since addView is
    // then called on it.
    View root = inflater.inflate(R.layout.layout_oeder_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOederInfoDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so when a view is missing the break leaves
    // id at that view's id; only the first missing view in this order is reported, and later ones
    // are never checked.
    missingId: {
      id = R.id.dialog_cancal;
      TextView dialogCancal = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancal == null) {
        break missingId;
      }

      id = R.id.dialog_confirm;
      TextView dialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_title_address;
      TextView dialogTitleAddress = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleAddress == null) {
        break missingId;
      }

      id = R.id.dialog_title_car;
      TextView dialogTitleCar = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleCar == null) {
        break missingId;
      }

      id = R.id.dialog_title_phone;
      TextView dialogTitlePhone = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitlePhone == null) {
        break missingId;
      }

      id = R.id.dialog_title_por;
      TextView dialogTitlePor = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitlePor == null) {
        break missingId;
      }

      id = R.id.dialog_title_shop;
      TextView dialogTitleShop = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleShop == null) {
        break missingId;
      }

      id = R.id.dialog_title_time;
      TextView dialogTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTime == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the bound view is not a LinearLayout.
      return new LayoutOederInfoDialogBinding((LinearLayout) rootView, dialogCancal, dialogConfirm,
          dialogTitleAddress, dialogTitleCar, dialogTitlePhone, dialogTitlePor, dialogTitleShop,
          dialogTitleTime, line);
    }
    // getResourceName gives the full package:type/entry name, so a missing dialog_confirm yields a
    // message ending in id/dialog_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
