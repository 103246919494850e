/*
 * Wraps the layout_gbook_other layout in typed view references. inflate inflates the layout and
 * passes the root to bind. bind looks up each required id, casts the root to LinearLayout, and
 * builds the binding only if every lookup succeeds. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class LayoutGbookOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGbookChargestart;

  /**
   * Declared as a ProgressBar, so bind casts the view with this id to ProgressBar.
   */
  @NonNull
  public final ProgressBar ivGbookPileAnim;

  @NonNull
  public final LinearLayout linGbookChargeselect;

  @NonNull
  public final LinearLayout linGbookChargestart;

  @NonNull
  public final LinearLayout linGbookHomelink;

  /**
   * Not looked up by id: bind assigns the root itself, the same instance getRoot returns.
   */
  @NonNull
  public final LinearLayout linGbookOther;

  @NonNull
  public final TextView textVehicleTemp;

  /**
   * Private and reached only from bind after all lookups succeed. The four LinearLayout parameters
   * are matched by position.
   */
  private LayoutGbookOtherBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgGbookChargestart, @NonNull ProgressBar ivGbookPileAnim,
      @NonNull LinearLayout linGbookChargeselect, @NonNull LinearLayout linGbookChargestart,
      @NonNull LinearLayout linGbookHomelink, @NonNull LinearLayout linGbookOther,
      @NonNull TextView textVehicleTemp) {
    this.rootView = rootView;
    this.imgGbookChargestart = imgGbookChargestart;
    this.ivGbookPileAnim = ivGbookPileAnim;
    this.linGbookChargeselect = linGbookChargeselect;
    this.linGbookChargestart = linGbookChargestart;
    this.linGbookHomelink = linGbookHomelink;
    this.linGbookOther = linGbookOther;
    this.textVehicleTemp = textVehicleTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGbookOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGbookOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching is done explicitly
    // just below, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_gbook_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGbookOtherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the view that was not found.
      id = R.id.img_gbook_chargestart;
      ImageView imgGbookChargestart = ViewBindings.findChildViewById(rootView, id);
      if (imgGbookChargestart == null) {
        break missingId;
      }

      id = R.id.iv_gbook_pile_anim;
      ProgressBar ivGbookPileAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivGbookPileAnim == null) {
        break missingId;
      }

      id = R.id.lin_gbook_chargeselect;
      LinearLayout linGbookChargeselect = ViewBindings.findChildViewById(rootView, id);
      if (linGbookChargeselect == null) {
        break missingId;
      }

      id = R.id.lin_gbook_chargestart;
      LinearLayout linGbookChargestart = ViewBindings.findChildViewById(rootView, id);
      if (linGbookChargestart == null) {
        break missingId;
      }

      id = R.id.lin_gbook_homelink;
      LinearLayout linGbookHomelink = ViewBindings.findChildViewById(rootView, id);
      if (linGbookHomelink == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, after the five lookups above
      // have passed.
      LinearLayout linGbookOther = (LinearLayout) rootView;

      id = R.id.text_vehicle_temp;
      TextView textVehicleTemp = ViewBindings.findChildViewById(rootView, id);
      if (textVehicleTemp == null) {
        break missingId;
      }

      return new LayoutGbookOtherBinding((LinearLayout) rootView, imgGbookChargestart,
          ivGbookPileAnim, linGbookChargeselect, linGbookChargestart, linGbookHomelink,
          linGbookOther, textVehicleTemp);
    }
    // Resolves the failing id to a package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
