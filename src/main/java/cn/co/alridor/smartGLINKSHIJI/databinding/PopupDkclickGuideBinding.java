/*
 * Inflates the popup_dkclick_guide layout, whose root is a RelativeLayout, and binds its two
 * ImageViews, imgDkclick and imgDkclickSkip. Both inflate overloads delegate to bind, which builds
 * the binding only when both images are found.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class PopupDkclickGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDkclick;

  @NonNull
  public final ImageView imgDkclickSkip;

  private PopupDkclickGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDkclick, @NonNull ImageView imgDkclickSkip) {
    this.rootView = rootView;
    this.imgDkclick = imgDkclick;
    this.imgDkclickSkip = imgDkclickSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDkclickGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDkclickGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the RelativeLayout root. Attaching is then
    // manual and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_dkclick_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDkclickGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Only two lookups sit in this block. A miss in either breaks out to the error path below.
    missingId: {
      id = R.id.img_dkclick;
      ImageView imgDkclick = ViewBindings.findChildViewById(rootView, id);
      if (imgDkclick == null) {
        break missingId;
      }

      id = R.id.img_dkclick_skip;
      ImageView imgDkclickSkip = ViewBindings.findChildViewById(rootView, id);
      if (imgDkclickSkip == null) {
        break missingId;
      }

      // Unlike most layouts here, the root is cast to RelativeLayout. A LinearLayout root would
      // throw ClassCastException.
      return new PopupDkclickGuideBinding((RelativeLayout) rootView, imgDkclick, imgDkclickSkip);
    }
    // Names img_dkclick if it is missing, otherwise img_dkclick_skip, since lookups stop at the
    // first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
