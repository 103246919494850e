/*
 * Binds popup_use_terms: a WebView for the terms text, a checkbox, and accept and cancel text
 * views under a LinearLayout root. inflate creates the tree and passes it to bind. bind looks up
 * cb_dont_ask_anymore, tv_accept, tv_cancel and web_view in that order, and the first one missing
 * stops the search and is named in the thrown exception.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class PopupUseTermsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding stores only the view, never its checked state; reading it and acting on it happen
   * in the calling code.
   */
  @NonNull
  public final CheckBox cbDontAskAnymore;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvCancel;

  /**
   * Exposed without any settings applied; loading content and configuring the WebView both happen
   * outside this binding.
   */
  @NonNull
  public final WebView webView;

  private PopupUseTermsBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbDontAskAnymore, @NonNull TextView tvAccept,
      @NonNull TextView tvCancel, @NonNull WebView webView) {
    this.rootView = rootView;
    this.cbDontAskAnymore = cbDontAskAnymore;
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
  public static PopupUseTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUseTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attach false so that bind receives the layout's own root rather than
    // the parent it was added to.
    View root = inflater.inflate(R.layout.popup_use_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUseTermsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The checkbox is checked first; if it and web_view are both absent the message names
    // cb_dont_ask_anymore.
    missingId: {
      id = R.id.cb_dont_ask_anymore;
      CheckBox cbDontAskAnymore = ViewBindings.findChildViewById(rootView, id);
      if (cbDontAskAnymore == null) {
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

      // Runs only when all four lookups succeeded; the cast then requires the top element of
      // popup_use_terms to be a LinearLayout.
      return new PopupUseTermsBinding((LinearLayout) rootView, cbDontAskAnymore, tvAccept, tvCancel,
          webView);
    }
    // A missing id is reported by its full resource name, so the message points straight at the
    // layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
