/*
 * Binds the nokey_activity_smart_function_lock_2 layout by direct view lookup. inflate inflates
 * without attaching, adds the root to the parent only when asked, then calls bind. bind looks up
 * four required children (imgDes, next, top_title_view, tvDes) in order and throws with the
 * resource name of the first one missing. The RelativeLayout root is exposed through both getRoot
 * and the rootView field.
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

public final class NokeyActivitySmartFunctionLock2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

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

  private NokeyActivitySmartFunctionLock2Binding(@NonNull RelativeLayout rootLayout,
      @NonNull AppCompatImageView imgDes, @NonNull QuaririaTextView next,
      @NonNull RelativeLayout rootView, @NonNull TopTitleView topTitleView,
      @NonNull QuaririaTextView tvDes) {
    this.rootLayout = rootLayout;
    this.imgDes = imgDes;
    this.next = next;
    this.rootView = rootView;
    this.topTitleView = topTitleView;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NokeyActivitySmartFunctionLock2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NokeyActivitySmartFunctionLock2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only provides layout
    // parameters. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.nokey_activity_smart_function_lock_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NokeyActivitySmartFunctionLock2Binding bind(@NonNull View rootView) {
    // Tracks the id being searched for, so the exception after the block reports the right one.
    int id;
    // Any failed lookup breaks to the throw below. For example, if tvDes is absent, the first
    // three lookups succeed, id is left at R.id.tvDes, and that name appears in the message.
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

      // The root becomes the rootView field. This cast throws if the layout's root is not a
      // RelativeLayout.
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

      // The root is passed twice: as the value getRoot returns and as the rootView field.
      return new NokeyActivitySmartFunctionLock2Binding((RelativeLayout) rootView, imgDes, next,
          rootView1, topTitleView, tvDes);
    }
    // getResourceName turns the id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
