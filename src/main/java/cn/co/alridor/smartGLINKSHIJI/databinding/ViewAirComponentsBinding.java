/*
 * Binds the nine views of the view_air_components resource to typed final fields. The views are
 * two check boxes, two ConstraintLayouts, three images and two text views. inflate builds the tree
 * and passes its root to bind. bind checks every child in a fixed order and either constructs the
 * binding or throws, naming the first id it could not find. The root must be a RelativeLayout,
 * since bind casts it and getRoot returns that type.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class ViewAirComponentsBinding implements ViewBinding {
  /**
   * Same object handed to bind; it is the view to add to a hierarchy when inflated without
   * attaching.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbViewLeft;

  @NonNull
  public final CheckBox cbViewRight;

  @NonNull
  public final ConstraintLayout conViewLeft;

  @NonNull
  public final ConstraintLayout conViewRight;

  @NonNull
  public final ImageView imgViewLeft;

  @NonNull
  public final ImageView imgViewLine;

  @NonNull
  public final ImageView imgViewRigth;

  @NonNull
  public final TextView tvViewLeft;

  @NonNull
  public final TextView tvViewRight;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all nine
   * lookups returned non-null views.
   */
  private ViewAirComponentsBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbViewLeft,
      @NonNull CheckBox cbViewRight, @NonNull ConstraintLayout conViewLeft,
      @NonNull ConstraintLayout conViewRight, @NonNull ImageView imgViewLeft,
      @NonNull ImageView imgViewLine, @NonNull ImageView imgViewRigth, @NonNull TextView tvViewLeft,
      @NonNull TextView tvViewRight) {
    this.rootView = rootView;
    this.cbViewLeft = cbViewLeft;
    this.cbViewRight = cbViewRight;
    this.conViewLeft = conViewLeft;
    this.conViewRight = conViewRight;
    this.imgViewLeft = imgViewLeft;
    this.imgViewLine = imgViewLine;
    this.imgViewRigth = imgViewRigth;
    this.tvViewLeft = tvViewLeft;
    this.tvViewRight = tvViewRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_* attributes are not applied and the result
   * starts detached.
   */
  @NonNull
  public static ViewAirComponentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAirComponentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root; a non-null parent only supplies
    // layout params, and attaching is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_air_components, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only looks up views below rootView and never inflates, so it suits a tree inflated from this
   * layout by other means.
   */
  @NonNull
  public static ViewAirComponentsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // A failed check breaks to the error path below with id still holding the failing lookup's id.
    // Example: if cb_view_left and cb_view_right exist but con_view_left does not, the message
    // names con_view_left, and the six later lookups are skipped.
    missingId: {
      id = R.id.cb_view_left;
      CheckBox cbViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (cbViewLeft == null) {
        break missingId;
      }

      id = R.id.cb_view_right;
      CheckBox cbViewRight = ViewBindings.findChildViewById(rootView, id);
      if (cbViewRight == null) {
        break missingId;
      }

      id = R.id.con_view_left;
      ConstraintLayout conViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (conViewLeft == null) {
        break missingId;
      }

      id = R.id.con_view_right;
      ConstraintLayout conViewRight = ViewBindings.findChildViewById(rootView, id);
      if (conViewRight == null) {
        break missingId;
      }

      id = R.id.img_view_left;
      ImageView imgViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgViewLeft == null) {
        break missingId;
      }

      id = R.id.img_view_line;
      ImageView imgViewLine = ViewBindings.findChildViewById(rootView, id);
      if (imgViewLine == null) {
        break missingId;
      }

      id = R.id.img_view_rigth;
      ImageView imgViewRigth = ViewBindings.findChildViewById(rootView, id);
      if (imgViewRigth == null) {
        break missingId;
      }

      id = R.id.tv_view_left;
      TextView tvViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvViewLeft == null) {
        break missingId;
      }

      id = R.id.tv_view_right;
      TextView tvViewRight = ViewBindings.findChildViewById(rootView, id);
      if (tvViewRight == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout passes every lookup but throws ClassCastException at
      // this cast.
      return new ViewAirComponentsBinding((RelativeLayout) rootView, cbViewLeft, cbViewRight,
          conViewLeft, conViewRight, imgViewLeft, imgViewLine, imgViewRigth, tvViewLeft,
          tvViewRight);
    }
    // The numeric id is turned into its full resource name for the message; if these resources do
    // not know it, getResourceName throws Resources.NotFoundException first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
