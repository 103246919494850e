/*
 * Holds typed references to the views of the form_owners_product_layout layout, whose root is a
 * RelativeLayout. Both inflate overloads build the tree and pass its root to bind. bind uses the
 * root itself as RelativeLayoutForm and finds five child views by ID. It then either builds an
 * instance or throws a NullPointerException naming the first ID it did not find.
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

public final class FormOwnersProductLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set to the root view in bind, so this field and rootView are the same object.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final TextView productImageTitle;

  @NonNull
  public final ImageView productImagesBack;

  @NonNull
  public final RelativeLayout productLayoutHead;

  @NonNull
  public final TextView productTextCall;

  /**
   * A plain WebView, found by ID like the other children. bind fails if the view under
   * product_webview_content is not a WebView.
   */
  @NonNull
  public final WebView productWebviewContent;

  private FormOwnersProductLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayoutForm, @NonNull TextView productImageTitle,
      @NonNull ImageView productImagesBack, @NonNull RelativeLayout productLayoutHead,
      @NonNull TextView productTextCall, @NonNull WebView productWebviewContent) {
    this.rootView = rootView;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.productImageTitle = productImageTitle;
    this.productImagesBack = productImagesBack;
    this.productLayoutHead = productLayoutHead;
    this.productTextCall = productTextCall;
    this.productWebviewContent = productWebviewContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormOwnersProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling this with attachToParent true and a null parent throws at parent.addView.
   */
  @NonNull
  public static FormOwnersProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the layout's own root view. It is attached below only
    // if requested.
    View root = inflater.inflate(R.layout.form_owners_product_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormOwnersProductLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The cast comes first, so a root that is not a RelativeLayout fails before any lookup. After
    // that, a break leaves id set to the ID that was missing.
    missingId: {
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      id = R.id.product_image_title;
      TextView productImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (productImageTitle == null) {
        break missingId;
      }

      id = R.id.product_images_back;
      ImageView productImagesBack = ViewBindings.findChildViewById(rootView, id);
      if (productImagesBack == null) {
        break missingId;
      }

      id = R.id.product_layout_head;
      RelativeLayout productLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (productLayoutHead == null) {
        break missingId;
      }

      id = R.id.product_text_call;
      TextView productTextCall = ViewBindings.findChildViewById(rootView, id);
      if (productTextCall == null) {
        break missingId;
      }

      id = R.id.product_webview_content;
      WebView productWebviewContent = ViewBindings.findChildViewById(rootView, id);
      if (productWebviewContent == null) {
        break missingId;
      }

      return new FormOwnersProductLayoutBinding((RelativeLayout) rootView, RelativeLayoutForm,
          productImageTitle, productImagesBack, productLayoutHead, productTextCall,
          productWebviewContent);
    }
    // Example: if product_text_call is absent, id is R.id.product_text_call and the message ends
    // in id/product_text_call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
