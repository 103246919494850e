/*
 * Binds the item_homelink_header layout, a LinearLayout root that holds an ImageView and a
 * WebView, to typed fields. The inflate overloads inflate the layout and hand its root to bind.
 * bind looks up both children by id in order and throws a NullPointerException that names the
 * first id it cannot find.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class ItemHomelinkHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHomelinkHeader;

  @NonNull
  public final WebView webHomelinkWords;

  private ItemHomelinkHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgHomelinkHeader, @NonNull WebView webHomelinkWords) {
    this.rootView = rootView;
    this.imgHomelinkHeader = imgHomelinkHeader;
    this.webHomelinkWords = webHomelinkWords;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomelinkHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomelinkHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation so that bind always receives the inflated root,
    // not the parent the inflater would otherwise return.
    View root = inflater.inflate(R.layout.item_homelink_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomelinkHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, which skips construction and falls through to
    // the throw with id still set to the failed lookup.
    missingId: {
      id = R.id.img_homelink_header;
      ImageView imgHomelinkHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHomelinkHeader == null) {
        break missingId;
      }

      id = R.id.web_homelink_words;
      WebView webHomelinkWords = ViewBindings.findChildViewById(rootView, id);
      if (webHomelinkWords == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must be a LinearLayout or this cast
      // throws.
      return new ItemHomelinkHeaderBinding((LinearLayout) rootView, imgHomelinkHeader,
          webHomelinkWords);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
