/*
 * Typed holder for the three views of the activity_login_help layout, rooted at a LinearLayout,
 * one of them a WebView. inflate creates the layout detached, adds it to the parent only on
 * request, and calls bind. bind resolves the back image, the text view and the web view by id and
 * throws a NullPointerException naming the first one not found.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class ActivityLoginHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final TextView textLoginhelpString;

  /**
   * Only bound here; nothing in this class loads content into or configures the view.
   */
  @NonNull
  public final WebView webLoginhelp;

  private ActivityLoginHelpBinding(@NonNull LinearLayout rootView, @NonNull ImageView pageBack,
      @NonNull TextView textLoginhelpString, @NonNull WebView webLoginhelp) {
    this.rootView = rootView;
    this.pageBack = pageBack;
    this.textLoginhelpString = textLoginhelpString;
    this.webLoginhelp = webLoginhelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller places getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; attaching happens through addView
    // below and fails on a null parent.
    View root = inflater.inflate(R.layout.activity_login_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginHelpBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.page_back;
      ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

      id = R.id.text_loginhelp_string;
      TextView textLoginhelpString = ViewBindings.findChildViewById(rootView, id);
      if (textLoginhelpString == null) {
        break missingId;
      }

      id = R.id.web_loginhelp;
      WebView webLoginhelp = ViewBindings.findChildViewById(rootView, id);
      if (webLoginhelp == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new ActivityLoginHelpBinding((LinearLayout) rootView, pageBack, textLoginhelpString,
          webLoginhelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
