/*
 * Keeps typed references to the image, description text, next button, title bar and root of the
 * nokey_activity_smart_function_unlock_2 layout, so a screen reaches them without repeated
 * lookups. Both inflate overloads end in bind. bind searches the root for each required child by
 * id, then either returns a filled instance or throws, naming the first view it could not find.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quariria.nokey.R;
import com.quariria.nokey.ui.widget.TopTitleView;
import com.quariria.nokey.widget.QuaririaTextView;

public final class NokeyActivitySmartFunctionUnlock2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final AppCompatImageView imgDes;

  @NonNull
  public final QuaririaTextView next;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final QuaririaTextView tvDes;

  private NokeyActivitySmartFunctionUnlock2Binding(@NonNull RelativeLayout rootView_,
      @NonNull AppCompatImageView imgDes, @NonNull QuaririaTextView next,
      @NonNull RelativeLayout rootView, @NonNull TopTitleView topTitleView,
      @NonNull QuaririaTextView tvDes) {
    this.rootView_ = rootView_;
    this.imgDes = imgDes;
    this.next = next;
    this.rootView = rootView;
    this.topTitleView = topTitleView;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static NokeyActivitySmartFunctionUnlock2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root's XML layout parameters have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NokeyActivitySmartFunctionUnlock2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes to the inflater only so it can build layout params for the root. Attaching is
    // done by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.nokey_activity_smart_function_unlock_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NokeyActivitySmartFunctionUnlock2Binding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the error path after it can still report which lookup
    // failed.
    int id;
    missingId: {
      id = R.id.imgDes;
      AppCompatImageView imgDes = ViewBindings.findChildViewById(rootView, id);
      if (imgDes == null) {
        break missingId;
      }

      id = R.id.next;
      QuaririaTextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root of another type fails here with ClassCastException
      // rather than with the missing-view message.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.top_title_view;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tvDes;
      QuaririaTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      return new NokeyActivitySmartFunctionUnlock2Binding((RelativeLayout) rootView, imgDes, next,
          rootView1, topTitleView, tvDes);
    }
    // getResourceName turns the last id tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
