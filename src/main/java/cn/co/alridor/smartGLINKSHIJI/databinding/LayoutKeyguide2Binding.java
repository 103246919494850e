/*
 * Binds the views of the layout_keyguide_2 layout to typed, final fields, so callers reach them
 * without their own findViewById calls. Either inflate overload inflates the layout and passes the
 * new view to bind. A caller can also pass an already inflated view straight to bind. bind looks
 * up fourteen required children in a fixed order, ten ImageViews and four RelativeLayouts, and
 * builds an instance only when every one is found; otherwise it throws, naming the first id that
 * is absent. Instances hold no other state, and their references never change after construction.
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

public final class LayoutKeyguide2Binding implements ViewBinding {
  /**
   * The root of the inflated layout. bind casts the view it receives to LinearLayout only after
   * every child lookup has passed, so a root of another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is a child that bind found by id. The constructor is private and bind
   * calls it only after every lookup succeeded, so none of these fields is ever null.
   */
  @NonNull
  public final ImageView guidePage2Ok;

  @NonNull
  public final ImageView guidePage2Ok1080;

  @NonNull
  public final ImageView imgPage1Word;

  @NonNull
  public final ImageView imgPage1Word1080;

  @NonNull
  public final ImageView imgPage21;

  @NonNull
  public final ImageView imgPage211080;

  @NonNull
  public final ImageView imgPage22;

  @NonNull
  public final ImageView imgPage221080;

  @NonNull
  public final ImageView imgPage23;

  @NonNull
  public final ImageView imgPage231080;

  @NonNull
  public final RelativeLayout relativePage2;

  @NonNull
  public final RelativeLayout relativePage21080;

  @NonNull
  public final RelativeLayout relativePage21284;

  @NonNull
  public final RelativeLayout relativecPage21080;

  /**
   * Only bind calls this, after all fourteen lookups have succeeded. It stores the references in
   * the order bind passes them, so if views are added or removed, the argument order here and in
   * bind's call must change together.
   */
  private LayoutKeyguide2Binding(@NonNull LinearLayout rootView, @NonNull ImageView guidePage2Ok,
      @NonNull ImageView guidePage2Ok1080, @NonNull ImageView imgPage1Word,
      @NonNull ImageView imgPage1Word1080, @NonNull ImageView imgPage21,
      @NonNull ImageView imgPage211080, @NonNull ImageView imgPage22, @NonNull ImageView imgPage221080,
      @NonNull ImageView imgPage23, @NonNull ImageView imgPage231080,
      @NonNull RelativeLayout relativePage2, @NonNull RelativeLayout relativePage21080,
      @NonNull RelativeLayout relativePage21284, @NonNull RelativeLayout relativecPage21080) {
    this.rootView = rootView;
    this.guidePage2Ok = guidePage2Ok;
    this.guidePage2Ok1080 = guidePage2Ok1080;
    this.imgPage1Word = imgPage1Word;
    this.imgPage1Word1080 = imgPage1Word1080;
    this.imgPage21 = imgPage21;
    this.imgPage211080 = imgPage211080;
    this.imgPage22 = imgPage22;
    this.imgPage221080 = imgPage221080;
    this.imgPage23 = imgPage23;
    this.imgPage231080 = imgPage231080;
    this.relativePage2 = relativePage2;
    this.relativePage21080 = relativePage21080;
    this.relativePage21284 = relativePage21284;
    this.relativecPage21080 = relativecPage21080;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received, so the views held in the fields are all found
    // beneath it.
    return rootView;
  }

  @NonNull
  public static LayoutKeyguide2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is attached nowhere;
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeyguide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to inflate with attachToRoot false, so LayoutInflater can build layout
    // params from it without attaching. Attaching happens separately below, so bind always
    // receives the layout's own root; inflate would return the parent instead if it attached.
    View root = inflater.inflate(R.layout.layout_keyguide_2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeyguide2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, while the success
    // path returns from inside it, so code after the block runs only when a view is missing.
    missingId: {
      // Lookups run in field order and stop at the first null. If both guide_page2_ok and
      // img_page2_1 were absent, only guide_page2_ok would be reported.
      id = R.id.guide_page2_ok;
      ImageView guidePage2Ok = ViewBindings.findChildViewById(rootView, id);
      if (guidePage2Ok == null) {
        break missingId;
      }

      id = R.id.guide_page2_ok_1080;
      ImageView guidePage2Ok1080 = ViewBindings.findChildViewById(rootView, id);
      if (guidePage2Ok1080 == null) {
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

      id = R.id.img_page2_1;
      ImageView imgPage21 = ViewBindings.findChildViewById(rootView, id);
      if (imgPage21 == null) {
        break missingId;
      }

      id = R.id.img_page2_1_1080;
      ImageView imgPage211080 = ViewBindings.findChildViewById(rootView, id);
      if (imgPage211080 == null) {
        break missingId;
      }

      id = R.id.img_page2_2;
      ImageView imgPage22 = ViewBindings.findChildViewById(rootView, id);
      if (imgPage22 == null) {
        break missingId;
      }

      id = R.id.img_page2_2_1080;
      ImageView imgPage221080 = ViewBindings.findChildViewById(rootView, id);
      if (imgPage221080 == null) {
        break missingId;
      }

      id = R.id.img_page2_3;
      ImageView imgPage23 = ViewBindings.findChildViewById(rootView, id);
      if (imgPage23 == null) {
        break missingId;
      }

      id = R.id.img_page2_3_1080;
      ImageView imgPage231080 = ViewBindings.findChildViewById(rootView, id);
      if (imgPage231080 == null) {
        break missingId;
      }

      id = R.id.relative_page2;
      RelativeLayout relativePage2 = ViewBindings.findChildViewById(rootView, id);
      if (relativePage2 == null) {
        break missingId;
      }

      id = R.id.relative_page2_1080;
      RelativeLayout relativePage21080 = ViewBindings.findChildViewById(rootView, id);
      if (relativePage21080 == null) {
        break missingId;
      }

      id = R.id.relative_page2_1284;
      RelativeLayout relativePage21284 = ViewBindings.findChildViewById(rootView, id);
      if (relativePage21284 == null) {
        break missingId;
      }

      id = R.id.relativec_page2_1080;
      RelativeLayout relativecPage21080 = ViewBindings.findChildViewById(rootView, id);
      if (relativecPage21080 == null) {
        break missingId;
      }

      // This cast is the only check on the root's type; the lookups above accept any View as
      // rootView.
      return new LayoutKeyguide2Binding((LinearLayout) rootView, guidePage2Ok, guidePage2Ok1080,
          imgPage1Word, imgPage1Word1080, imgPage21, imgPage211080, imgPage22, imgPage221080,
          imgPage23, imgPage231080, relativePage2, relativePage21080, relativePage21284,
          relativecPage21080);
    }
    // id still holds the failed lookup's value, because each break follows right after its own
    // assignment. getResourceName turns it into the "package:id/name" form, ending in
    // id/relative_page2_1284 if that RelativeLayout was the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so inflate and other callers propagate it without declaring it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
