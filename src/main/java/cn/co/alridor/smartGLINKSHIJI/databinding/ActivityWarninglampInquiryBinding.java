/*
 * Holds typed references to the two views of the activity_warninglamp_inquiry layout, an
 * AutoHeightGridView and a back ImageView, under a LinearLayout root. inflate builds the tree and
 * passes it to bind. bind looks up the grid, then the image, by ID and throws a
 * NullPointerException naming the first one absent.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.view.AutoHeightGridView;

/**
 * A view binding class for the layout activity_warninglamp_inquiry
 *
 * @see ViewBinding
 */
public final class ActivityWarninglampInquiryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoHeightGridView gridWarninglamp;

  @NonNull
  public final ImageView imgWarninglampBack;

  private ActivityWarninglampInquiryBinding(@NonNull LinearLayout rootView,
      @NonNull AutoHeightGridView gridWarninglamp, @NonNull ImageView imgWarninglampBack) {
    this.rootView = rootView;
    this.gridWarninglamp = gridWarninglamp;
    this.imgWarninglampBack = imgWarninglampBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarninglampInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarninglampInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so parent only supplies layout params during inflation;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_warninglamp_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarninglampInquiryBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID under test, so after a break it names the missing view; if both are absent
    // the message names grid_warninglamp, since the grid is checked first.
    missingId: {
      id = R.id.grid_warninglamp;
      AutoHeightGridView gridWarninglamp = ViewBindings.findChildViewById(rootView, id);
      if (gridWarninglamp == null) {
        break missingId;
      }

      id = R.id.img_warninglamp_back;
      ImageView imgWarninglampBack = ViewBindings.findChildViewById(rootView, id);
      if (imgWarninglampBack == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; another root type throws ClassCastException.
      return new ActivityWarninglampInquiryBinding((LinearLayout) rootView, gridWarninglamp,
          imgWarninglampBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
