/*
 * Binds the four required views of the activity_active_info layout, among them a WebView, to final
 * fields of a binding whose root is a LinearLayout. inflate creates the tree and calls bind. bind
 * looks up each id under the root and throws NullPointerException naming the first one it cannot
 * find; otherwise the private constructor stores the root and the views.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class ActivityActiveInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activeImageTitle;

  @NonNull
  public final ImageView activeImagesBack;

  @NonNull
  public final RelativeLayout activeLayoutHead;

  /**
   * Typed WebView, so the view under active_webview must be a WebView or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final WebView activeWebview;

  private ActivityActiveInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activeImageTitle, @NonNull ImageView activeImagesBack,
      @NonNull RelativeLayout activeLayoutHead, @NonNull WebView activeWebview) {
    this.rootView = rootView;
    this.activeImageTitle = activeImageTitle;
    this.activeImagesBack = activeImagesBack;
    this.activeLayoutHead = activeLayoutHead;
    this.activeWebview = activeWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActiveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and parent, if given, only shapes LayoutParams. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_active_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActiveInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Order decides the reported id: active_image_title is checked first and active_webview
      // last.
      id = R.id.active_image_title;
      TextView activeImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (activeImageTitle == null) {
        break missingId;
      }

      id = R.id.active_images_back;
      ImageView activeImagesBack = ViewBindings.findChildViewById(rootView, id);
      if (activeImagesBack == null) {
        break missingId;
      }

      id = R.id.active_layout_head;
      RelativeLayout activeLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (activeLayoutHead == null) {
        break missingId;
      }

      id = R.id.active_webview;
      WebView activeWebview = ViewBindings.findChildViewById(rootView, id);
      if (activeWebview == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass.
      return new ActivityActiveInfoBinding((LinearLayout) rootView, activeImageTitle,
          activeImagesBack, activeLayoutHead, activeWebview);
    }
    // Runs only after a break, converting the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
