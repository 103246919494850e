/*
 * Binds the activity_message_content layout without data binding. bind finds four required child
 * views by id and wraps them, together with the RelativeLayout root, in an immutable holder. Both
 * inflate overloads end in bind, so every path fails fast with an exception that names the first
 * id it cannot find.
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

public final class ActivityMessageContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dealerTitleHead;

  @NonNull
  public final LinearLayout messageContentView;

  @NonNull
  public final WebView messageContentWeb;

  @NonNull
  public final ImageView pageBack;

  private ActivityMessageContentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dealerTitleHead, @NonNull LinearLayout messageContentView,
      @NonNull WebView messageContentWeb, @NonNull ImageView pageBack) {
    this.rootView = rootView;
    this.dealerTitleHead = dealerTitleHead;
    this.messageContentView = messageContentView;
    this.messageContentWeb = messageContentWeb;
    this.pageBack = pageBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards makes bind receive the
    // inflated root rather than the parent. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_message_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageContentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first missing view.
    // For example, if message_content_web is absent, the search stops before page_back and the
    // exception names message_content_web.
    missingId: {
      id = R.id.dealer_title_head;
      TextView dealerTitleHead = ViewBindings.findChildViewById(rootView, id);
      if (dealerTitleHead == null) {
        break missingId;
      }

      id = R.id.message_content_view;
      LinearLayout messageContentView = ViewBindings.findChildViewById(rootView, id);
      if (messageContentView == null) {
        break missingId;
      }

      id = R.id.message_content_web;
      WebView messageContentWeb = ViewBindings.findChildViewById(rootView, id);
      if (messageContentWeb == null) {
        break missingId;
      }

      id = R.id.page_back;
      ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new ActivityMessageContentBinding((RelativeLayout) rootView, dealerTitleHead,
          messageContentView, messageContentWeb, pageBack);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
