/*
 * Binds the views of the layout_keyguide_1 layout to typed final fields: eight image views and
 * four relative layouts, each found by id below the root. inflate builds the tree and forwards its
 * root to bind. bind looks up each view in a fixed order and fails on the first one that is
 * absent. No field aliases the root, which is reached only through getRoot.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class LayoutKeyguide1Binding implements ViewBinding {
  /**
   * Root view. bind casts it to LinearLayout only at the final return, after all twelve lookups,
   * so a root of another class passes every lookup and then fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView guidePage1Go;

  @NonNull
  public final ImageView guidePage1Go1080;

  @NonNull
  public final ImageView imgPage11;

  @NonNull
  public final ImageView imgPage111080;

  @NonNull
  public final ImageView imgPage12;

  @NonNull
  public final ImageView imgPage121080;

  @NonNull
  public final ImageView imgPage1Word;

  @NonNull
  public final ImageView imgPage1Word1080;

  @NonNull
  public final RelativeLayout relativePage1;

  @NonNull
  public final RelativeLayout relativePage11080;

  @NonNull
  public final RelativeLayout relativePage11284;

  @NonNull
  public final RelativeLayout relativecPage11080;

  /**
   * Private; only bind calls it, with views already checked non-null. Eight parameters are
   * ImageView and four are RelativeLayout, so a swapped argument would compile; the order must
   * match bind's call.
   */
  private LayoutKeyguide1Binding(@NonNull LinearLayout rootView, @NonNull ImageView guidePage1Go,
      @NonNull ImageView guidePage1Go1080, @NonNull ImageView imgPage11,
      @NonNull ImageView imgPage111080, @NonNull ImageView imgPage12,
      @NonNull ImageView imgPage121080, @NonNull ImageView imgPage1Word,
      @NonNull ImageView imgPage1Word1080, @NonNull RelativeLayout relativePage1,
      @NonNull RelativeLayout relativePage11080, @NonNull RelativeLayout relativePage11284,
      @NonNull RelativeLayout relativecPage11080) {
    this.rootView = rootView;
    this.guidePage1Go = guidePage1Go;
    this.guidePage1Go1080 = guidePage1Go1080;
    this.imgPage11 = imgPage11;
    this.imgPage111080 = imgPage111080;
    this.imgPage12 = imgPage12;
    this.imgPage121080 = imgPage121080;
    this.imgPage1Word = imgPage1Word;
    this.imgPage1Word1080 = imgPage1Word1080;
    this.relativePage1 = relativePage1;
    this.relativePage11080 = relativePage11080;
    this.relativePage11284 = relativePage11284;
    this.relativecPage11080 = relativecPage11080;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static LayoutKeyguide1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeyguide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout's root rather than the parent; parent only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_keyguide_1, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeyguide1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each break leaves id at the lookup that failed, so the code after this block knows which
    // view to name.
    missingId: {
      id = R.id.guide_page1_go;
      // findChildViewById searches only below rootView and returns null when no view there has the
      // id.
      ImageView guidePage1Go = ViewBindings.findChildViewById(rootView, id);
      if (guidePage1Go == null) {
        break missingId;
      }

      id = R.id.guide_page1_go_1080;
      ImageView guidePage1Go1080 = ViewBindings.findChildViewById(rootView, id);
      if (guidePage1Go1080 == null) {
        break missingId;
      }

      id = R.id.img_page1_1;
      ImageView imgPage11 = ViewBindings.findChildViewById(rootView, id);
      if (imgPage11 == null) {
        break missingId;
      }

      id = R.id.img_page1_1_1080;
      ImageView imgPage111080 = ViewBindings.findChildViewById(rootView, id);
      if (imgPage111080 == null) {
        break missingId;
      }

      id = R.id.img_page1_2;
      ImageView imgPage12 = ViewBindings.findChildViewById(rootView, id);
      if (imgPage12 == null) {
        break missingId;
      }

      id = R.id.img_page1_2_1080;
      ImageView imgPage121080 = ViewBindings.findChildViewById(rootView, id);
      if (imgPage121080 == null) {
        break missingId;
      }

      id = R.id.img_page1_word;
      ImageView imgPage1Word = ViewBindings.findChildViewById(rootView, id);
      if (imgPage1Word == null) {
        break missingId;
      }

      id = R.id.img_page1_word_1080;
      ImageView imgPage1Word1080 = ViewBindings.findChildViewById(rootView, id);
      if (imgPage1Word1080 == null) {
        break missingId;
      }

      id = R.id.relative_page1;
      RelativeLayout relativePage1 = ViewBindings.findChildViewById(rootView, id);
      if (relativePage1 == null) {
        break missingId;
      }

      id = R.id.relative_page1_1080;
      RelativeLayout relativePage11080 = ViewBindings.findChildViewById(rootView, id);
      if (relativePage11080 == null) {
        break missingId;
      }

      id = R.id.relative_page1_1284;
      RelativeLayout relativePage11284 = ViewBindings.findChildViewById(rootView, id);
      if (relativePage11284 == null) {
        break missingId;
      }

      id = R.id.relativec_page1_1080;
      RelativeLayout relativecPage11080 = ViewBindings.findChildViewById(rootView, id);
      if (relativecPage11080 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new LayoutKeyguide1Binding((LinearLayout) rootView, guidePage1Go, guidePage1Go1080,
          imgPage11, imgPage111080, imgPage12, imgPage121080, imgPage1Word, imgPage1Word1080,
          relativePage1, relativePage11080, relativePage11284, relativecPage11080);
    }
    // Converts the id to its package:type/entry name; if both img_page1_2 and relative_page1 are
    // absent, only img_page1_2 is named, because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
