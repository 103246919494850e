/*
 * Binds the g_book_burning_fee layout, whose root is a LinearLayout with a required ImageView,
 * RelativeLayout and WebView below it. inflate loads the layout detached, adds it to a parent if
 * asked, and calls bind. bind finds the three views by id and either builds the binding or throws
 * a NullPointerException naming the first absent id.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class GBookBurningFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are camel-case forms of the ids burning_fee_page_back, rl_title and
   * webView_burning_fee.
   */
  @NonNull
  public final ImageView burningFeePageBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final WebView webViewBurningFee;

  private GBookBurningFeeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView burningFeePageBack, @NonNull RelativeLayout rlTitle,
      @NonNull WebView webViewBurningFee) {
    this.rootView = rootView;
    this.burningFeePageBack = burningFeePageBack;
    this.rlTitle = rlTitle;
    this.webViewBurningFee = webViewBurningFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GBookBurningFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GBookBurningFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the LinearLayout that bind casts; parent only
    // supplies layout parameters until addView runs.
    View root = inflater.inflate(R.layout.g_book_burning_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GBookBurningFeeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the first absent view, checked
    // in the order back image, title layout, web view.
    missingId: {
      id = R.id.burning_fee_page_back;
      ImageView burningFeePageBack = ViewBindings.findChildViewById(rootView, id);
      if (burningFeePageBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.webView_burning_fee;
      WebView webViewBurningFee = ViewBindings.findChildViewById(rootView, id);
      if (webViewBurningFee == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new GBookBurningFeeBinding((LinearLayout) rootView, burningFeePageBack, rlTitle,
          webViewBurningFee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
