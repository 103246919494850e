/*
 * Wraps the form_owners_website_layout view tree, whose root is a RelativeLayout. The object
 * exposes that root twice, as getRoot and as RelativeLayoutForm, plus four looked-up children
 * including a WebView. inflate produces the tree and passes it to bind, which finds each child and
 * throws if any is absent.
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
public final class FormOwnersWebsiteLayoutBinding implements ViewBinding {
  /**
   * The root view of the layout
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; it is taken from the root directly, not found by id.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final TextView websiteImageTitle;

  @NonNull
  public final ImageView websiteImagesBack;

  @NonNull
  public final RelativeLayout websiteLayoutHead;

  @NonNull
  public final WebView websiteWebviewContent;

  private FormOwnersWebsiteLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayoutForm, @NonNull TextView websiteImageTitle,
      @NonNull ImageView websiteImagesBack, @NonNull RelativeLayout websiteLayoutHead,
      @NonNull WebView websiteWebviewContent) {
    this.rootView = rootView;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.websiteImageTitle = websiteImageTitle;
    this.websiteImagesBack = websiteImagesBack;
    this.websiteLayoutHead = websiteLayoutHead;
    this.websiteWebviewContent = websiteWebviewContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {

    return this.rootView;
  }

  /**
   * Inflates an instance of FormOwnersWebsiteLayoutBinding, but does not attach it to a root view
   */
  @NonNull
  public static FormOwnersWebsiteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of FormOwnersWebsiteLayoutBinding
   * @param shouldAttach if true this method will attach to root
   */
  @NonNull
  public static FormOwnersWebsiteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean shouldAttach) {
    // attachToRoot is false so the returned view is the layout root rather than root. Attaching,
    // if asked, happens in the next step and needs a non-null root.
    final View rootView = inflater.inflate(R.layout.form_owners_website_layout, root, false);
    if (shouldAttach) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Binds a view to an instance of FormOwnersWebsiteLayoutBinding
   */
  @NonNull
  public static FormOwnersWebsiteLayoutBinding bind(@NonNull View rootView) {
    // findChildViewById only searches descendants, so the root is reused by cast rather than
    // looked up. This cast runs before any lookup, so a root of another type fails with
    // ClassCastException before missing children are checked.
    RelativeLayout _RelativeLayoutForm = (RelativeLayout) rootView;

    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // The four ids are checked in order, and the first null result breaks out with id naming it.
    // For example, if website_layout_head is missing, website_image_title and website_images_back
    // were found and the message names website_layout_head.
    missingId: {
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

      id = R.id.website_webview_content;
      WebView websiteWebviewContent = ViewBindings.findChildViewById(rootView, id);
      if (websiteWebviewContent == null) {
        break missingId;
      }

      return new FormOwnersWebsiteLayoutBinding((RelativeLayout) rootView, _RelativeLayoutForm,
          websiteImageTitle, websiteImagesBack, websiteLayoutHead, websiteWebviewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
