/*
 * Binds the form_pure_layout tree, rooted in a RelativeLayout, to one object. Its fields reach the
 * root twice, through getRoot and RelativeLayoutForm, and six children: a Button, two TextViews,
 * an ImageView, a nested RelativeLayout and a WebView. inflate builds the tree and hands it to
 * bind. bind checks each child in turn and builds the object only once all six are found;
 * otherwise it reports the first absent id.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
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
public final class FormPureLayoutBinding implements ViewBinding {
  /**
   * The root view of the layout
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root view itself, so it and getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final Button buttonPureTianmao;

  @NonNull
  public final TextView pureButtonShop;

  @NonNull
  public final TextView pureImageTitle;

  @NonNull
  public final ImageView pureImagesBack;

  @NonNull
  public final RelativeLayout pureLayoutHead;

  @NonNull
  public final WebView pureWebview;

  /**
   * Private; bind supplies rootView and RelativeLayoutForm as the same RelativeLayout.
   */
  private FormPureLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayoutForm, @NonNull Button buttonPureTianmao,
      @NonNull TextView pureButtonShop, @NonNull TextView pureImageTitle,
      @NonNull ImageView pureImagesBack, @NonNull RelativeLayout pureLayoutHead,
      @NonNull WebView pureWebview) {
    this.rootView = rootView;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.buttonPureTianmao = buttonPureTianmao;
    this.pureButtonShop = pureButtonShop;
    this.pureImageTitle = pureImageTitle;
    this.pureImagesBack = pureImagesBack;
    this.pureLayoutHead = pureLayoutHead;
    this.pureWebview = pureWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {

    return this.rootView;
  }

  /**
   * Inflates an instance of FormPureLayoutBinding, but does not attach it to a root view
   */
  @NonNull
  public static FormPureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of FormPureLayoutBinding
   * @param shouldAttach if true this method will attach to root
   */
  @NonNull
  public static FormPureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean shouldAttach) {
    // The parent is passed only so layout params can be generated from it; attachToRoot false
    // keeps the returned view as the layout root that bind expects.
    final View rootView = inflater.inflate(R.layout.form_pure_layout, root, false);
    if (shouldAttach) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Binds a view to an instance of FormPureLayoutBinding
   */
  @NonNull
  public static FormPureLayoutBinding bind(@NonNull View rootView) {
    // Cast first, before any lookup: a root that is not a RelativeLayout throws ClassCastException
    // here even if children are also missing.
    RelativeLayout _RelativeLayoutForm = (RelativeLayout) rootView;

    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // The six lookups run in field order. If pure_image_title and pure_webview are both absent,
    // the block breaks at pure_image_title, after button_pure_tianmao and pure_button_shop
    // succeeded, and only that id reaches the message.
    missingId: {
      id = R.id.button_pure_tianmao;
      Button buttonPureTianmao = ViewBindings.findChildViewById(rootView, id);
      if (buttonPureTianmao == null) {
        break missingId;
      }

      id = R.id.pure_button_shop;
      TextView pureButtonShop = ViewBindings.findChildViewById(rootView, id);
      if (pureButtonShop == null) {
        break missingId;
      }

      id = R.id.pure_image_title;
      TextView pureImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pureImageTitle == null) {
        break missingId;
      }

      id = R.id.pure_images_back;
      ImageView pureImagesBack = ViewBindings.findChildViewById(rootView, id);
      if (pureImagesBack == null) {
        break missingId;
      }

      id = R.id.pure_layout_head;
      RelativeLayout pureLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (pureLayoutHead == null) {
        break missingId;
      }

      id = R.id.pure_webview;
      WebView pureWebview = ViewBindings.findChildViewById(rootView, id);
      if (pureWebview == null) {
        break missingId;
      }

      // rootView is cast again here, yielding the same object already held in _RelativeLayoutForm.
      return new FormPureLayoutBinding((RelativeLayout) rootView, _RelativeLayoutForm,
          buttonPureTianmao, pureButtonShop, pureImageTitle, pureImagesBack, pureLayoutHead,
          pureWebview);
    }
    // Resolves id to its package:type/name string; an id unknown to these resources would raise
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
