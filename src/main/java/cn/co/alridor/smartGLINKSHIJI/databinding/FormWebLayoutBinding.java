/*
 * Binds a layout whose root is a LinearLayout to twelve of its descendant views: a frame layout,
 * three linear layouts, two progress bars, a scroll view, two web views, a text view, an image
 * view and a relative layout. The inflate overloads create the view tree and pass it to bind. bind
 * looks up each view by ID in a fixed order, builds the binding only when all twelve are present,
 * and otherwise throws with the first missing ID's name. The web views and progress bars are bound
 * as found, and nothing here configures or loads them.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * All references are final and set once, so the two WebView fields always point at the same views
 * for the life of the binding.
 */
public final class FormWebLayoutBinding implements ViewBinding {
  /**
   * The layout root, cast to LinearLayout by bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout FrameLayoutWebViewAll;

  @NonNull
  public final LinearLayout LinearLayoutViewWeb;

  @NonNull
  public final LinearLayout LinearLayoutWebViewAll;

  @NonNull
  public final ProgressBar ProgressBarWeb;

  @NonNull
  public final ProgressBar ProgressBarWebMap;

  @NonNull
  public final ScrollView ScrollViewWeb;

  @NonNull
  public final LinearLayout errorPrompt;

  /**
   * One of two separate WebView instances. This class loads no content into either.
   */
  @NonNull
  public final WebView formWebView;

  @NonNull
  public final WebView formWebViewMap;

  @NonNull
  public final TextView websiteImageTitle;

  @NonNull
  public final ImageView websiteImagesBack;

  @NonNull
  public final RelativeLayout websiteLayoutHead;

  /**
   * Private. Reached only from bind, once every one of the twelve views has been found.
   */
  private FormWebLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout FrameLayoutWebViewAll, @NonNull LinearLayout LinearLayoutViewWeb,
      @NonNull LinearLayout LinearLayoutWebViewAll, @NonNull ProgressBar ProgressBarWeb,
      @NonNull ProgressBar ProgressBarWebMap, @NonNull ScrollView ScrollViewWeb,
      @NonNull LinearLayout errorPrompt, @NonNull WebView formWebView,
      @NonNull WebView formWebViewMap, @NonNull TextView websiteImageTitle,
      @NonNull ImageView websiteImagesBack, @NonNull RelativeLayout websiteLayoutHead) {
    this.rootView = rootView;
    this.FrameLayoutWebViewAll = FrameLayoutWebViewAll;
    this.LinearLayoutViewWeb = LinearLayoutViewWeb;
    this.LinearLayoutWebViewAll = LinearLayoutWebViewAll;
    this.ProgressBarWeb = ProgressBarWeb;
    this.ProgressBarWebMap = ProgressBarWebMap;
    this.ScrollViewWeb = ScrollViewWeb;
    this.errorPrompt = errorPrompt;
    this.formWebView = formWebView;
    this.formWebViewMap = formWebViewMap;
    this.websiteImageTitle = websiteImageTitle;
    this.websiteImagesBack = websiteImagesBack;
    this.websiteLayoutHead = websiteLayoutHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormWebLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes get no parent to resolve
    // against. The caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormWebLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout's own root, which bind
    // must search. Passing true would return the parent instead.
    View root = inflater.inflate(R.layout.form_web_layout, parent, false);
    // attachToParent set to true with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormWebLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child view; on the first missing one, report its ID.
    int id;
    // Each step records its ID in id before searching, so when a break leaves the block id holds
    // the view that is missing. Example: if formWebViewMap is absent while the eight views checked
    // before it exist, id ends as R.id.formWebViewMap.
    missingId: {
      id = R.id.FrameLayoutWebViewAll;
      FrameLayout FrameLayoutWebViewAll = ViewBindings.findChildViewById(rootView, id);
      if (FrameLayoutWebViewAll == null) {
        break missingId;
      }

      id = R.id.LinearLayoutViewWeb;
      LinearLayout LinearLayoutViewWeb = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutViewWeb == null) {
        break missingId;
      }

      id = R.id.LinearLayoutWebViewAll;
      LinearLayout LinearLayoutWebViewAll = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutWebViewAll == null) {
        break missingId;
      }

      id = R.id.ProgressBarWeb;
      ProgressBar ProgressBarWeb = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBarWeb == null) {
        break missingId;
      }

      id = R.id.ProgressBarWebMap;
      ProgressBar ProgressBarWebMap = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBarWebMap == null) {
        break missingId;
      }

      id = R.id.ScrollViewWeb;
      ScrollView ScrollViewWeb = ViewBindings.findChildViewById(rootView, id);
      if (ScrollViewWeb == null) {
        break missingId;
      }

      id = R.id.error_prompt;
      LinearLayout errorPrompt = ViewBindings.findChildViewById(rootView, id);
      if (errorPrompt == null) {
        break missingId;
      }

      // The two WebView lookups are separate, so either one can be the ID reported missing.
      id = R.id.formWebView;
      WebView formWebView = ViewBindings.findChildViewById(rootView, id);
      if (formWebView == null) {
        break missingId;
      }

      id = R.id.formWebViewMap;
      WebView formWebViewMap = ViewBindings.findChildViewById(rootView, id);
      if (formWebViewMap == null) {
        break missingId;
      }

      id = R.id.website_image_title;
      TextView websiteImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (websiteImageTitle == null) {
        break missingId;
      }

      id = R.id.website_images_back;
      ImageView websiteImagesBack = ViewBindings.findChildViewById(rootView, id);
      if (websiteImagesBack == null) {
        break missingId;
      }

      id = R.id.website_layout_head;
      RelativeLayout websiteLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (websiteLayoutHead == null) {
        break missingId;
      }

      // Reached only when all twelve views were found.
      return new FormWebLayoutBinding((LinearLayout) rootView, FrameLayoutWebViewAll,
          LinearLayoutViewWeb, LinearLayoutWebViewAll, ProgressBarWeb, ProgressBarWebMap,
          ScrollViewWeb, errorPrompt, formWebView, formWebViewMap, websiteImageTitle,
          websiteImagesBack, websiteLayoutHead);
    }
    // Converts the ID to its package:id/entry resource name so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends in an unchecked NullPointerException. bind never returns a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
