/*
 * Turns the popup_warning_new layout, whose root is a LinearLayout, into an object with typed
 * fields for a divider view, two text views and a web view. Both inflate overloads end in bind,
 * which looks up each child in a fixed order and only calls the private constructor once all four
 * were found.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class PopupWarningNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final WebView webView;

  private PopupWarningNewBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView tvAccept, @NonNull TextView tvCancel, @NonNull WebView webView) {
    this.rootView = rootView;
    this.line = line;
    this.tvAccept = tvAccept;
    this.tvCancel = tvCancel;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWarningNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWarningNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so attachToParent true needs a non-null parent, while a
    // null parent simply skips it.
    View root = inflater.inflate(R.layout.popup_warning_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWarningNewBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so when a lookup returns null and the block is left
    // early, it names the first missing view.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new PopupWarningNewBinding((LinearLayout) rootView, line, tvAccept, tvCancel, webView);
    }
    // For example, with line found but tv_accept absent, id is R.id.tv_accept here and the message
    // ends with a name of the form package:id/tv_accept.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
