/*
 * Gives typed access to the item_img_dividing_one layout, a RelativeLayout root that contains a
 * ConstraintLayout and an ImageView. inflate creates the tree, optionally adds it to the parent,
 * then calls bind. bind resolves the ids in the order clImgLine, then imgSwitchDiviLine. It builds
 * the holder only if both are found, and otherwise throws with the failing id's resource name.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class ItemImgDividingOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clImgLine;

  @NonNull
  public final ImageView imgSwitchDiviLine;

  private ItemImgDividingOneBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clImgLine, @NonNull ImageView imgSwitchDiviLine) {
    this.rootView = rootView;
    this.clImgLine = clImgLine;
    this.imgSwitchDiviLine = imgSwitchDiviLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgDividingOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; callers that need it in a hierarchy must add it themselves or use
    // the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgDividingOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_img_dividing_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgDividingOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both views are absent, the exception names
      // cl_img_line because it is checked first.
      id = R.id.cl_img_line;
      ConstraintLayout clImgLine = ViewBindings.findChildViewById(rootView, id);
      if (clImgLine == null) {
        break missingId;
      }

      id = R.id.img_switch_divi_line;
      ImageView imgSwitchDiviLine = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitchDiviLine == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout at the top of the layout; the two children are stored
      // exactly as found.
      return new ItemImgDividingOneBinding((RelativeLayout) rootView, clImgLine, imgSwitchDiviLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
