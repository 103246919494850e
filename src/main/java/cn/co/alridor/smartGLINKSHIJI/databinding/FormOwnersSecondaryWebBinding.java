/*
 * Collects the five required child views of the form_owners_secondary_web layout, under a
 * RelativeLayout root, into one immutable holder. Both inflate overloads end in bind. bind
 * resolves every id before the private constructor runs, so a finished instance never holds a null
 * view.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * A view binding that holds the generated views
 */
public final class FormOwnersSecondaryWebBinding implements ViewBinding {
  /**
   * The root view of the layout
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView secondaryImageBack;

  @NonNull
  public final ImageView secondaryImageCall;

  @NonNull
  public final TextView secondaryImageTitle;

  @NonNull
  public final RelativeLayout secondaryLayoutHead;

  @NonNull
  public final WebView secondaryWebContent;

  private FormOwnersSecondaryWebBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView secondaryImageBack, @NonNull ImageView secondaryImageCall,
      @NonNull TextView secondaryImageTitle, @NonNull RelativeLayout secondaryLayoutHead,
      @NonNull WebView secondaryWebContent) {
    this.rootView = rootView;
    this.secondaryImageBack = secondaryImageBack;
    this.secondaryImageCall = secondaryImageCall;
    this.secondaryImageTitle = secondaryImageTitle;
    this.secondaryLayoutHead = secondaryLayoutHead;
    this.secondaryWebContent = secondaryWebContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {

    return this.rootView;
  }

  /**
   * Inflates an instance of FormOwnersSecondaryWebBinding, but does not attach it to a root view
   */
  @NonNull
  public static FormOwnersSecondaryWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of FormOwnersSecondaryWebBinding
   * @param shouldAttach if true this method will attach to root
   */
  @NonNull
  public static FormOwnersSecondaryWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean shouldAttach) {
    // attachToRoot stays false even when shouldAttach is true. Passing root still gives the
    // inflated view layout params from that parent, while attaching in a separate step keeps the
    // return value as the layout's own root, which is what bind needs.
    final View rootView = inflater.inflate(R.layout.form_owners_secondary_web, root, false);
    if (shouldAttach) {
      // Needs a non-null root whenever shouldAttach is true.
      root.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Binds a view to an instance of FormOwnersSecondaryWebBinding
   */
  @NonNull
  public static FormOwnersSecondaryWebBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Each lookup that finds nothing breaks out of this block with id still set to the failing
    // view, skipping the constructor and reaching the exception. Lookups run in a fixed order, so
    // only the first missing view is reported: with both secondary_image_call and
    // secondary_web_content absent, the message names secondary_image_call.
    missingId: {
      id = R.id.secondary_image_back;
      ImageView secondaryImageBack = ViewBindings.findChildViewById(rootView, id);
      if (secondaryImageBack == null) {
        break missingId;
      }

      id = R.id.secondary_image_call;
      ImageView secondaryImageCall = ViewBindings.findChildViewById(rootView, id);
      if (secondaryImageCall == null) {
        break missingId;
      }

      id = R.id.secondary_image_title;
      TextView secondaryImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondaryImageTitle == null) {
        break missingId;
      }

      id = R.id.secondary_layout_head;
      RelativeLayout secondaryLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (secondaryLayoutHead == null) {
        break missingId;
      }

      id = R.id.secondary_web_content;
      WebView secondaryWebContent = ViewBindings.findChildViewById(rootView, id);
      if (secondaryWebContent == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast needs the inflated root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new FormOwnersSecondaryWebBinding((RelativeLayout) rootView, secondaryImageBack,
          secondaryImageCall, secondaryImageTitle, secondaryLayoutHead, secondaryWebContent);
    }
    // getResourceName gives the id in package:type/name form, so the message names the missing
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
