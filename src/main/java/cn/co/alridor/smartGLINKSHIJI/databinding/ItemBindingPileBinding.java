/*
 * Maps the item_binding_pile layout, a RelativeLayout holding three text views and a divider view,
 * onto final fields. inflate produces the view tree and passes its root to bind. bind finds each
 * child by id, stops at the first absent one and throws with its resource name. Otherwise it
 * returns a binding whose getRoot is the root it was given.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * Fields are assigned once in the private constructor and never change, so each binding stays tied
 * to the one view tree it was built from.
 */
public final class ItemBindingPileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPileName;

  @NonNull
  public final TextView tvPileNum;

  @NonNull
  public final TextView tvUnbind;

  @NonNull
  public final View viewPileLine;

  private ItemBindingPileBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvPileName,
      @NonNull TextView tvPileNum, @NonNull TextView tvUnbind, @NonNull View viewPileLine) {
    this.rootView = rootView;
    this.tvPileName = tvPileName;
    this.tvPileNum = tvPileNum;
    this.tvUnbind = tvUnbind;
    this.viewPileLine = viewPileLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBindingPileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindingPileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated detached, so the returned view is the item root and not parent.
    // Attaching happens only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_binding_pile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindingPileBinding bind(@NonNull View rootView) {
    // Look up each required child in order; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Example: if tv_pile_num is absent, tv_pile_name is found first, the tv_pile_num lookup
      // returns null, and the exception names tv_pile_num; tv_unbind and view_pile_line are
      // skipped.
      id = R.id.tv_pile_name;
      TextView tvPileName = ViewBindings.findChildViewById(rootView, id);
      if (tvPileName == null) {
        break missingId;
      }

      id = R.id.tv_pile_num;
      TextView tvPileNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPileNum == null) {
        break missingId;
      }

      id = R.id.tv_unbind;
      TextView tvUnbind = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbind == null) {
        break missingId;
      }

      id = R.id.view_pile_line;
      View viewPileLine = ViewBindings.findChildViewById(rootView, id);
      if (viewPileLine == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root is cast to RelativeLayout, so the
      // layout root must be of that type.
      return new ItemBindingPileBinding((RelativeLayout) rootView, tvPileName, tvPileNum, tvUnbind,
          viewPileLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
